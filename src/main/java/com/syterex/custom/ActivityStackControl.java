/*
 * Keeps a process-wide list of activities; add appends each given activity, keeping duplicates and
 * never removing any.
 */
package com.syterex.custom;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStackControl {
    private static final List<Activity> activities = new ArrayList<Activity>();

    /**
     * Keeps the activity that is given.
     */
    public static void add(Activity activity) {
        activities.add(activity);
    }
}
