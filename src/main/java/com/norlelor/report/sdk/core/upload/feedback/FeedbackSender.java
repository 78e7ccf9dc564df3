/*
 * Builds a feedback form from a Feedback, posts it, and turns the server reply into a
 * ResponseEntity. Building the form adds a ticket fetched by GET, plus the user IP and speed-test
 * data parsed from a CDN echo response. The form's pairs go out as gzipped JSON. A second path
 * posts bytes the caller has already gzipped and reports the outcome through IFeedbackCallback.
 * Each HTTP helper makes at most two attempts. The chosen helper, the raw echo text and the parsed
 * echo info are instance fields, so every getForm call on the shared instance replaces them.
 */
package com.norlelor.report.sdk.core.upload.feedback;

import android.annotation.SuppressLint;
import android.util.Log;

import com.norlelor.report.sdk.core.upload.ResponseEntity;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackSender extends NewFeedbackConfig {
    private final String TAG = "LogRecord/FeedbackSender";
    /**
     * Built eagerly and returned by getInstance; the constructor is public, so callers can still
     * create separate instances.
     */
    private static FeedbackSender sInstance = new FeedbackSender();
    /**
     * Both helpers are shared by all instances; getEchoInfo picks one of the two per call.
     */
    private static ICDNInfoHelper gIspInfoHelperF4v = new F4vCNDInfoHelper();
    private static ICDNInfoHelper gIspInfoHelperTs = new TsCDNInfoHelper();
    private ICDNInfoHelper mIspHelper = null;
    /**
     * Raw echo response from the last getEchoInfo call; null before any call or when both GET
     * attempts failed.
     */
    private String CDNInfo;
    private EchoInfo mEchoInfo = null;

    /**
     * Adds a trailing newline so the text can be appended as its own line; a null value stays null
     * instead of becoming "null\n".
     */
    public String getCDNInfo() {
        if (CDNInfo == null) {
            return CDNInfo;
        }
        return CDNInfo + "\n";
    }

    public FeedbackSender() {
    }

    /**
     * Returns the eagerly built instance; a new one is created only if the field has become null.
     */
    public static synchronized FeedbackSender getInstance() {
        if (sInstance == null) {
            sInstance = new FeedbackSender();
        }
        return sInstance;
    }

    /**
     * The ResponseEntity is dropped here; callers that need the outcome should call getForm and
     * sendFeedbackForm themselves.
     */
    public void send(Feedback feedback) {
        FeedbackForm form = getForm(feedback);
        sendFeedbackForm(form);
    }

    /**
     * Code "A00000" stores the server id as info, and any other code goes in as both code and
     * info. "-300" marks a null form, a null response or a reply that is not a JSON object with
     * the expected keys. Example: if both POST attempts get HTTP 500, requestByPost returns "500",
     * new JSONObject("500") throws, and the entity ends with code "-300".
     */
    public ResponseEntity sendFeedbackForm(FeedbackForm form) {
        ResponseEntity responseEntity = new ResponseEntity();
        // The IP is copied only when non-empty; otherwise the entity's ip is left unset.
        if (form != null && form.getIP() != null && !form.getIP().equals("")) {
            responseEntity.setIp(form.getIP());
            Log.v(TAG, "form.getIP() = " + form.getIP());
        }

        if (form != null) {
            List<NameValuePair> pairs = form.getKeyValues();
            for (NameValuePair p : pairs) {
                Log.d(TAG, p.getName() + " " + p.getValue() + "\n");
            }
            String response = requestByPost(URL_FEEDBACK_S, pairs);

            if (response != null) {
                String code = "", id;
                JSONObject object = null;
                try {
                    // "-100" is requestByPost's marker for an attempt that threw; it is not JSON,
                    // so it becomes the code without parsing and object stays null.
                    if (response.equals("-100")) {
                        code = "-100";
                    } else {
                        object = new JSONObject(response);
                        code = object.getString("code");
                    }

                    if (code.equals("A00000")) {
                        // A success reply without "id" throws here and ends in the "-300" branch.
                        id = object.getString("id");
                        responseEntity.setCode(code);
                        responseEntity.setInfo(id);
                    } else {
                        responseEntity.setCode(code);
                        responseEntity.setInfo(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseEntity.setCode("-300");
                    responseEntity.setInfo("report json exception");
                    Log.v(TAG, "report json exception");
                }
            } else {
                Log.v(TAG, "report response is null");
                responseEntity.setCode("-300");
                responseEntity.setInfo("report response is null");
                Log.v(TAG, "report response is null");
            }
        } else {
            Log.v(TAG, "report form is null");
            responseEntity.setCode("-300");
            responseEntity.setInfo("report form is null");
        }

        return responseEntity;
    }

    /**
     * Returns null for a null feedback. The ticket GET and the echo GET block, each with up to two
     * attempts, so this must run off the Android main thread.
     */
    public FeedbackForm getForm(Feedback feedback) {
        FeedbackForm form = null;

        if (feedback != null) {
            form = new FeedbackForm();

            form.setEntryClass(feedback.getEntryClass());
            form.setContent(feedback.getBrief());
            form.setFbClass(feedback.getFbClass());
            form.setPlayerVersion(feedback.getPlayerVersion());
            form.setVId(feedback.getVid());
            form.setVTitle(feedback.getTitle());
            form.setCategoryId(feedback.getCategoryId());
            form.setRecord(feedback.getRecord());
            // The ticket is null if both GET attempts fail.
            form.setTicket(requestByGet(URL_FEEDBACK_P));
            form.setRomVersion();

            // Also refreshes CDNInfo and mIspHelper as a side effect.
            mEchoInfo = getEchoInfo(feedback.isPlayingF4v());
            if (mEchoInfo != null) {
                // Only a dotted IPv4 address found inside the echo's user IP is used; if none is
                // found, the form keeps the IP it had.
                String strip = getIP(mEchoInfo.getUserIp());
                if (strip != null && !strip.equals("")) {
                    Log.v(TAG, "user ip = " + strip);
                    form.setIP(strip);
                }
                // Speed-test data is set whenever echo info exists, even when no IP was extracted.
                form.setSpeedTest(mEchoInfo.getDispIp(), feedback.getDetails());
            }
        }
        return form;
    }

    private String getIP(String ip) {
        String strip = "";
        if (ip != null && !ip.equals("")) {
            String IPADDRESS_PATTERN = "(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)";
            Pattern pattern = Pattern.compile(IPADDRESS_PATTERN);
            Matcher matcher = pattern.matcher(ip);

            if (matcher.find()) {
                strip = matcher.group();
            }
        }
        return strip;
    }

    /**
     * Picks the f4v or ts helper and GETs its echo URL. The raw text is kept in CDNInfo and the
     * helper's parse of it is returned. parse receives null when both GET attempts fail.
     */
    public EchoInfo getEchoInfo(boolean isF4v) {
        mIspHelper = isF4v ? gIspInfoHelperF4v : gIspInfoHelperTs;

        String echoUrl = mIspHelper.getEchoUrl();
        CDNInfo = requestByGet(echoUrl);

        return mIspHelper.parse(CDNInfo);
    }

    public void update(OutputStream filteroutputStream, OutputStream outputStream, IFeedbackCallback callback) {
        updateFeedbackForm(filteroutputStream, outputStream, callback);
    }

    /**
     * An "A00000" reply passes data's "id" to onSuccess, or null if data is not a JSON object
     * holding an id. Any other code goes to onFail. A reply that is not JSON or lacks "code" or
     * "data" sends the raw reply to onFail; for example "-100" from a failed transport reaches
     * onFail as "-100".
     */
    @SuppressLint("DefaultLocale")
    private void updateFeedbackForm(OutputStream filteroutputStream, OutputStream outputStream, IFeedbackCallback callback) {
        String response = requestUpdateByPost(URL_FEEDBACK_U, filteroutputStream, outputStream);
        if (response != null) {
            String code;
            try {
                JSONObject object = new JSONObject(response);
                code = object.getString("code");
                String data = object.getString("data");

                if (code.equals("A00000")) {
                    String id = null;
                    if (data != null) {
                        try {
                            id = new JSONObject(data).getString("id");
                        } catch (JSONException e) {
                            //do nothing
                        }
                    } else {
                        id = "success but id is not exist";
                    }
                    callback.onSuccess(id);
                } else {
                    callback.onFail(code);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onFail(response);
            }
        } else {
            callback.onFail("failed");
        }
    }

    /**
     * Makes up to two attempts, and a non-200 status or an IOException moves on to the next.
     * Returns the UTF-8 body of the first 200 reply, or null if neither attempt got one.
     */
    private String requestByGet(String path) {
        int count = 0;
        URL url;
        String result = null;
        do {
            try {
                url = new URL(path.trim());
                HttpURLConnection urlConnection;
                urlConnection = (HttpURLConnection) url.openConnection();
                if (urlConnection.getResponseCode() == 200) {
                    InputStream is = urlConnection.getInputStream();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = is.read(buffer)) != -1) {
                        baos.write(buffer, 0, len);
                        baos.flush();
                    }
                    result = baos.toString("utf-8");
                    Log.d(TAG, "Http Get Response: " + result);
                    break;
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } while (++count < 2);
        return result;
    }

    /**
     * Sends params as gzipped UTF-8 JSON in up to two attempts and returns the body of the first
     * 2xx reply. After two failures it returns the last status as text (for example "404"), or
     * "-100" if the last attempt threw.
     */
    private String requestByPost(String path, List<NameValuePair> params) {
        Log.d(TAG, "HTTP Post url: " + path);
        HttpURLConnection urlConnection;
        int count = 0;
        String result = "-100";
        do {
            try {
                URL url = new URL(path.trim());
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestProperty("Content-Encoding", "gzip");
                urlConnection.setRequestProperty("Content-Type",
                        "application/octet-stream");
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);
                urlConnection.setDoInput(true);
                urlConnection.setUseCaches(false);

                String content = getJsonContent(params);
                OutputStream baos = urlConnection.getOutputStream();
                GZIPOutputStream gzip = new GZIPOutputStream(baos);
                gzip.write(content.getBytes("UTF-8"));
                // finish writes the remaining compressed data and the gzip trailer; the body must
                // be complete before getResponseCode commits the request.
                if (gzip != null) {
                    gzip.finish();
                    gzip.close();
                }

                // getResponseCode sends the request and blocks for the status line.
                int code = urlConnection.getResponseCode();
                if (code >= 200 && code < 300) {
                    BufferedInputStream bis = new BufferedInputStream(urlConnection.getInputStream());
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] arr = new byte[1024];
                    int len;
                    while ((len = bis.read(arr)) != -1) {
                        bos.write(arr, 0, len);
                        bos.flush();
                    }
                    bos.close();
                    return bos.toString("utf-8");
                }
                count++;
                result = String.valueOf(code);
            } catch (UnsupportedEncodingException e) {
                count++;
                result = "-100";
                e.printStackTrace();
            } catch (ClientProtocolException e) {
                count++;
                result = "-100";
                e.printStackTrace();
            } catch (IOException e) {
                count++;
                result = "-100";
                e.printStackTrace();
            } catch (Exception e) {
                count++;
                result = "-100";
                e.printStackTrace();
            }
        } while (count < 2);
        Log.d("Feedback", "return " + result);
        return result;
    }

    /**
     * filteroutputStream must be a GZIPOutputStream writing into outputStream, and outputStream
     * must be a ByteArrayOutputStream. Other types throw ClassCastException, which the catch-all
     * turns into "-100". Both caller streams are finished and closed here, and the same compressed
     * bytes are sent on each attempt.
     */
    private String requestUpdateByPost(String path, OutputStream filteroutputStream, OutputStream outputStream) {
        Log.d(TAG, "HTTP Post url: " + path);
        HttpURLConnection urlConnection;
        int count = 0;
        String result = "-100";
        do {
            try {
                URL url = new URL(path.trim());
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestProperty("Content-Encoding", "gzip");
                urlConnection.setRequestProperty("Content-Type",
                        "application/octet-stream");
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);
                urlConnection.setDoInput(true);
                urlConnection.setUseCaches(false);

                GZIPOutputStream gzip = (GZIPOutputStream) filteroutputStream;
                if (gzip != null) {
                    // Without finish the byte array would lack the last deflated block and the
                    // trailer, so the upload would be a truncated gzip stream.
                    gzip.finish();
                    gzip.close();
                }
                byte[] fooGzippedBytes = ((ByteArrayOutputStream) outputStream).toByteArray();
                Log.v(TAG, "fooGzippedBytes.length = " + fooGzippedBytes.length);
                outputStream.close();

                urlConnection.getOutputStream().write(fooGzippedBytes);

                int code = urlConnection.getResponseCode();
                Log.d(TAG, "code: " + code);

                if (code >= 200 && code < 300) {
                    BufferedInputStream bis = new BufferedInputStream(urlConnection.getInputStream());
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] arr = new byte[1024];
                    int len;
                    while ((len = bis.read(arr)) != -1) {
                        bos.write(arr, 0, len);
                        bos.flush();
                    }
                    bos.close();
                    return bos.toString("utf-8");
                }
                count++;
                result = String.valueOf(code);
            } catch (UnsupportedEncodingException e) {
                count++;
                result = "-100";
                e.printStackTrace();
            } catch (ClientProtocolException e) {
                count++;
                result = "-100";
                e.printStackTrace();
            } catch (IOException e) {
                count++;
                result = "-100";
                e.printStackTrace();
            } catch (Exception e) {
                count++;
                result = "-100";
                e.printStackTrace();
            }
        } while (count < 2);
        Log.d("Feedback", "return " + result);
        return result;
    }

    /**
     * Inflates a complete gzip byte array in 1024-byte reads. Returns null if the data is not
     * valid gzip or reading fails.
     */
    public static byte[] ungzip(byte[] data) {

        byte[] b = null;
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(data);
            GZIPInputStream gzip = new GZIPInputStream(bis);
            byte[] buf = new byte[1024];
            int num = -1;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            while ((num = gzip.read(buf, 0, buf.length)) != -1) {
                baos.write(buf, 0, num);
            }
            b = baos.toByteArray();
            baos.flush();
            baos.close();
            gzip.close();
            bis.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return b;
    }

    /**
     * Flattens the pairs into one JSON object, and a later pair with the same name replaces an
     * earlier one. Values stay strings except category_id. Returns null if building the object
     * throws JSONException.
     */
    private String getJsonContent(List<NameValuePair> params) {
        String content = null;
        try {
            JSONObject object = new JSONObject();
            for (NameValuePair pair : params) {
                if (pair.getName().equals("category_id")) {
                    // non-numeric category ids are left out
                    try {
                        // A parsable value is stored as a JSON number, so "7" goes out as 7 rather
                        // than "7"; a null value also throws here and is skipped.
                        Integer.valueOf(pair.getValue());
                        object.put(pair.getName(), Integer.valueOf(pair.getValue()));
                    } catch (Exception e) {
                    }
                } else {
                    object.put(pair.getName(), pair.getValue());
                }
            }
            Log.d("Feedback", "json " + object.toString());
            content = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return content;
    }
}
