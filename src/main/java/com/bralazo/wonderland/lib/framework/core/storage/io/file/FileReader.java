package com.bralazo.wonderland.lib.framework.core.storage.io.file;

import com.bralazo.wonderland.lib.framework.core.storage.io.Reader;
import com.bralazo.wonderland.lib.framework.core.storage.util.DiskStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;

/** Reads a value back from its key's file in the store; null when the key has no file. */
public class FileReader implements Reader<Serializable> {
    private final DiskStore store;

    public FileReader(DiskStore store) {
        this.store = store;
    }

    @Override
    public Serializable read(String key) throws Exception {
        File file = store.getFile(key);
        // A key with no file, or with a directory at its path, reads as null.
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            Serializable value = (Serializable) in.readObject();
            // Touched only after a full read, so a file that fails to deserialize is never marked
            // used.
            store.touch(file);
            return value;
        }
    }
}
