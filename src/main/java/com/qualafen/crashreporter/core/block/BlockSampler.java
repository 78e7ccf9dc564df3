/*
 * Captures a snapshot of one thread's stack, formatted like a thread dump with the process name
 * and the thread's priority, id and state, and wraps it in a JSON log. The sample interval is
 * handed to AbstractSampler. Each doSample replaces the previous JSON, and BlockProvider later
 * reads it through getBlockJson. The strategy passed in is stored on the inherited field that
 * getSamplerStrategy returns.
 */
package com.qualafen.crashreporter.core.block;

import android.content.Context;

import com.qualafen.crashreporter.generic.CrashReportParams;
import com.qualafen.crashreporter.utils.CommonUtils;
import com.qualafen.crashreporter.utils.SamplerUtils;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

class BlockSampler extends AbstractSampler {
    private static final String TAG = "BlockSampler";

    private static final int DEFAULT_MAX_ENTRY_COUNT = 100;

    private static final int BLOCK_TYPE_BLOCK = 1;

    private int mMaxEntryCount = DEFAULT_MAX_ENTRY_COUNT;

    private static final LinkedHashMap<Long, String> sStackMap = new LinkedHashMap<>();

    private Context mContext;

    private String mProcessName;

    private Thread mCurrentThread;

    private CrashReportParams mParams;

    String blockPath;
    private JSONObject mBlockJson;

    public BlockSampler(Context context, String processName, Thread thread, CrashReportParams params,
                        ISamplerStrategy samplerStrategy) {
        // Uses an entry count of 100 and a sample interval of 0.
        this(context, processName, thread, DEFAULT_MAX_ENTRY_COUNT, 0, params, samplerStrategy);
    }

    public BlockSampler(Context context, String processName, Thread thread, int entryCount, long sampleInterval, CrashReportParams params, ISamplerStrategy samplerStrategy) {
        super(sampleInterval);
        mContext = context;
        mProcessName = processName;
        mCurrentThread = thread;
        mMaxEntryCount = entryCount;
        mParams = params;
        mSamplerStrategy = samplerStrategy;
        // The block directory is resolved once, at construction.
        blockPath = CommonUtils.getBlockDirectory(mContext);
    }

    public JSONObject getBlockJson() {
        // Null until the first doSample. After that it returns the same object until the next
        // sample replaces it.
        return mBlockJson;
    }

    @Override
    protected void doSample() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("\nCmd line: " + mProcessName + "\n");
        stringBuilder.append("\"main\" prio=").append(mCurrentThread.getPriority()).append(" tid=").append(mCurrentThread.getId()).append(" " + mCurrentThread.getState()).append("\n");

        // Reading another thread's stack gives its frames at this moment, so the trace shows what
        // the watched thread is doing while the sample runs.
        StackTraceElement[] stackTraceElements = mCurrentThread.getStackTrace();
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            stringBuilder.append("at ").append(stackTraceElement.toString()).append("\n");
        }
        stringBuilder.append("\n");
        mBlockJson = SamplerUtils.constructCommonLog(mContext, stringBuilder.toString(), mProcessName, mParams, 5);
        try {
            // Tags the report as block type 1. If the put fails, the error is only printed and the
            // JSON is kept without the tag.
            mBlockJson.put("btype", BLOCK_TYPE_BLOCK);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
