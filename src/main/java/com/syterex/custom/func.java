/*
 * Wraps the app's private SharedPreferences file named by Sys.PREF for String reads and writes by
 * key. Both methods open that same file, so a value saved by WritePref is the one GetPref later
 * returns.
 */
package com.syterex.custom;

import android.content.Context;

import com.syterex.rubixremotecontrolltv.Sys;

public class func {

    public static class io {
        /**
         * Reads a String from the app's preferences file, the one that Sys.PREF names.
         */
        public static String GetPref(Context context, String key, String defaultValue) {
            // Returns defaultValue when the key has never been written.
            return context.getSharedPreferences(Sys.PREF, Context.MODE_PRIVATE).getString(key, defaultValue);
        }

        /**
         * Writes a String to the app's preferences file; it is stored when this returns.
         */
        public static void WritePref(Context context, String key, String value) {
            context.getSharedPreferences(Sys.PREF, Context.MODE_PRIVATE).edit().putString(key, value).commit();
        }
    }
}
