/*
 * Sends a feedback form to the feedback endpoint and turns the JSON reply into a ResponseEntity.
 * As a separate step, it zips extra info and log files into one temporary archive and posts that
 * to the upload endpoint. send fills in the device IP before posting. uploadLogFile takes a
 * ResponseEntity from send and sends its info, which after a successful send holds the server's
 * feedback id, along with the archive. One shared instance is reached through getInstance.
 */
package com.norlelor.report.sdk.core.upload.feedback;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.norlelor.report.sdk.config.Constants;
import com.norlelor.report.sdk.core.upload.ResponseEntity;
import com.norlelor.report.sdk.core.upload.config.UploadExtraInfo;
import com.norlelor.report.sdk.core.upload.config.UploadExtraInfoImpl;
import com.norlelor.report.sdk.core.upload.config.UploadOption;
import com.norlelor.report.sdk.core.upload.config.UploadOptionImpl;
import com.norlelor.report.sdk.helper.ConfigHelper;
import com.norlelor.report.sdk.helper.FileHelper;
import com.norlelor.report.sdk.helper.StringUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class NewFeedbackSender {
    /**
     * Created eagerly when the class loads, so the null check in getInstance only matters if this
     * field is ever cleared.
     */
    private static NewFeedbackSender sInstance = new NewFeedbackSender();

    private final String TAG = "NewFeedbackSender";
    private String CDNInfo;
    private ICDNInfoHelper mIspHelper = null;
    private EchoInfo mEchoInfo = null;


    public NewFeedbackSender() {
        CDNInfo = null;

    }


    /**
     * Null passes through as null rather than becoming the text null plus a newline; any other
     * value gets exactly one trailing newline appended.
     */
    public String getCDNInfo() {
        return CDNInfo == null ? CDNInfo : CDNInfo + "\n";
    }

    /**
     * Synchronized so two threads cannot both see null and create separate instances.
     */
    public static synchronized NewFeedbackSender getInstance() {
        if (sInstance == null) {
            sInstance = new NewFeedbackSender();
        }

        return sInstance;
    }

    /**
     * Always returns a non-null ResponseEntity. Every local failure (null form, empty reply,
     * unparsable or incomplete JSON) is reported as code "-300" with a short reason in info, while
     * server-side errors keep the server's own code and msg.
     */
    public ResponseEntity send(Context context, NewFeedback form, UploadExtraInfo extraInfo, UploadOption option) {
        // Runs before the null check below because it tolerates a null form. It fetches an IP only
        // when the form has none, so the IP copied into the response next is the fetched one.
        fillUpInfoIfNeed(context, form, extraInfo, option);

        ResponseEntity responseEntity = new ResponseEntity();
        if (form != null && !StringUtils.isEmpty(form.getIp())) {
            responseEntity.setIp(form.getIp());

            Log.v(TAG, "form.getIP() = " + form.getIp());
        }

        if (form == null) {
            Log.v(TAG, "report form is null");
            responseEntity.setCode("-300");
            responseEntity.setInfo("report form is null");
        } else {
            List<NameValuePair> keyValues = FeedbackFormUtil.getKeyValues(form);
            // Posts the name-value pairs built from the form; a null or empty reply is turned into
            // the "-300" failure below.
            String response = NewFeedbackHttpUtil.requestByPost(NewFeedbackConfig.URL_FEEDBACK_S, keyValues);
            if (TextUtils.isEmpty(response)) {
                Log.v(TAG, "report response is null");
                responseEntity.setCode("-300");
                responseEntity.setInfo("report response is null");
                Log.v(TAG, "report response is null");
            } else {
                try {
                    JSONObject jb1 = new JSONObject(response);
                    // getString and getJSONObject throw JSONException when a key is absent, so a
                    // reply without code, data, shortCode, feedbackId or msg ends in the catch
                    // block with "-300".
                    String code = jb1.getString("code");
                    if (TextUtils.equals(code, Constants.NEW_FEEDBACK_RESPONSE_SUCCESS_CODE)) {
                        String shortID = "";
                        String longID = "";
                        JSONObject data = jb1.getJSONObject("data");
                        if (data != null) {
                            shortID = data.getString("shortCode");
                            longID = data.getString("feedbackId");
                        }
                        responseEntity.setCode(code);
                        // On success info holds the long feedback id, which uploadLogFile later
                        // passes to the upload request; the short code goes to shortID.
                        responseEntity.setInfo(longID);
                        responseEntity.setShortID(shortID);
                    } else {
                        String msg = jb1.getString("msg");
                        responseEntity.setCode(code);
                        responseEntity.setInfo(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseEntity.setCode("-300");
                    responseEntity.setInfo("report json exception");
                    Log.v(TAG, "report json exception");
                }
            }
        }
        return responseEntity;
    }

    /**
     * Only the IP is filled in; context, extraInfo and option are accepted but not read here.
     */
    private void fillUpInfoIfNeed(Context context, NewFeedback form, UploadExtraInfo extraInfo, UploadOption option) {
        if (form != null && StringUtils.isEmpty(form.getIp())) {
            form.setIp(NewFeedbackHttpUtil.fetchIP(false));
        }
    }

    @SuppressWarnings("resource")
    public void uploadLogFile(Context context, String logId, ResponseEntity re, UploadExtraInfo extraInfo, UploadOption option) {
        UploadExtraInfoImpl extraInfoTemp = (UploadExtraInfoImpl) extraInfo;
        UploadOptionImpl optionTemp = (UploadOptionImpl) option;

        try {
            if (TextUtils.isEmpty(extraInfoTemp.getCDNInfo())) {
                extraInfoTemp.setCDNInfo(NewFeedbackHttpUtil.getCDNInfo());
            }
            if (!TextUtils.isEmpty(extraInfoTemp.getAdsLog())) {
                String tempAdsLog = extraInfoTemp.getAdsLog();
                // Shortens the ads log with FileHelper.getSizeString and a limit of 200 before
                // extraInfo is written into the archive.
                extraInfoTemp.setAdsLog(FileHelper.getSizeString(tempAdsLog, 200L));
            }
            String uploadTempFilePath = ConfigHelper.sUploadTempFilePath;
            File uploadFile = new File(uploadTempFilePath);
            BufferedOutputStream uploadFileBufferedOutputStream = null;
            ZipOutputStream zipOutputStream = null;
            FileOutputStream uploadFileOutputStream = new FileOutputStream(uploadFile);
            uploadFileBufferedOutputStream = new BufferedOutputStream(uploadFileOutputStream);
            zipOutputStream = new ZipOutputStream(uploadFileBufferedOutputStream);
            // Everything below goes into this single "log.txt" entry in order: the extra info
            // text, then the chosen log file, then the trace file when the option enables it.
            ZipEntry entry = new ZipEntry("log.txt");
            zipOutputStream.putNextEntry(entry);
            String logExtraInfo = extraInfo.toString();
            FileHelper.writeStringToOutputStream(logExtraInfo, zipOutputStream);

            String logPath = "";
            // Both additional feedback entries send the last temporary log copy; every other logId
            // sends the current log file.
            if (TextUtils.equals(logId, NewFeedbackEntry.ADDTIONAL_FEEDBACK.toString())
                    || TextUtils.equals(logId, NewFeedbackEntry.ADDTIONAL_FEEDBACK_CHILD.toString())) {
                logPath = ConfigHelper.sLastLogTempFilePath;
            } else
                logPath = ConfigHelper.sLogFilePath;
            FileHelper.writeLogFileToOutputStream(context, zipOutputStream, logPath);
            if (optionTemp.isUploadTrace()) {
                Log.i(TAG, "writeTraceFileToOutputStream ");
                FileHelper.writeTraceFileToOutputStream(context, zipOutputStream);
            }
            // The zip stream is finished and closed before the upload so the archive on disk is
            // complete when it is read.
            zipOutputStream.flush();
            zipOutputStream.closeEntry();
            zipOutputStream.close();
            uploadFileBufferedOutputStream.close();
            uploadFileOutputStream.close();
            String url_upload = NewFeedbackConfig.URL_FEEDBACK_U;
            NewFeedbackHttpUtil.requsetUploadFileByPost(url_upload, re.getInfo(), uploadTempFilePath);
            // Reached only when the upload call returns normally; if any earlier step throws, the
            // catch logs it and the temporary file stays on disk.
            uploadFile.delete();
        } catch (Exception e) {
            Log.e(TAG, "uploadLogFile exception");
            e.printStackTrace();
        }
    }

}
