/*
 * Runs a logcat child process and hands its output to callers as raw bytes. The constructor first
 * runs the process listing command from RuntimeHelper and kills every listed process whose line
 * mentions logcat but not root or shell. It then starts logcat and keeps the process and its
 * output stream in the two fields. Callers read chunks with readContent and finish with
 * killQuietly, which destroys the process and closes the stream. Two private helpers check a pid's
 * /proc status entry and log every thread's stack.
 */
package com.norlelor.report.sdk.core.log.reader;

import android.util.Log;

import com.norlelor.report.sdk.helper.CloseUtils;
import com.norlelor.report.sdk.helper.StringUtils;
import com.norlelor.report.sdk.helper.logcat.RuntimeHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Set;

public class LogcatReader {
    private static final String TAG = "LogRecord/LogcatReader";

    private Process mLogcatProcess;
    private InputStream mInputStream;

    /**
     * Clears out older logcat processes before starting a new one; an IOException from starting
     * the process or getting its stream reaches the caller.
     */
    public LogcatReader() throws IOException {
        killLogcatProcess();
        mLogcatProcess = RuntimeHelper.getProcess(RuntimeHelper.getLogcatArgs());
        mInputStream = RuntimeHelper.getInputStream(mLogcatProcess);
    }

    /**
     * 关闭logcat进程，关闭输入流
     */
    public void killQuietly() {
        if (mLogcatProcess != null) {
            Log.v(TAG, "mLogcatProcess = " + mLogcatProcess.toString());
            RuntimeHelper.destroy(mLogcatProcess);
            Log.v(TAG, "killed logcat process");
        }
        CloseUtils.close(mInputStream);
    }

    /**
     * 读取内容
     */
    public int readContent(byte[] buffer) throws IOException {
        // Fills buffer from the logcat output and returns the byte count that InputStream.read
        // reports, which is -1 once the stream ends.
        return mInputStream.read(buffer);
    }

    /**
     * 关闭已存在的logcat进程
     */
    private void killLogcatProcess() {
        Process pro = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader br = null;
        try {
            Log.v(TAG, "killLogcatProcess start");
            // Runs the listing command and waits for it to finish before any of its output is
            // parsed.
            pro = RuntimeHelper.getProcess(RuntimeHelper.getLogcatProcessInfoArgs());
            inputStream = RuntimeHelper.getInputStream(pro);
            inputStreamReader = new InputStreamReader(inputStream);
            br = new BufferedReader(inputStreamReader);
            pro.waitFor();
            String line = br.readLine();
            // Reading stops at the first null or empty line, so any line after a blank one is
            // never checked.
            while (!StringUtils.isEmpty(line)) {
                String safeLine = line.toLowerCase();
                // The match ignores case, and lines that also mention root or shell are skipped,
                // so only other owners' logcat entries are targeted.
                if (safeLine.contains("logcat")
                        && !safeLine.contains("root") && !safeLine.contains("shell")) {
                    String[] lineDetails = line.split("\\s+");
                    String pid = null;
                    if (lineDetails != null && lineDetails.length > 1) {
                        // The pid is taken from the second whitespace-separated column; for
                        // "u0_a12 3456 ... logcat" this gives 3456.
                        pid = lineDetails[1];
                    }

                    if (!StringUtils.isEmpty(pid)) {
                        Log.i(TAG, "killLogcatProcess, request kill pid = " + pid);
                        // A non-numeric column makes parseInt throw, which the outer catch handles
                        // by logging and ending the whole scan.
                        android.os.Process.killProcess(Integer.parseInt(pid));
                    }
                }

                line = br.readLine();
            }
            Log.v(TAG, "killLogcatProcess end");
        } catch (Exception e) {
            Log.e(TAG, "killLogcatProcess exception");
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (br != null) {
                    br.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (pro != null) {
                    pro.destroy();
                }
            } catch (Exception e) {
                Log.e(TAG, "killLogcatProcess inputStream close exception");
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断是否存在该进程
     */
    private boolean isProcessExist(int pid) {
        // Checks only the first line of /proc/<pid>/status and returns true only when that line
        // contains "logcat"; a missing file or a read error gives false.
        File file = new File("/proc/" + pid + "/status");
        boolean isExist = false;
        if (file.exists()) {
            FileInputStream fileInputStream = null;
            InputStreamReader reader = null;
            BufferedReader br = null;
            try {
                fileInputStream = new FileInputStream(file);
                reader = new InputStreamReader(fileInputStream);
                br = new BufferedReader(reader);
                String line = br.readLine();
                Log.v(TAG, "processName = " + line);
                if (line != null && line.contains("logcat")) {
                    isExist = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (br != null) {
                        br.close();
                    }
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Log.v(TAG, "file is not exists()");
        }

        Log.v(TAG, "isExist = " + isExist);
        return isExist;
    }

    /**
     * Logs the stack of every live thread at debug level, with start and end markers around each
     * thread's frames.
     */
    private void printThread() {
        Map<Thread, StackTraceElement[]> stacks = Thread.getAllStackTraces();
        Set<Thread> set = stacks.keySet();
        for (Thread key : set) {
            StackTraceElement[] stackTraceElements = stacks.get(key);
            Log.d(TAG, "---- print thread: " + key.getName() + " start ----");
            for (StackTraceElement st : stackTraceElements) {
                Log.d(TAG, "StackTraceElement: " + st.toString());
            }
            Log.d(TAG, "---- print thread: " + key.getName() + " end ----");
        }
    }
}
