/*
 * Holds app-wide values: the preference name, folders under external storage, and mutable static
 * device address and ID. CreateFileFolder makes FilePath and any missing parents, logging failures
 * instead of throwing.
 */
package com.syterex.rubixremotecontrolltv;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class Sys {
    public static final String PREF = "RubiXRemoteControll_PREF";
    /**
     * Both paths are built once, when the class is first loaded.
     */
    public static final String DownloadPath = Environment.getExternalStorageDirectory().getPath() + "/Download";
    public static final String FilePath = Environment.getExternalStorageDirectory().getPath() + "/RubixRemoteControll";
    public static String DeviceAddress = "";
    public static int DeviceID = 1;
    public static String UpdateHost = "203.0.113.10";

    public static void CreateFileFolder() {
        try {
            File folder = new File(FilePath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
        } catch (Exception ex) {
            Log.i("tag", ex.getMessage());
        }
    }
}
