/*
 * Sends feedback HTTP requests through HttpURLConnection and returns each response body as a UTF-8
 * string. fetchIP sends a GET through requestByGet to one of two CDN servers and stores the raw
 * reply in the shared static sCDNInfo, which getCDNInfo reads back. It then parses that reply with
 * CDNInfoUtil and pulls the first IPv4 address out of the user IP field. requestByPost turns
 * name/value pairs into JSON through getJsonContent and isAttachedInfoLegal, gzips it and posts
 * it. requsetUploadFileByPost sends a multipart body, and requestUpdateByPost posts bytes the
 * caller has already gzipped. Each request method makes at most two attempts and returns on the
 * first accepted status.
 */
package com.norlelor.report.sdk.core.upload.feedback;

import android.util.Log;

import com.norlelor.report.sdk.config.Constants;
import com.norlelor.report.sdk.helper.CloseUtils;
import com.norlelor.report.sdk.helper.StringUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewFeedbackHttpUtil {
    private static String TAG = "NewFeedbackHttpUtil";
    /**
     * Holds the raw body of the most recent fetchIP call; it is overwritten on every call and
     * becomes null when both GET attempts fail.
     */
    private static String sCDNInfo = "";
    /**
     * In the multipart body, each part starts with "--" plus this value, and the body ends with
     * the same line followed by "--".
     */
    private static String BOUNDARY = "---------------------------123821742118716";

    public static String getCDNInfo() {
        return sCDNInfo;
    }

    /**
     * The f4v flag picks both the server and the matching parser, so the two always stay paired.
     * The result is "" when the parser yields null or when no IPv4 address is found in the user
     * IP.
     */
    public static String fetchIP(boolean f4v) {
        final String cdnUrl;
        if (f4v) {
            cdnUrl = NewFeedbackConfig.F4v_CDN_SERVER;
        } else {
            cdnUrl = NewFeedbackConfig.TS_CDN_SERVER;
        }

        // Stored before parsing, so getCDNInfo also reflects replies that fail to parse.
        sCDNInfo = requestByGet(cdnUrl);
        EchoInfo info;
        if (f4v) {
            info = CDNInfoUtil.parseF4vCDNInfo(sCDNInfo);
        } else {
            info = CDNInfoUtil.parseTSCDNInfo(sCDNInfo);
        }

        return (info != null)? getIP(info.getUserIp()) : "";
    }

    /**
     * Any status from 200 to 399 returns the body at once. Another status, such as 404, or any
     * exception leads to one more attempt. strResult is set only on success, so two failures
     * return null.
     */
    public static String requestByGet(String url) {
        String strResult = null;
        int count = 0;
        for (;;) {
            try {
                URL u = new URL(url.trim());

                HttpURLConnection httpUrlConnection = (HttpURLConnection) u.openConnection();

                int responseCode = httpUrlConnection.getResponseCode();
                if(200 <= responseCode && responseCode < 400) {

                    InputStream inputStream = httpUrlConnection.getInputStream();
                    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len = -1;
                    while ((len = inputStream.read(buffer)) != -1) {
                        outStream.write(buffer, 0, len);
                        outStream.flush();
                    }

                    // The body is decoded as UTF-8 whatever charset the server declares.
                    strResult = outStream.toString("utf-8");
                    httpUrlConnection.disconnect();
                    outStream.close();
                    inputStream.close();

                    Log.d(TAG, "Http Get Response: " + strResult);
                    return strResult;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // count rises after each failed attempt, and the loop ends when it reaches 2, so at
            // most two requests are made.
            if (++count >= 2) {
                break;
            }
        }

        return strResult;
    }

    private static String getIP(String content) {
        String ip = "";
        if (!StringUtils.isEmpty(content)) {
            String IPADDRESS_PATTERN = "(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}"
                    + "(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)";
            Pattern pattern = Pattern.compile(IPADDRESS_PATTERN);
            Matcher matcher = pattern.matcher(content);

            if (matcher.find()) {
                ip = matcher.group();
            }
        }
        return ip;
    }

    /**
     * Statuses 200–399 return the response body. Any other status returns
     * {"code":"<status>","msg":...}, and an exception returns the same shape with
     * Constants.CUSTOM_NET_ERROR_CODE as the code. When both attempts fail, the caller gets the
     * second attempt's error JSON.
     */
    public static String requestByPost(String url, List<NameValuePair> entity) {

        String strResult = null;
        GZIPOutputStream filteroutputStream = null;
        ByteArrayOutputStream byteOut = null;
        BufferedInputStream inputStream = null;
        Log.d(TAG, "HTTP Post url: " + url);

        int count = 0;
        for (;;) {
            try {
                URL u = new URL(url.trim());
                HttpURLConnection urlConnection= (HttpURLConnection) u.openConnection();

                //设置Gzip压缩
                urlConnection.setRequestProperty("Content-Encoding", "gzip");
                urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);
                urlConnection.setDoInput(true);
                urlConnection.setUseCaches(false);

                // When getJsonContent returns null, the getBytes call below throws, and the catch
                // turns that into the network-error JSON.
                String json = getJsonContent(entity);

                filteroutputStream = new GZIPOutputStream(urlConnection.getOutputStream());
                filteroutputStream.write(json.getBytes("UTF-8"));
                if (filteroutputStream != null) {
                    // finish writes the gzip trailer before the response is requested; without it
                    // the server would receive a truncated gzip stream.
                    filteroutputStream.finish();
                    filteroutputStream.close();
                }

                // getResponseCode is what actually sends the request and waits for the server's
                // status line.
                int responseCode = urlConnection.getResponseCode();
                if(200 <= responseCode && responseCode < 400) {

                    inputStream = new BufferedInputStream(urlConnection.getInputStream());

                    byteOut = new ByteArrayOutputStream();
                    byte[] temp = new byte[1024];
                    int size = 0;
                    while ((size = inputStream.read(temp)) != -1) {
                        byteOut.write(temp, 0, size);
                        byteOut.flush();
                    }

                    urlConnection.disconnect();
                    inputStream.close();
                    byteOut.close();
                    // Calling toString after close still works, because closing a
                    // ByteArrayOutputStream has no effect on its buffer.
                    strResult = byteOut.toString("utf-8");
                    return strResult;
                } else {

                    // This error text is kept only as the return value in case the retry also
                    // fails; a successful second attempt replaces it.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("code", String.valueOf(responseCode));
                    jsonObject.put("msg", "http response code error");
                    strResult = jsonObject.toString();
                }
            } catch (Exception e) {
                JSONObject json = new JSONObject();
                try {
                    json.put("code", Constants.CUSTOM_NET_ERROR_CODE);
                    json.put("msg", "http response code error");
                } catch (Exception ex) {
                }
                strResult = json.toString();
                e.printStackTrace();
            } finally {
                // Whatever the first attempt left open is closed here, and the variables are reset
                // to null so the second attempt starts with fresh streams.
                CloseUtils.close(filteroutputStream);
                CloseUtils.close(inputStream);
                CloseUtils.close(byteOut);

                filteroutputStream = null;
                inputStream = null;
                byteOut = null;
            }

            if (++count >= 2) {
                break;
            }
        }
        Log.d(TAG, "return " + strResult);
        return strResult;
    }


    /**
     * Each pair becomes a top-level key, and a repeated name overwrites the earlier value. A
     * "problems" value is wrapped as "{type:" + value + "}" and parsed leniently, so "3" becomes
     * {"problems":[{"type":3}]}. An "attachedInfo" value must parse as a JSON object and is
     * dropped silently if it fails isAttachedInfoLegal. Any JSONException discards the whole
     * result and returns null.
     */
    private static String getJsonContent(List<NameValuePair> entity) {
        String json = null;
        try {
            JSONObject j = new JSONObject();
            for (NameValuePair nvp : entity) {
                String key = nvp.getName();
                String value = nvp.getValue();
                if (StringUtils.equals("problems", key)) {
                    JSONArray arr = new JSONArray();

                    value = "{type:" + value + "}";
                    arr.put(new JSONObject(value));
                    j.put(key, arr);
                } else if (StringUtils.equals("attachedInfo", key)) {
                    JSONObject attachedObject = new JSONObject(value);
                    if (isAttachedInfoLegal(attachedObject)) {
                        j.put(key, attachedObject);
                    }

                } else {
                    j.put(key, value);
                }
            }
            json = j.toString();
            Log.d(TAG, "json " + json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Returns true only for a non-null, non-empty object whose every key is non-empty and accepted
     * by StringUtils.contains against Constants.KEY_ARRAY_ATTACHEDINFO_FILED. The check stops at
     * the first rejected key.
     */
    private static boolean isAttachedInfoLegal(JSONObject json) {
        boolean flag = false;
        if (json != null) {
            Iterator<String> iterator = json.keys();
            if (iterator != null && iterator.hasNext()) {
                flag = true;
                while(iterator.hasNext()) {
                    String key = iterator.next();
                    if (StringUtils.isEmpty(key)) {
                        flag = false;
                        break;
                    } else if (!StringUtils.contains(Constants.KEY_ARRAY_ATTACHEDINFO_FILED, key)) {
                        flag = false;
                        break;
                    }
                }
            }
        }

        return flag;
    }

    /**
     * The body holds the id field, then one file under the field name logFiles, then the closing
     * boundary. Only statuses 200–299 return the body, so a 3xx counts as a failure here. Any
     * other status returns the code as text, such as "500", and every exception returns "-100".
     * After two failures, the second attempt's value is returned.
     */
    public static String requsetUploadFileByPost(String url, String uid, String file) {
        String strResult = "-100"; // default return exception
        int res = 0;
        HttpURLConnection httpUrlConnection = null;
        OutputStream out = null;
        DataInputStream in = null;
        BufferedInputStream inputStream = null;
        ByteArrayOutputStream byteOut = null;
        Log.d(TAG, "HTTP Post url: " + url);

        int count = 0;
        for (; ; ) {
            try {
                URL u = new URL(url.trim());
                httpUrlConnection = (HttpURLConnection) u.openConnection();
                httpUrlConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
                httpUrlConnection.setRequestMethod("POST");
                httpUrlConnection.setDoOutput(true);
                httpUrlConnection.setDoInput(true);
                httpUrlConnection.setUseCaches(false);


                out = new DataOutputStream(httpUrlConnection.getOutputStream());
                StringBuilder builder = new StringBuilder(64);
                // The body opens with a CRLF before the first boundary. Part headers are encoded
                // with the platform default charset through getBytes().
                builder.append("\r\n").append("--").append(BOUNDARY).append("\r\n");
                builder.append("Content-Disposition: form-data; name=id\r\n\r\n");
                builder.append(uid);
                out.write(builder.toString().getBytes());

                File uploadFile = new File(file);
                String fileName = uploadFile.getName();
                String contentType = "text/plain";
                // The check is on the last three characters only: "logs.zip" gives
                // application/zip, and "app.log" stays text/plain.
                if (file.endsWith("zip")) {
                    contentType = "application/zip";
                }

                builder = new StringBuilder(128);
                builder.append("\r\n").append("--").append(BOUNDARY).append("\r\n");
                builder.append("Content-Disposition: form-data; name=logFiles; filename=" + fileName + "\r\n");
                builder.append("Content-Type:" + contentType + "\r\n\r\n");
                out.write(builder.toString().getBytes());


                in = new DataInputStream(new FileInputStream(uploadFile));
                // The file is copied to the request stream in chunks of up to 1024 bytes, so it is
                // never held in memory as a whole.
                byte[] bufferOut = new byte[1024];
                int bytes = 0;
                while ((bytes = in.read(bufferOut)) != -1) {
                    out.write(bufferOut, 0, bytes);
                }
                in.close();

                // The closing delimiter carries the trailing "--" that marks the end of the
                // multipart body.
                byte[] endData = ("\r\n--" + BOUNDARY + "--\r\n").getBytes();
                out.write(endData);
                out.flush();
                out.close();

                int code = httpUrlConnection.getResponseCode();
                Log.d(TAG, "code: " + code);
                if (200 <= code && code < 300) {
                    inputStream = new BufferedInputStream(httpUrlConnection.getInputStream());

                    byteOut = new ByteArrayOutputStream();
                    byte[] temp = new byte[1024];
                    int size = 0;
                    while ((size = inputStream.read(temp)) != -1) {
                        byteOut.write(temp, 0, size);
                        byteOut.flush();
                    }

                    inputStream.close();
                    byteOut.close();
                    strResult = byteOut.toString("utf-8");
                    Log.i(TAG, "result = " + strResult);
                    return strResult;
                } else {
                    strResult = String.valueOf(code);
                }
            } catch (UnsupportedEncodingException e) {
                strResult = "-100";
                e.printStackTrace();
            } catch (ClientProtocolException e) {
                strResult = "-100";
                e.printStackTrace();
            } catch (IOException e) {
                strResult = "-100";
                e.printStackTrace();
            } catch (Exception e) {
                strResult = "-100";
                e.printStackTrace();
            } finally {
                CloseUtils.close(out);
                CloseUtils.close(in);
                CloseUtils.close(inputStream);
                CloseUtils.close(byteOut);

                in = null;
                out = null;
                inputStream = null;
                byteOut = null;
                // The connection is dropped after every attempt, whether it succeeded or not, so a
                // retry opens a new one.
                if (httpUrlConnection != null) {
                    httpUrlConnection.disconnect();
                    httpUrlConnection = null;
                }
            }
            if (++count >= 2) {
                break;
            }
        }
        Log.d(TAG, "return " + strResult);
        return strResult;
    }

    /**
     * The caller passes a GZIPOutputStream that wraps the ByteArrayOutputStream given as byteOut.
     * This method finishes and closes both, posts the compressed bytes, and returns the body for
     * statuses 200–299. Otherwise it returns the status code as text, or "-100" on any exception,
     * including a ClassCastException when the arguments are other stream types.
     */
    public static String requestUpdateByPost(String url, OutputStream filteroutputStream, OutputStream byteOut) {

        String strResult = null;
        Log.d(TAG, "HTTP Post url: " + url);

        int count = 0;
        for (; ; ) {
            try {
                URL u = new URL(url.trim());
                HttpURLConnection urlConnection = (HttpURLConnection) u.openConnection();

                //设置Gzip压缩
                urlConnection.setRequestProperty("Content-Encoding", "gzip");
                urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);
                urlConnection.setDoInput(true);
                urlConnection.setUseCaches(false);

                // A null filteroutputStream skips this step, and byteOut's current contents are
                // posted as they are.
                GZIPOutputStream fos = (GZIPOutputStream)filteroutputStream;
                if (fos != null) {
                    // finish must run before toByteArray, or the gzip trailer and any
                    // still-buffered compressed data would be missing from the posted bytes.
                    fos.finish();
                    fos.close();
                }
                byte[] fooGzippedBytes = ((ByteArrayOutputStream)byteOut).toByteArray();
                Log.v(TAG, "fooGzippedBytes.length = " + fooGzippedBytes.length);
                byteOut.close();

                urlConnection.getOutputStream().write(fooGzippedBytes);


                int code = urlConnection.getResponseCode();
                Log.d(TAG, "code: " + code);
                if (200 <= code && code < 300) {

                    BufferedInputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());

                    // The parameter variable is reused to collect the response, so the caller's
                    // stream is not written to here.
                    byteOut = new ByteArrayOutputStream();
                    byte[] temp = new byte[1024];
                    int size = 0;
                    while ((size = inputStream.read(temp)) != -1) {
                        byteOut.write(temp, 0, size);
                        byteOut.flush();
                    }

                    byteOut.close();
                    strResult = ((ByteArrayOutputStream)byteOut).toString("utf-8");
                    return strResult;
                } else {
                    strResult = String.valueOf(code);
                }

            } catch (UnsupportedEncodingException e) {
                strResult = "-100";

                e.printStackTrace();
            } catch (ClientProtocolException e) {
                strResult = "-100";
                e.printStackTrace();

            } catch (IOException e) {
                strResult = "-100";
                e.printStackTrace();
            } catch (Exception e) {
                strResult = "-100";

                e.printStackTrace();
            }

            if (++count >= 2) {
                break;
            }
        }

        Log.d(TAG, "return " + strResult);
        return strResult;
    }
}
