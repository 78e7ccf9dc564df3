/*
 * Reads the ANR traces file by running cat as a child process and returning its output as text.
 * The output is capped near ConfigHelper.sTraceSize characters. Any failure becomes a fixed
 * message string rather than an exception.
 */
package com.norlelor.report.sdk.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class TraceHelper
{
    public static String getTraceString(Context context)
    {
        String args[] = new String[2];
        args[0] = "/system/bin/cat";
        args[1] = "/data/anr/traces.txt";
        String traces;
        try
        {
            // The child process runs with /system/bin as its working directory.
            traces = cmdExecute(context, args, "/system/bin");
            return traces;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return " read trace file exception";
        }
    }

    private static String cmdExecute(Context context, String[] cmds, String str) throws IOException, Exception
    {
        StringBuilder localStringBuilder = new StringBuilder();
        ProcessBuilder localProcessBuilder = new ProcessBuilder(cmds);
        if (str != null)
            localProcessBuilder.directory(new File(str));
        // Merging stderr into stdout puts any error text from cat, such as a permission message,
        // into the returned string.
        localProcessBuilder.redirectErrorStream(true);
        InputStream localInputStream = null;
        try
        {
            Process localProcess = localProcessBuilder.start();
            localInputStream = localProcess.getInputStream();
            byte[] arrayOfByte = new byte[1024];
            while (true)
            {
                int count = localInputStream.read(arrayOfByte);
                if (count == -1) {
                    break;
                }
                // Checked before each append, so the text can pass the cap by one 1024-byte chunk.
                // Reading continues after the cap so the child is not left blocked on a full pipe.
                if (localStringBuilder.length() < ConfigHelper.sTraceSize){
                    localStringBuilder.append(new String(arrayOfByte, 0, count, "UTF-8"));
                }
            }
        }
        finally
        {
            if (localInputStream != null)
                localInputStream.close();
        }
        return localStringBuilder.toString();
    }
}
