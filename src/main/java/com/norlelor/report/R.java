package com.norlelor.report;

/**
 * Resources of the log SDK's test program (com.norlelor.test); the same ids as in
 * com.bralazo.wonderland.R.
 */
public final class R {
    public static final class layout {
        public static final int activity_main = 0x7f030002;
    }

    public static final class id {
        public static final int saveFile = 0x7f0b0770;
        public static final int sendCrash = 0x7f0b0771;
        public static final int sendError = 0x7f0b0772;
        public static final int sendFeedback = 0x7f0b0773;
        public static final int sendLogResult = 0x7f0b0774;
    }
}
