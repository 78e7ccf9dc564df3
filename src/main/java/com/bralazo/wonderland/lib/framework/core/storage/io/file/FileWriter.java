/*
 * Serializes a value into a side file next to the key's file, then renames it into place and
 * reports it to DiskStore, which records its size and may evict older files.
 */
package com.bralazo.wonderland.lib.framework.core.storage.io.file;

import com.bralazo.wonderland.lib.framework.core.storage.io.Writer;
import com.bralazo.wonderland.lib.framework.core.storage.util.DiskStore;
import com.bralazo.wonderland.lib.framework.core.storage.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** Writes a value to its key's file in the store by Java serialization. */
public class FileWriter implements Writer<Serializable> {
    private final DiskStore store;

    public FileWriter(DiskStore store) {
        this.store = store;
    }

    @Override
    public void write(String key, Serializable value) {
        File file = store.getFile(key);
        // Writing to a side file first means a failed or partial write never replaces the key's
        // existing cache file.
        File temp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp))) {
            out.writeObject(value);
        } catch (Exception e) {
            Logger.error("FileWriter", "write " + key + " failed: " + e.getMessage());
            temp.delete();
            return;
        }
        // The store counts the file only after a successful rename; otherwise the side file is
        // removed and any earlier file stays as it was.
        if (temp.renameTo(file)) {
            store.put(file);
        } else {
            temp.delete();
        }
    }
}
