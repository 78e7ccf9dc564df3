package com.norlelor.download.model;

import com.norlelor.download.base.FileRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The file requests being downloaded, so a second request for the same URL joins the first.
 */
public class TaskModel {
    private final List<FileRequest> mRunning = new ArrayList<>();

    public synchronized FileRequest getSameTask(FileRequest request) {
        for (FileRequest r : mRunning) {
            // URLs are compared with their query kept. The request itself is skipped so it never
            // matches itself.
            if (r != request && r.getUrl().equals(request.getUrl())) {
                return r;
            }
        }
        return null;
    }

    public synchronized void add(FileRequest request) {
        mRunning.add(request);
    }

    public synchronized void remove(FileRequest request) {
        // Removes by identity, since FileRequest does not override equals.
        mRunning.remove(request);
    }
}
