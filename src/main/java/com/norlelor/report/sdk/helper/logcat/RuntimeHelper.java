/*
 * Starts shell commands, mainly logcat, as child processes and reads or stops them. getProcess
 * turns an argument list into an exec call. getLogcatBuffer runs "logcat -v threadtime -d", reads
 * lines up to a size cap, and always destroys the process and closes the reader in finally.
 * destroy finds the pid by parsing Process.toString and kills it through android.os.Process. The
 * remaining helpers only build argument lists for logcat, ps and kill.
 */
package com.norlelor.report.sdk.helper.logcat;

import android.util.Log;

import com.norlelor.report.sdk.helper.FileHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RuntimeHelper {

    private static final String TAG = "LogRecord/RuntimeHelper";
    /**
     * 1024 * 1024 / 2 = 524,288 characters.
     */
    private static final int MAX_LOGSIZE = 1024 * 1024 / 2;

    public static Process getProcess(List<String> args) throws IOException {
        Log.i(TAG, "args = " + args);
        // exec with an array passes each element as one argument, with no shell parsing.
        return Runtime.getRuntime().exec(toArray(args, String.class));
    }

    public static BufferedReader getBufferReader(Process process) throws IOException {
        InputStream inputStream = process.getInputStream();
        // 8 KiB buffer; bytes are decoded with the platform default charset.
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream), 8 * 1024);
        return br;
    }

    public static InputStream getInputStream(Process process) throws IOException {
        Log.v(TAG, "getInputStream");
        return process.getInputStream();
    }

    @SuppressWarnings("unchecked")
    private static <T> T[] toArray(List<T> list, Class<T> clazz) {
        T[] result = (T[]) Array.newInstance(clazz, list.size());
        for (int index = 0; index < list.size(); index++) {
            result[index] = list.get(index);
        }
        return result;
    }

    public static void destroy(Process process) {
        if (process != null) {
            int pid = getProcessId(process);
            // A pid of 0 means parsing failed. In that case nothing is killed or destroyed, and
            // process.destroy is tried only when killProcess throws.
            if (pid != 0) {
                try {
                    android.os.Process.killProcess(pid);
                } catch (Exception e) {
                    try {
                        process.destroy();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Takes the text between the first '=' and the first ']' of toString. For example,
     * "Process[pid=1234]" yields 1234. A missing marker or non-numeric text is swallowed and gives
     * 0.
     */
    public static int getProcessId(Process process) {
        String toString = process.toString();
        int pid = 0;
        try {
            int pidStartIndex = toString.indexOf("=") + 1;
            int pidEndIndex = toString.indexOf("]");
            pid = Integer.parseInt(toString.substring(pidStartIndex, pidEndIndex));
        } catch (Exception e) {

        }
        return pid;
    }

    /**
     * write inputstream to outputstream
     */
    public static void execNormaInputStream(List<String> args, OutputStream outputStream) throws IOException {
        Log.i(TAG, "args = " + args);
        Process process = getProcess(args);
        // Blocks until the command's output ends; only then is the process destroyed.
        FileHelper.writeInputStreamToOutputStream(process.getInputStream(), outputStream);
        if (process != null) {
            destroy(process);
        }
    }

    /**
     * 获取logcat -v threadtime命令参数
     */
    public static List<String> getLogcatArgs() {
        // Wrapped in an ArrayList so callers can append arguments, as getLogcatBuffer does with
        // "-d".
        List<String> args = new ArrayList<String>(Arrays.asList("logcat", "-v", "threadtime"));
        return args;
    }

    /**
     * 获取ps | grep -i logcat命令参数
     */
    public static List<String> getLogcatProcessInfoArgs() {
        // Runtime.exec runs no shell, so the pipe is handed to sh.
        List<String> args = new ArrayList<String>(Arrays.asList("sh", "-c", "ps | grep -i logcat"));
        return args;
    }

    /**
     * 获取kill processid命令参数
     */
    public static String[] getKillProcessArgs(String pid) {
        // -9 sends SIGKILL, which the target process cannot catch.
        return new String[]{"kill", "-9", pid};
    }

    /**
     * 获取logcat -d内容
     */
    public static String getLogcatBuffer() {
        Log.i(TAG, "getLogcatBufferStr");
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        Process logcatProcess = null;
        try {
            List<String> args = getLogcatArgs();
            // -d makes logcat dump the current buffer and exit, so readLine reaches end of stream
            // instead of waiting.
            args.add("-d");
            logcatProcess = getProcess(args);
            reader = getBufferReader(logcatProcess);
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Checked before appending, so the result can exceed the cap by one line.
                if (sb.length() >= MAX_LOGSIZE) {
                    Log.v(TAG, "sb.length() more than 1M");
                    break;
                }
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            Log.v(TAG, "unexpected exception", e);
        } finally {
            // destroy accepts null, so this is also safe to call when getProcess threw.
            destroy(logcatProcess);
            Log.v(TAG, "destroyed dump logcat process");
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.v(TAG, "unexpected exception", e);
                }
            }
        }
        // After an IOException, whatever lines were collected before it are still returned.
        return sb.toString();
    }
}
