/*
 * Drives MainActivity under Robolectric by clicking its keys through RunApp.press and reading two
 * displays: input holds typed digits and text holds the Roman numeral. Each test gets a freshly
 * built activity, so no typed digits or result carry over between tests.
 */
package com.melviza.romannumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Keys are separated by single spaces and named as their buttons read, such as "1 2
     * Backspace". An unknown word makes RunApp.press throw.
     */
    private void press(String keys) {
        for (String key : keys.split(" ")) {
            RunApp.press(activity, key);
        }
    }

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launchShowsDisplaysAndKeys() {
        int[] ids = {R.id.input, R.id.text, R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6,
                R.id.b7, R.id.b8, R.id.b9, R.id.b10, R.id.Backspace, R.id.clear};
        // Paired by index with ids: both displays start empty, and b10 is the 0 key.
        String[] words = {"", "", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "Backspace", "Clear"};
        for (int i = 0; i < ids.length; i++) {
            assertTrue(activity.findViewById(ids[i]).isShown());
            assertEquals(words[i], shown(ids[i]));
        }
        // Convert on empty input passes as long as nothing throws.
        press("Convert");
    }

    @Test
    public void digitKeysAppendToTheInput() {
        press("1 0 2");
        assertEquals("102", shown(R.id.input));
    }

    @Test
    public void backspaceDropsTheLastDigitAndClearEmpties() {
        press("1 2 3 Backspace");
        assertEquals("12", shown(R.id.input));
        press("Clear");
        assertEquals("", shown(R.id.input));
    }

    @Test
    public void convertShowsTheRomanNumeral() {
        press("1 9 9 4 Convert");
        assertEquals("MCMXCIV", shown(R.id.text));
    }

    @Test
    public void sevenDigitsAreHeldWhileBackspaceAndClearStillWork() {
        // The eighth digit is dropped because input stops at seven digits.
        press("1 2 3 4 5 6 7 8");
        assertEquals("1234567", shown(R.id.input));
        press("Backspace 9");
        assertEquals("1234569", shown(R.id.input));
        press("Clear");
        assertEquals("", shown(R.id.input));
        // Backspace on empty input leaves it empty without failing.
        press("Backspace");
        assertEquals("", shown(R.id.input));
    }

    @Test
    public void emptyInputKeepsThePreviousResultAndEachConversionStartsAfresh() {
        // Convert with empty input leaves the earlier V in place.
        press("5 Convert Clear Convert");
        assertEquals("V", shown(R.id.text));
        press("1 Convert");
        // The new result replaces V instead of appending to it.
        assertEquals("I", shown(R.id.text));
    }

    @Test
    public void zeroPlacesAreSkippedAndEveryPlaceIsWritten() {
        // 1005 has empty hundreds and tens places, which add nothing.
        press("1 0 0 5 Convert");
        assertEquals("MV", shown(R.id.text));
        // 4444444 splits into 4444 thousands, written as MMMMCDXLIV with a combining overline
        // after each letter, followed by 444 as plain CDXLIV.
        press("Clear 4 4 4 4 4 4 4 Convert");
        assertEquals("M\u0305M\u0305M\u0305M\u0305C\u0305D\u0305X\u0305L\u0305I\u0305V\u0305CDXLIV",
                shown(R.id.text));
    }
}
