/*
 * Builds MainActivity headless in Robolectric, clicks the keys named in the keys system property
 * in order, then prints the input and result displays. MainActivityTest reuses press to click keys
 * by their label.
 */
package com.melviza.romannumbers;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The start: launches MainActivity in Robolectric, which stands for the device, presses the keys
 * named in -Dkeys (each as it reads on screen) and prints both displays.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Trimming first and skipping empty words means an unset or blank property presses
        // nothing.
        for (String key : System.getProperty("keys", "").trim().split("\\s+")) {
            if (!key.isEmpty()) {
                press(activity, key);
            }
        }
        System.out.println("input:  " + ((TextView) activity.findViewById(R.id.input)).getText());
        System.out.println("result: " + ((TextView) activity.findViewById(R.id.text)).getText());
    }

    /** Clicks the button that shows exactly this word. */
    static void press(Activity activity, String key) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches labels containing key regardless of case, so the loop keeps
        // only a Button whose text equals key exactly.
        activity.getWindow().getDecorView().findViewsWithText(found, key, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button && ((Button) view).getText().toString().equals(key)) {
                view.performClick();
                return;
            }
        }
        // Reached when no button's text equals key, such as a misspelled keys entry.
        throw new IllegalArgumentException("No key shows \"" + key + "\"");
    }
}
