/*
 * Keeps per-day crash counters in a binary file of 13 longs in the given log directory, guarded by
 * exclusive file locks so several processes can share it. init must succeed once before anything
 * else works; until then getters return 0 or an empty CrashInfo and writers do nothing. Each
 * public operation opens the file, locks its channel, reads or updates pairs of slots (a day
 * number plus a count) through the private helpers, then releases the lock and closes the file. A
 * count is only valid for the current day: a read on a new day resets the pair, and an increment
 * restarts it at one.
 */
package com.qualafen.crashreporter.core;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Arrays;
import java.util.Date;

class CrashInfoManager {
    /**
     * Created eagerly, so getInstance needs no synchronization.
     */
    private static final CrashInfoManager instance = new CrashInfoManager();
    /**
     * Set only by a successful doInit, and checked at the start of every reader and writer.
     */
    private boolean initOk = false;
    private String dbPath = null;
    /**
     * Turns epoch milliseconds into a whole day number, e.g. 172800000 ms / 86400000 = day 2, so
     * all calls within one UTC day share a number.
     */
    private long MS_OF_DAY = 24*60*60*1000L;
    private int SZ_OF_LONG = 8;
    /**
     * Slot indexes into the file; slot i starts at byte SZ_OF_LONG * i, so index 12 starts at byte
     * 96 and the file needs 104 bytes. No index here uses slot 0.
     */
    private int idxLastJavaCrashTime = 1;
    private int idxLastNativeCrashTime = 2;
    private int idxJavaCrashCount = 3;
    private int idxNativeCrashCount = 4;
    private int idxLastJavaLaunchCrashTime = 5;
    private int idxLastNativeLaunchCrashTime = 6;
    private int idxJavaLaunchCrashCount = 7;
    private int idxNativeLaunchCrashCount = 8;
    private int idxLastJavaLaunchCrashClearTime = 9;
    private int idxLastNativeLaunchCrashClearTime = 10;
    private int idxJavaLaunchCrashClearCount = 11;
    private int idxNativeLaunchCrashClearCount = 12;

    private CrashInfoManager() {
        super();
    }

    static CrashInfoManager getInstance() {
        return instance;
    }

    /**
     * When doInit returns false or throws, initOk stays false and a later call tries again.
     */
    void init(String logDir) {
        if (!initOk) {
            try {
                initOk = doInit(logDir);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean doInit(String logDir) {
        FileLock lock = null;
        DataOutputStream osw = null;
        File file = null;

        if (!checkAndCreateDir(logDir)) {
            return false;
        }

        // dbPath is assigned before the file checks, so it holds this path even when
        // initialization fails.
        dbPath = logDir + "/info.xcrash";
        try {
            file = new File(dbPath);
            if (!file.exists()) {
                if (file.createNewFile() == false) {
                    return false;
                }
                if (!file.exists()) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // one long slot for each index (0..12)
        int length = 13;
        // An existing file of 104 bytes or more is kept unchanged, so counters survive restarts; a
        // shorter file is rewritten from scratch.
        if (file.length() >= SZ_OF_LONG * length) {
            return true;
        }
        try {
            byte[] zeroes = new byte[SZ_OF_LONG * length];
            Arrays.fill(zeroes, (byte)0);
            // append is false, so the file is truncated and rewritten with 104 zero bytes, leaving
            // every day slot and count at 0.
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
            osw = new DataOutputStream(fileOutputStream);
            // Blocks until no other process holds a lock on the file, so two processes cannot
            // initialize it at the same time.
            lock = fileOutputStream.getChannel().lock();

            osw.write(zeroes);
            osw.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                } catch (Exception ignored) {
                }
            }
            if (osw != null) {
                try {
                    osw.close();
                } catch (Exception ignored) {
                }
            }
        }

        return true;
    }

    /**
     * Returns true only when the path is a directory afterwards; the result of mkdirs is not used,
     * and existence is checked again instead.
     */
    private boolean checkAndCreateDir(String dir_) {
        File dir = new File(dir_);
        try {
            if (!dir.exists()) {
                dir.mkdirs();
                if (dir.exists()) {
                    if (dir.isDirectory()) {
                        return true;
                    }
                }
                return false;
            } else {
                return dir.isDirectory();
            }
        } catch (Exception e) {
            return false;
        }
    }

    CrashInfo getLaunchCrashCount() {
        if (!initOk) { return new CrashInfo(); }

        CrashInfo info = new CrashInfo();

        long curDate;
        RandomAccessFile raf = null;
        FileLock lock = null;
        try {
            // One day number is computed up front, so all six counters are judged against the same
            // day even if midnight passes mid-call.
            curDate = new Date().getTime() / MS_OF_DAY;
            // "rws" mode writes content and metadata to storage on each write, so any resets made
            // while reading are on disk before the lock is released.
            raf = new RandomAccessFile(dbPath, "rws");
            lock = raf.getChannel().lock();

            // A pair whose stored day differs from today is rewritten as today with count 0, so
            // this read also changes the file.
            info.javaCrash = (int)getCrashCount(raf, idxJavaCrashCount, idxLastJavaCrashTime, curDate);
            info.nativeCrash = (int)getCrashCount(raf, idxNativeCrashCount, idxLastNativeCrashTime, curDate);
            info.javaLaunchCrash = (int)getCrashCount(raf, idxJavaLaunchCrashCount, idxLastJavaLaunchCrashTime, curDate);
            info.nativeLaunchCrash = (int)getCrashCount(raf, idxNativeLaunchCrashCount, idxLastNativeLaunchCrashTime, curDate);
            info.javaLaunchCrashClear = (int)getCrashCount(raf, idxJavaLaunchCrashClearCount, idxLastJavaLaunchCrashClearTime, curDate);
            info.nativeLaunchCrashClear = (int)getCrashCount(raf, idxNativeLaunchCrashClearCount, idxLastNativeLaunchCrashClearTime, curDate);
        } catch (Exception e) {
            // Any I/O failure discards values already read and returns a fresh CrashInfo.
            return new CrashInfo();
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                } catch (Exception ignored) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (Exception ignored) {
                }
            }
        }

        return info;
    }

    void clearLaunchCrashCount() {
        clearLaunchCrashCountCommon(false);
    }

    void clearLaunchCrashCountNormally() {
        clearLaunchCrashCountCommon(true);
    }

    /**
     * With normally true, only the two launch-crash pairs are zeroed; with false, each
     * launch-crash-clear counter is also incremented under today's day.
     */
    private void clearLaunchCrashCountCommon(boolean normally) {
        if (!initOk) { return; }

        long curDate;
        RandomAccessFile raf = null;
        FileLock lock = null;
        try {
            curDate = new Date().getTime() / MS_OF_DAY;
            raf = new RandomAccessFile(dbPath, "rws");
            lock = raf.getChannel().lock();

            clearCrashCount(raf, idxJavaLaunchCrashCount, idxLastJavaLaunchCrashTime);
            clearCrashCount(raf, idxNativeLaunchCrashCount, idxLastNativeLaunchCrashTime);
            if (normally == false) {
                addCrashCount(raf, idxJavaLaunchCrashClearCount, idxLastJavaLaunchCrashClearTime, curDate);
                addCrashCount(raf, idxNativeLaunchCrashClearCount, idxLastNativeLaunchCrashClearTime, curDate);
            }
        } catch (Exception ignored) {
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                } catch (Exception ignored) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Zeroing the day slots as well means the next read or increment treats these pairs as
     * belonging to a new day.
     */
    void clearCrashClearCount() {
        if (!initOk) { return; }

        RandomAccessFile raf = null;
        FileLock lock = null;
        try {
            raf = new RandomAccessFile(dbPath, "rws");
            lock = raf.getChannel().lock();

            clearCrashCount(raf, idxJavaLaunchCrashClearCount, idxLastJavaLaunchCrashClearTime);
            clearCrashCount(raf, idxNativeLaunchCrashClearCount, idxLastNativeLaunchCrashClearTime);
        } catch (Exception ignored) {
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                } catch (Exception ignored) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    void addJavaCrashCount() {
        addCrashCountCommon(idxJavaCrashCount, idxLastJavaCrashTime);
    }

    void addNativeCrashCount() {
        addCrashCountCommon(idxNativeCrashCount, idxLastNativeCrashTime);
    }

    void addJavaLaunchCrashCount() {
        addCrashCountCommon(idxJavaLaunchCrashCount, idxLastJavaLaunchCrashTime);
    }

    void addNativeLaunchCrashCount() {
        addCrashCountCommon(idxNativeLaunchCrashCount, idxLastNativeLaunchCrashTime);
    }

    /**
     * Exceptions are swallowed, so when the file cannot be opened or locked the count stays
     * unchanged.
     */
    private void addCrashCountCommon(int idxCount, int idxDate) {
        if (!initOk) { return; }

        long curDate;
        RandomAccessFile raf = null;
        FileLock lock = null;
        try {
            curDate = new Date().getTime() / MS_OF_DAY;
            raf = new RandomAccessFile(dbPath, "rws");
            lock = raf.getChannel().lock();

            addCrashCount(raf, idxCount, idxDate, curDate);
        } catch (Exception ignored) {
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                } catch (Exception ignored) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    int getJavaCrashCount() {
        return getCrashCountCommon(idxJavaCrashCount, idxLastJavaCrashTime);
    }

    int getNativeCrashCount() {
        return getCrashCountCommon(idxNativeCrashCount, idxLastNativeCrashTime);
    }

    private int getCrashCountCommon(int idxCount, int idxDate) {
        if (!initOk) { return 0; }

        int ret = 0;
        long curDate;
        RandomAccessFile raf = null;
        FileLock lock = null;
        try {
            curDate = new Date().getTime() / MS_OF_DAY;
            raf = new RandomAccessFile(dbPath, "rws");
            lock = raf.getChannel().lock();

            ret = (int)getCrashCount(raf, idxCount, idxDate, curDate);
        } catch (Exception e) {
            // An I/O failure yields 1 rather than 0.
            ret = 1;
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                } catch (Exception ignored) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (Exception ignored) {
                }
            }
        }

        return ret;
    }

    /**
     * Example: day slot holds 19000 and curDate is 19000, so the stored count is returned; with
     * curDate 19001, the slots become 19001 and 0 and the result is 0. The caller must already
     * hold the lock.
     */
    private long getCrashCount(RandomAccessFile raf, int idxCount, int idxDate, long curDate) throws IOException {
        long ret = 0;

        raf.seek(SZ_OF_LONG * idxDate);
        long lastDate = raf.readLong();
        if (curDate == lastDate) {
            raf.seek(SZ_OF_LONG * idxCount);
            ret = raf.readLong();
        } else {
            raf.seek(SZ_OF_LONG * idxDate);
            raf.writeLong(curDate);
            raf.seek(SZ_OF_LONG * idxCount);
            raf.writeLong(0);
        }

        return ret;
    }

    /**
     * Example: stored day 19000 with count 2 and curDate 19000 gives 3; with curDate 19001 the
     * pair becomes day 19001, count 1. The read and write are separate steps, so this relies on
     * the caller's file lock.
     */
    private void addCrashCount(RandomAccessFile raf, int idxCount, int idxDate, long curDate) throws IOException {
        raf.seek(SZ_OF_LONG * idxDate);
        long lastDate = raf.readLong();
        if (curDate == lastDate) {
            raf.seek(SZ_OF_LONG * idxCount);
            long count = raf.readLong();
            raf.seek(SZ_OF_LONG * idxCount);
            raf.writeLong(count + 1);
        } else {
            raf.seek(SZ_OF_LONG * idxDate);
            raf.writeLong(curDate);
            raf.seek(SZ_OF_LONG * idxCount);
            raf.writeLong(1);
        }
    }

    /**
     * Writes 0 to both slots without reading them, so it works whatever the stored day is.
     */
    private void clearCrashCount(RandomAccessFile raf, int idxCount, int idxDate) throws IOException {
        raf.seek(SZ_OF_LONG * idxDate);
        raf.writeLong(0);
        raf.seek(SZ_OF_LONG * idxCount);
        raf.writeLong(0);
    }
}
