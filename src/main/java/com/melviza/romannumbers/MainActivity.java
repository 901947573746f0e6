/*
 * A keypad screen that builds a decimal string from digit buttons and, on a convert button, shows
 * it in Roman numerals. printNo edits the shared number field and mirrors it in the input view,
 * getnumber passes that string to convertnumbertoroman, and that method splits the value by place
 * from millions down to units and calls one write method per place. Each write method appends to
 * the shared outroman field, which is shown in the output view and then emptied. Values of four
 * thousand and up use letters followed by U+0305 combining overline, which by convention means
 * times one thousand.
 */
package com.melviza.romannumbers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {
    /**
     * Digits entered so far, at most seven. Empty means nothing entered, and conversion then does
     * nothing.
     */
    String number = "";
    TextView inputnumber; //how the user's numberic input is displayed
    /**
     * Shows the Roman result, and is set to empty text when the value is 0.
     */
    TextView outtext;
    /**
     * Accumulator the write methods append to. It must be empty when a conversion starts, which
     * convertnumbertoroman ensures by clearing it after display.
     */
    String outroman = "";

    /**
     * Views are looked up only after setContentView has loaded the layout. printNo and
     * convertnumbertoroman use both views, so they rely on this having run first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //find the textviews here
        inputnumber = findViewById(R.id.input);
        outtext = findViewById(R.id.text);
    }

    /**
     * Shared click handler for the keypad, dispatched on the clicked view's id. The length check
     * is made before appending, so a length of 6 still takes one more digit. Input therefore stops
     * at 7 digits, capping the value at 9,999,999.
     */
    public void printNo(View v) {
        //first check the length of the numbers utome
        if (number.length() <= 6) {
            //6 or fewer digits so numeric input is ok
            switch (v.getId()) {
                case R.id.b1:
                    number = number + "1";
                    inputnumber.setText(number);
                    break;
                case R.id.b3:
                    number = number + "3";
                    inputnumber.setText(number);
                    break;
                case R.id.b2:
                    number = number + "2";
                    inputnumber.setText(number);
                    break;
                case R.id.b5:
                    number = number + "5";
                    inputnumber.setText(number);
                    break;
                case R.id.b4:
                    number = number + "4";
                    inputnumber.setText(number);
                    break;
                case R.id.b7:
                    number = number + "7";
                    inputnumber.setText(number);
                    break;
                case R.id.b6:
                    number = number + "6";
                    inputnumber.setText(number);
                    break;
                // Without this guard, substring(0, -1) on an empty string would throw.
                case R.id.Backspace:
                    if (number.length() >= 1) {
                        number = number.substring(0, (number.length() - 1));
                    }
                    inputnumber.setText(number);
                    break;
                case R.id.b8:
                    number = number + "8";
                    inputnumber.setText(number);
                    break;
                case R.id.b9:
                    number = number + "9";
                    inputnumber.setText(number);
                    break;
                // The button with id b10 is the zero key.
                case R.id.b10:
                    number = number + "0";
                    inputnumber.setText(number);
                    break;
                case R.id.clear:
                    number ="";
                    inputnumber.setText(number);
                    break;
            }
        } else {
            //more than 6 numbers so no numeric input
            switch (v.getId()) {
                case R.id.Backspace:
                    if (number.length() >= 1) {
                        number = number.substring(0, (number.length() - 1));
                    }
                    inputnumber.setText(number);
                    break;
                case R.id.clear:
                    number ="";
                    inputnumber.setText(number);
                    break;
            }
        }
    }

    /**
     * Converts the field as it stands. The typed digits stay in place, so the same input can be
     * converted again or edited further.
     */
    public void getnumber(View v) {
        //if/when the convert button is pressed
        convertnumbertoroman(number);
    }

    /**
     * The parameter shadows the field of the same name. Each block below takes the leading digit
     * of the current place and subtracts its value, so n is then below that place and the next
     * quotient is 1 to 9. Example: 2,345,678 gives M̅M̅, C̅C̅C̅, X̅L̅, V̅, DC, LXX, VIII. Another:
     * 1994 gives M, CM, XC, IV, which is MCMXCIV.
     */
    public void convertnumbertoroman(String number) {
        // An empty string would make parseInt throw.
        if (number.isEmpty()) {
            return;
        }
        // Only digit characters are ever appended, and there are at most seven, so parsing fits in
        // an int. Leading zeros drop out, so 007 converts as 7.
        int n = Integer.parseInt(number);
        // With the 9,999,999 cap, the millions quotient is 1 to 9, which writemillion covers.
        if (n >= 1000000) {
            int million = n / 1000000;
            n = n - (million * 1000000);
            writemillion(million);
        }
        if (n >= 100000) {
            int hunthous = n / 100000;
            n = n - (hunthous * 100000);
            writehunthousands(hunthous);
        }
        if (n >= 10000) {
            int tenthous = n / 10000;
            n = n - (tenthous * 10000);
            writetenthousands(tenthous);
        }
        if (n >= 1000) {
            int thousands = n / 1000;
            n = n - (thousands * 1000);
            writethousands(thousands);
        }
        if (n >= 100) {
            int hundreds = n / 100;
            n = n - (hundreds * 100);
            writehundreds(hundreds);
        }
        // A zero digit in any place is skipped by its if, or falls through the write method's
        // switch. Example: 105 gives C, no tens, then V.
        if (n >= 10) {
            int tens = n / 10;
            n = n - (tens * 10);
            writetens(tens);
        }
        // The units digit is always passed, even 0, which appends nothing. So an input of 0
        // displays empty text.
        writeunits(n);
        outtext.setText(outroman);
        // Clearing here keeps the next conversion from appending to this result.
        outroman = "";
    }

    /**
     * No subtractive form exists at this place, so 4 and 9 million repeat M̅ four and nine times.
     */
    public void writemillion(int x) {
        switch (x) {
            case 1:
                outroman = outroman + "M\u0305"; // M̅
                break;
            case 2:
                outroman = outroman + "M\u0305M\u0305"; // M̅M̅
                break;
            case 3:
                outroman = outroman + "M\u0305M\u0305M\u0305"; // M̅M̅M̅
                break;
            case 4:
                outroman = outroman + "M\u0305M\u0305M\u0305M\u0305"; // M̅M̅M̅M̅
                break;
            case 5:
                outroman = outroman + "M\u0305M\u0305M\u0305M\u0305M\u0305"; // M̅M̅M̅M̅M̅
                break;
            case 6:
                outroman = outroman + "M\u0305M\u0305M\u0305M\u0305M\u0305M\u0305"; // M̅M̅M̅M̅M̅M̅
                break;
            case 7:
                outroman = outroman + "M\u0305M\u0305M\u0305M\u0305M\u0305M\u0305M\u0305"; // M̅M̅M̅M̅M̅M̅M̅
                break;
            case 8:
                outroman = outroman + "M\u0305M\u0305M\u0305M\u0305M\u0305M\u0305M\u0305M\u0305"; // M̅M̅M̅M̅M̅M̅M̅M̅
                break;
            case 9:
                outroman = outroman + "M\u0305M\u0305M\u0305M\u0305M\u0305M\u0305M\u0305M\u0305M\u0305"; // M̅M̅M̅M̅M̅M̅M̅M̅M̅
                break;
        }
    }

    /**
     * Follows the hundreds pattern with overlined letters, one thousand times larger: C̅ is
     * 100,000 and D̅ is 500,000. Example: 4 gives C̅D̅.
     */
    public void writehunthousands(int x) {
        switch (x) {
            case 1:
                outroman = outroman + "C\u0305"; //C̅
                break;
            case 2:
                outroman = outroman + "C\u0305C\u0305"; //C̅C̅
                break;
            case 3:
                outroman = outroman + "C\u0305C\u0305C\u0305";//C̅C̅C̅
                break;
            case 4:
                outroman = outroman + "C\u0305D\u0305";//C̅D̅
                break;
            case 5:
                outroman = outroman + "D\u0305";//D̅
                break;
            case 6:
                outroman = outroman + "D\u0305C\u0305";//D̅C̅
                break;
            case 7:
                outroman = outroman + "D\u0305C\u0305C\u0305";//D̅C̅C̅
                break;
            case 8:
                outroman = outroman + "D\u0305C\u0305C\u0305C\u0305";//D̅C̅C̅C̅
                break;
            case 9:
                outroman = outroman + "C\u0305M\u0305";//C̅M̅
                break;
        }
    }

    /**
     * Follows the tens pattern with overlined X, L and C. Example: 9 gives X̅C̅ for 90,000.
     */
    public void writetenthousands(int x) {
        switch (x) {
            case 1:
                outroman = outroman + "X\u0305"; //X̅
                break;
            case 2:
                outroman = outroman + "X\u0305X\u0305"; //X̅X̅
                break;
            case 3:
                outroman = outroman + "X\u0305X\u0305X\u0305"; //X̅X̅X̅
                break;
            case 4:
                outroman = outroman + "X\u0305L\u0305"; //X̅L̅
                break;
            case 5:
                outroman = outroman + "L\u0305"; //L̅
                break;
            case 6:
                outroman = outroman + "L\u0305X\u0305"; //L̅X̅
                break;
            case 7:
                outroman = outroman + "L\u0305X\u0305X\u0305"; //L̅X̅X̅
                break;
            case 8:
                outroman = outroman + "L\u0305X\u0305X\u0305X\u0305"; //L̅X̅X̅X̅
                break;
            case 9:
                outroman = outroman + "X\u0305C\u0305"; //X̅C̅
                break;
        }
    }

    /**
     * For 1 to 3 thousands, plain M is repeated. From 4 on, overlined units are used, so 4000 is
     * I̅V̅ and 9000 is I̅X̅.
     */
    public void writethousands(int x) {
        switch (x) {
            case 1:
                outroman = outroman + "M";
                break;
            case 2:
                outroman = outroman + "MM";
                break;
            case 3:
                outroman = outroman + "MMM";
                break;
            case 4:
                outroman = outroman + "I\u0305V\u0305"; //I̅V̅
                break;
            case 5:
                outroman = outroman + "V\u0305"; //V̅
                break;
            case 6:
                outroman = outroman + "V\u0305I\u0305";// V̅I̅
                break;
            case 7:
                outroman = outroman + "V\u0305I\u0305I\u0305";// V̅I̅I̅
                break;
            case 8:
                outroman = outroman + "V\u0305I\u0305I\u0305I\u0305";// V̅I̅I̅I̅
                break;
            case 9:
                outroman = outroman + "I\u0305X\u0305";// I̅X̅
                break;
        }
    }

    /**
     * Subtractive pattern: 4 and 9 put a smaller letter before a larger one (CD, CM). The other
     * digits add up from D or C.
     */
    public void writehundreds(int x) {
        switch (x) {
            case 1:
                outroman = outroman + "C";
                break;
            case 2:
                outroman = outroman + "CC";
                break;
            case 3:
                outroman = outroman + "CCC";
                break;
            case 4:
                outroman = outroman + "CD";
                break;
            case 5:
                outroman = outroman + "D";
                break;
            case 6:
                outroman = outroman + "DC";
                break;
            case 7:
                outroman = outroman + "DCC";
                break;
            case 8:
                outroman = outroman + "DCCC";
                break;
            case 9:
                outroman = outroman + "CM";
                break;
        }
    }

    /**
     * Same pattern as the hundreds, shifted down one place using X, L and C.
     */
    public void writetens(int x) {
        switch (x) {
            case 1:
                outroman = outroman + "X";
                break;
            case 2:
                outroman = outroman + "XX";
                break;
            case 3:
                outroman = outroman + "XXX";
                break;
            case 4:
                outroman = outroman + "XL";
                break;
            case 5:
                outroman = outroman + "L";
                break;
            case 6:
                outroman = outroman + "LX";
                break;
            case 7:
                outroman = outroman + "LXX";
                break;
            case 8:
                outroman = outroman + "LXXX";
                break;
            case 9:
                outroman = outroman + "XC";
                break;
        }
    }

    /**
     * Final place. Case 0 is absent, so a units digit of 0 adds nothing.
     */
    public void writeunits(int x) {
        switch (x) {
            case 1:
                outroman = outroman + "I";
                break;
            case 2:
                outroman = outroman + "II";
                break;
            case 3:
                outroman = outroman + "III";
                break;
            case 4:
                outroman = outroman + "IV";
                break;
            case 5:
                outroman = outroman + "V";
                break;
            case 6:
                outroman = outroman + "VI";
                break;
            case 7:
                outroman = outroman + "VII";
                break;
            case 8:
                outroman = outroman + "VIII";
                break;
            case 9:
                outroman = outroman + "IX";
                break;
        }
    }
}
