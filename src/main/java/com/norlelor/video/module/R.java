package com.norlelor.video.module;

public final class R {
    public static final class string {
        public static final int app_name = 2131099650;
    }
}
