/*
 * Checks that Sys.FilePath is a folder directly under external storage. It also checks that
 * Sys.CreateFileFolder rebuilds that folder and its missing parents after storage is wiped, and
 * that a repeat call leaves existing files intact.
 */
package com.syterex.rubixremotecontrolltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SysTest {

    @Test
    public void createFileFolderMakesFolderWithParentsAndKeepsItsContent() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        File folder = new File(Sys.FilePath);
        assertEquals(new File(storage, "RubixRemoteControll"), folder);
        // Deleting the whole storage directory forces CreateFileFolder to create the missing
        // parent folders as well.
        deleteTree(storage);

        Sys.CreateFileFolder();
        assertTrue(folder.isDirectory());

        File kept = new File(folder, "kept.txt");
        Files.write(kept.toPath(), "data".getBytes("UTF-8"));
        // A second call on an existing folder must not clear or replace its contents.
        Sys.CreateFileFolder();
        assertEquals("data", new String(Files.readAllBytes(kept.toPath()), "UTF-8"));
    }

    /**
     * Deletes children first, because File.delete removes only empty folders. listFiles returns
     * null for plain files, which ends the recursion.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
        assertFalse(file.exists());
    }
}
