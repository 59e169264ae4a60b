/*
 * Drives the SetTimer screen under Robolectric. open launches it with an optional "index" extra,
 * the test edits its fields, and back presses Back. The tests then check preferences: the timer at
 * index i is stored under keys ending in i+1 padded to two digits. Without an index, the screen
 * neither fills nor saves a timer.
 */
package com.syterex.rubixremotecontrolltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetTimerTest {

    /**
     * Runs SetTimer through create, start and resume. A null index leaves the "index" extra off
     * the intent entirely instead of sending a default value.
     */
    private static SetTimer open(Integer index) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SetTimer.class.getName());
        if (index != null) {
            intent.putExtra("index", index.intValue());
        }
        return Robolectric.buildActivity(SetTimer.class, intent).setup().get();
    }

    /**
     * Sends a full Back press, key down then key up, and checks that the activity has begun
     * finishing, which is when the tests expect the values to be saved.
     */
    private static void back(SetTimer activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Sys.PREF, Context.MODE_PRIVATE);
    }

    private static String text(SetTimer activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void editsAndSavesTheIndexedTimerOnBack() {
        SetTimer screen = open(2);
        // Index 2 is shown as 03, one more than the index and padded to two digits.
        assertEquals("03 : 設定", text(screen, R.id.SetTimer_txtID));
        ((EditText) screen.findViewById(R.id.SetTimer_edtCID)).setText("5");
        ((EditText) screen.findViewById(R.id.SetTimer_edtTime)).setText("12:30");
        back(screen);
        // Saved keys are "TimerSet" and "TimerTimer" followed by that same padded number.
        assertEquals("5", prefs().getString("TimerSet03", null));
        assertEquals("12:30", prefs().getString("TimerTimer03", null));

        // A new screen for the same index must reload both values from preferences.
        SetTimer again = open(2);
        assertEquals("5", text(again, R.id.SetTimer_edtCID));
        assertEquals("12:30", text(again, R.id.SetTimer_edtTime));
    }

    @Test
    public void withoutIndexNothingIsFilledOrSavedAndBackCloses() {
        // Seeds TimerSet01 so the test can tell whether a screen without an index reads or writes
        // any timer.
        prefs().edit().putString("TimerSet01", "7").commit();
        SetTimer screen = open(null);
        // The field stays empty even though a timer value is stored.
        assertEquals("", text(screen, R.id.SetTimer_edtCID));
        ((EditText) screen.findViewById(R.id.SetTimer_edtTime)).setText("12:30");
        back(screen);
        // Only the seeded entry remains, so Back saved nothing.
        assertEquals(1, prefs().getAll().size());
    }
}
