/*
 * Downloads one URL to a local file with HTTP GET, retrying failed attempts and reporting each
 * stage to an optional listener. run first looks at any file already at savePath, keeping it only
 * when MD5 checking is on and the hash matches, and otherwise hands off to downloadWithRetry. Each
 * attempt opens a connection, checks the status, follows a 301/302 by replacing currentUrl, and
 * streams the body through saveStreamToFile, which throttles writes and reports progress. The
 * connection, both streams, downloadedSize and fileSize are per-attempt fields shared by these
 * methods and released by closeAll after every attempt. Whatever the outcome, run ends by sending
 * onCompleted.
 */
package com.bralazo.wonderland.lib.share.basic.downloader;

import android.text.TextUtils;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.Md5Util;
import com.bralazo.wonderland.lib.share.basic.downloader.exception.DownloadException;
import com.bralazo.wonderland.lib.share.basic.downloader.storage.StorageUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicBoolean;

class FileDownloadTask extends BaseDownloadTask {
    private static final String TAG = "FileDownloadTask";

    /**
     * Total attempts allowed, redirects included; the constructor overwrites this default, and a
     * value of zero or less means no request is made at all.
     */
    private int maxRetryCount = 5;
    private String md5;
    private String originalUrl;
    /**
     * URL for the next request; starts as originalUrl and is replaced when a 301/302 is followed,
     * while getUrl keeps returning originalUrl.
     */
    private String currentUrl;
    private String savePath;
    private HttpURLConnection connection;
    /**
     * Bytes written in the current attempt; reset to 0 before each body is read, because every
     * attempt rewrites the file from its first byte.
     */
    private long downloadedSize;
    /**
     * Content-Length of the current response, or -1 when the server omits it or it exceeds the int
     * range; -1 skips the final length check and lets any positive free space pass hasEnoughSpace.
     */
    private int fileSize;
    private DownloadListener listener;
    /**
     * Only forwarded to onProgress; it does not change where writing starts.
     */
    private boolean resumable;
    private InputStream inputStream;
    private BufferedOutputStream outputStream;
    /**
     * Location header of the last 301/302, read by the retry loop once the redirect exception is
     * caught.
     */
    private String redirectUrl;
    private AtomicBoolean cancelled;
    private Thread workerThread;//单次下载的线程
    /**
     * Replaced in the constructor; read only by saveStreamToFile to derive a per-second buffer
     * quota.
     */
    private long speedLimit = 488L;
    private boolean verifyMd5 = false;
    /**
     * Zero-based index of the current attempt, passed to every onError call, including the one run
     * sends for errors outside the loop.
     */
    private int retryCount = 0;

    public FileDownloadTask(String url,
                            String savePath,
                            int retryCount,
                            long speedLimit,
                            boolean verifyMd5,
                            String targetMd5,
                            int connectTimeout,
                            int readTimeout,
                            DownloadListener listener) {
        super(connectTimeout, readTimeout);
        this.originalUrl = url;
        this.currentUrl = originalUrl; // 一开始是原始地址
        this.savePath = savePath;
        this.maxRetryCount = retryCount;
        // Integer scaling by 1024/1000, e.g. 500 becomes 512000 / 1000 = 512; an input of 0 stays
        // 0, which saveStreamToFile raises to one buffer per second.
        this.speedLimit = 1024 * speedLimit / 1000;
        this.verifyMd5 = verifyMd5;
        this.md5 = targetMd5;
        this.listener = listener;
        cancelled = new AtomicBoolean(false);
    }


    @Override
    public void run() {
        workerThread = Thread.currentThread();
        long tTime = System.currentTimeMillis();
        // onStart fires before the existing-file check, so every run starts with onStart and ends
        // with onCompleted.
        notifyPrepared();
        try {
            // With verification off, an existing file is always deleted and downloaded again; with
            // it on, only a hash mismatch causes that.
            if (fileExists()) {
                if (verifyMd5 && checkMd5()) {
                    notifyExisted();
                    return;
                }
                deleteExistingFile();
            }
            downloadWithRetry();
        } catch (Exception e) {
            notifyError(retryCount, new DownloadException(4100, e.getMessage()));
        } finally {
            // Also runs after the early return for an existing file.
            notifyComplete();
            LogUtil.debug(TAG, "The download is Complete, use time = " + (System.currentTimeMillis() - tTime)
                    + "," + originalUrl);
        }
    }

    private void downloadWithRetry() {
        // A redirect consumes one attempt, so with maxRetryCount 5 a chain of five redirects ends
        // the loop without any body being saved.
        retryCount = 0;
        while (retryCount < maxRetryCount) { // 根据重试次数来判断何时停止，重定向也计入次数
            LogUtil.debug(TAG, "start download , retryCount:" + retryCount + ", httpUrl = " + currentUrl);
            try {
                if (isCancelled()) {
                    LogUtil.debug(TAG, "download is cancelled, httpUrl : " + currentUrl);
                    notifyCancelled();
                    return;
                }

                // Kept in the field because checkResponseCode and isValidResponseCode read
                // response headers from it.
                connection = openConnection2();
                int responseCode = connection.getResponseCode();

                // Codes below 300 pass; 301/302 with a Location throw code 5, handled below; every
                // other code stops at once without a retry.
                if (!checkResponseCode(responseCode)) {// 响应错误，停止下载
                    notifyError(retryCount, new DownloadException(
                            4, "response code is illegal! response code = " + responseCode));
                    return;
                }

                // Removing the file and zeroing downloadedSize makes the append-mode writer start
                // from an empty file on every attempt.
                deleteExistingFile();
                resumable = isValidResponseCode(responseCode);
                downloadedSize = 0;// 从文件内容的头部开始下
                fileSize = connection.getContentLength(); // 不可用时为-1

                openFileWriter();
                inputStream = connection.getInputStream();

                if (isCancelled()) {
                    notifyCancelled();
                    return;
                }

                // false only when cancellation was seen mid-stream, which has already sent
                // onCancelled; a short body throws 4097 instead and is retried.
                if (saveStreamToFile() == false) { // 下载未完全成功
                    return;
                }

                if (verifyMd5) { // 下载完成之后，需要校验md5
                    if (checkMd5() == false) {
                        // A hash mismatch is handled like a transfer failure: reported, then the
                        // next attempt downloads the file again.
                        throw new DownloadException(4098, "md5 check failed!");
                    } else {
                        notifySuccess();
                    }
                } else {
                    notifySuccess();
                }

                return;
            } catch (DownloadException e) {
                notifyError(retryCount, e);
                // Code 5 comes only from checkResponseCode; the Location value is passed through
                // resolveRedirectUrl before the next attempt uses it.
                if (5 == e.getErrorCode()) { // 使用重定向地址再次下载
                    currentUrl = redirectUrl;
                    currentUrl = resolveRedirectUrl(currentUrl);
                }
            } catch (SocketTimeoutException e) {
                notifyError(retryCount, new DownloadException(3, "download time out, msg = " + e.getMessage()));
            } catch (IndexOutOfBoundsException e) {
                notifyError(retryCount, new DownloadException(6, "IndexOutOfBoundsException, msg = " + e.getMessage()));
            } catch (FileNotFoundException e) {
                notifyError(retryCount, new DownloadException(2, "file not found, msg = " + e.getMessage()));
            } catch (UnknownHostException e) {
                notifyError(retryCount, new DownloadException(1, "unknow host, msg = " + e.getMessage()));
            } catch (IOException e) {
                // The space check compares against the bytes still missing from this attempt, not
                // the whole file size.
                if (!hasEnoughSpace()) { // 存储空间不足时不再重试
                    notifyError(retryCount, new DownloadException(4099, "sdcard space not enough!,msg = " + e.getMessage()));
                    LogUtil.error(TAG, "sdcard space not enough! msg = " + e.getMessage());
                    return;
                }
                notifyError(retryCount, new DownloadException(6, "io exception!,msg = " + e.getMessage()));
            } catch (Exception e) {
                notifyError(retryCount, new DownloadException(4100, "unknown,msg = " + e.getMessage()));
            } finally {
                // Runs after every attempt, including the return paths, so each attempt opens
                // fresh resources; ++retryCount below is reached only when the attempt did not
                // return.
                closeAll();
            }
            ++retryCount;
        }
    }

    /**
     * Needs free space of at least fileSize minus downloadedSize, e.g. 10000 - 4000 = 6000 bytes;
     * a reading of 0 or less always fails.
     */
    private boolean hasEnoughSpace() {
        long sdcardSize = StorageUtils.getAvailableSpace(savePath);
        LogUtil.warn(TAG, "sdcardSize = " + sdcardSize);
        if (sdcardSize > 0 && sdcardSize >= (fileSize - downloadedSize)) {
            return true;
        } else {
            LogUtil.warn(TAG, "No enough space!sdcardSize = " + sdcardSize
                    + ", fileSize = " + fileSize + ",downloadedSize = " + downloadedSize);
        }
        return false;
    }

    private void deleteExistingFile() {
        File existFile = new File(savePath);
        if (existFile.exists()) {
            LogUtil.debug(TAG, "delete the exist file " + savePath);
            existFile.delete();
        }
    }

    /**
     * A missing file, an empty computed hash or a null expected md5 all give false; otherwise the
     * comparison ignores letter case.
     */
    private boolean checkMd5() {
        LogUtil.debug(TAG, "check md5,file = " + savePath);
        File fullFile = new File(savePath);
        if (fullFile.exists()) {//check md5
            String requestMd5 = Md5Util.md5File(savePath);
            LogUtil.debug(TAG, "check md5 , request md5 = " + requestMd5 + ", need md5 = " + md5 + ",file = " + savePath);
            if (!TextUtils.isEmpty(requestMd5) && requestMd5.equalsIgnoreCase(md5)) {
                return true;
            }
        }
        return false;
    }

    private boolean fileExists() {
        File fullFile = new File(savePath);
        // isFile rules out a directory at savePath counting as an existing download.
        if (fullFile.isFile() && fullFile.exists()) {
            LogUtil.debug(TAG, "The download is existed, savePath = " + savePath);
            return true;
        }
        LogUtil.debug(TAG, savePath + " is not exist!");
        return false;
    }

    public boolean isCancelled() {
        // Also reads the interrupt status of the calling thread, so interrupting the thread
        // running the download cancels it; it is polled only between steps, not while blocked in a
        // read.
        if (cancelled.get() || Thread.currentThread().isInterrupted()) {
            LogUtil.debug(TAG, "file download task is cancelled，" + " url:" + currentUrl);
            return true;
        }
        return false;
    }

    @Override
    public String getUrl() {
        return originalUrl;
    }

    private HttpURLConnection openConnection2() throws IOException {
        URL url = new URL(currentUrl);
        HttpURLConnection httpUrlConnection = (HttpURLConnection) url.openConnection();
        httpUrlConnection.setRequestMethod("GET");

        // Request settings must be applied before connect(), since HttpURLConnection rejects
        // request properties once connected.
        configureConnection(httpUrlConnection, downloadedSize, fileSize);

        httpUrlConnection.connect(); // 开始连接

        return httpUrlConnection;
    }

    /**
     * 判断是否支持断点续传:
     * <ul>
     * <li>206</li>
     * <li>200 且响应头 Accept-Ranges 为 bytes</li>
     * </ul>
     *
     * @param responseCode response code
     * @return 是否支持断点续传
     */
    private boolean isValidResponseCode(int responseCode) {
        // Example: 200 with Accept-Ranges "bytes" gives true, 200 without that header gives false,
        // and 206 gives true regardless of headers.
        return responseCode == 206 || (responseCode == 200 &&
                "bytes".equalsIgnoreCase(connection.getHeaderField("Accept-Ranges")));
    }

    /**
     * 小于 300 视为可用；301/302 且有跳转地址时抛出重定向异常。
     *
     * @param responseCode response code
     * @return 响应码是否可用
     */
    private boolean checkResponseCode(int responseCode) throws DownloadException {
        LogUtil.debug(TAG, "download thread check ResponseCode " + responseCode);
        if (responseCode < 300) {
            return true;
        } else if (responseCode == 301 || responseCode == 302) { //301 302重定向
            redirectUrl = connection.getHeaderField("Location");
            LogUtil.debug(TAG, "redirection,location = " + redirectUrl);
            if (!TextUtils.isEmpty(redirectUrl)) { // 跳转地址有效时
                throw new DownloadException(5,
                        "throw redirection exception,redirectUrl = " + redirectUrl);
            }
        }
        // Reached for 301/302 without a usable Location and for any other code of 300 or more,
        // such as 304 or 404.
        return false;
    }

    private void openFileWriter() throws IOException {
        LogUtil.debug(TAG, "open file writer");
        // Append mode, but since the file was deleted just before, each attempt writes a new file.
        FileOutputStream fos = new FileOutputStream(new File(savePath), true);
        outputStream = new BufferedOutputStream(fos);
    }

    private boolean saveStreamToFile() throws DownloadException, IOException {
        final int BUF_SIZE = 8 * 1024;
        byte data[] = new byte[BUF_SIZE];
        int len = 0;
        int readLen = 0;
        long startTime = System.currentTimeMillis();
        long latestSavedSize = downloadedSize;

        long timePerSecond = 1000; // 1 Seconds = 1000 Milliseconds
        // Example: speedLimit 512 gives 512 * 1000 / 8192 = 62 full buffers before the loop sleeps
        // out the rest of the second.
        long cycle = speedLimit * timePerSecond / BUF_SIZE; // 每秒允许写入的缓冲区个数
        if (cycle <= 0) {// 至少为1
            cycle = 1;
        }
        long bufferCount = 0;
        LogUtil.debug(TAG, "download thread saveStreamToFile start position : " + downloadedSize);
        // Reads accumulate at offset readLen until the 8 KB buffer is full, so short network reads
        // never cause short writes inside the loop; the requested length is never 0 because
        // readLen is reset after each full buffer.
        while ((len = inputStream.read(data, readLen, BUF_SIZE - readLen)) != -1) {
            readLen += len;
            if (readLen != BUF_SIZE) { // 直到读满8k的缓冲区
                continue; // .. 还没读满
            }

            ++bufferCount;
            // ****************************************************************************
            // * 在这个位置，一定是缓冲区读满的时候
            // ****************************************************************************
            outputStream.write(data, 0, BUF_SIZE); // 此处，一定会是 BUF_SIZE
            downloadedSize += BUF_SIZE;

            // Checked only after each full buffer, so up to 8 KB more may be written after a
            // cancel request.
            if (isCancelled()) {
                notifyCancelled();
                return false;
            }

            long curTime = System.currentTimeMillis();
            long spentTime = (curTime - startTime);
            // A progress window closes when either the buffer quota is used or a second has
            // passed, whichever comes first.
            if (bufferCount >= cycle || spentTime >= timePerSecond) {
                if (bufferCount >= cycle && spentTime < timePerSecond) {
                    try {//控制下载速度
                        // Sleeps out the rest of the second once the quota is reached; an
                        // interrupt here restores the flag, so isCancelled sees it on later
                        // checks.
                        Thread.sleep(timePerSecond - spentTime); // 下载得太快时，会等一会，降低网速
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                    }
                    curTime = System.currentTimeMillis();
                }

                long sizePerSecond = downloadedSize - latestSavedSize;
                // KB per second over the window: 65536 bytes in 500 ms gives 65536 * 1000 / (1024
                // * 500) = 128.
                long speed = sizePerSecond * timePerSecond / (1024 * (curTime - startTime));
                notifyProgress(downloadedSize, fileSize, speed, resumable);
                latestSavedSize = downloadedSize;
                bufferCount = 0;
                startTime = curTime;
            }

            readLen = 0; // 准备下次读缓冲区
        } // while


        // Writes the partial buffer left at end of stream; a 20000-byte body leaves 3616 bytes
        // here after two full buffers.
        if (readLen > 0) {
            outputStream.write(data, 0, readLen);
            downloadedSize += readLen;
        }
        outputStream.flush();
        notifyProgress(downloadedSize, fileSize, 0, resumable);
        // 未下载完成
        if (fileSize != -1 && downloadedSize != fileSize) {
            throw new DownloadException(4097,
                    "content length not match downloaded bytes:" + downloadedSize + ",file size:" + fileSize);
        }
        return true;
    }

    private void closeAll() {
        // Each helper nulls its field, so a second closeAll does nothing.
        disconnectConnection();
        closeInputStream();
        closeOutputStream();
    }

    private void disconnectConnection() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    /**
     * 避免资源泄漏
     */
    private void closeInputStream() {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            inputStream = null;
        }
    }

    private void closeOutputStream() {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            outputStream = null;
        }
    }

    private void notifyPrepared() {
        LogUtil.debug(TAG, "The download is prepared, httpUrl = " + currentUrl);
        // Every notify helper logs first and calls the listener only if one was given; a null
        // listener is allowed.
        if (listener != null) {
            listener.onStart(this);
        }
    }

    private void notifyProgress(long position, long fileSize, long speed, boolean resumable) {
        if (listener != null) {
            listener.onProgress(this, position, fileSize, speed, resumable);
        }
    }

    private void notifyError(int retryCount, DownloadException e) {
        LogUtil.warn(TAG, "The download is error, retryCount = " + retryCount
                + ", msg = " + e.toString() + ", httpUrl = " + currentUrl);
        if (listener != null) {
            listener.onError(retryCount, this, e);
        }
    }

    private void notifyExisted() {
        LogUtil.debug(TAG, "The download is existed, httpUrl = " + currentUrl);
        if (listener != null) {
            listener.onExisted(this);
        }
    }

    private void notifySuccess() {
        LogUtil.debug(TAG, "The download is success, httpUrl = " + currentUrl);
        if (listener != null) {
            listener.onSucceeded(this);
        }
    }

    private void notifyComplete() {
        LogUtil.debug(TAG, "The download is complete, httpUrl = " + currentUrl);
        if (listener != null) {
            listener.onCompleted(this);
        }
    }

    private void notifyCancelled() {
        LogUtil.debug(TAG, "The download is cancelled, httpUrl = " + currentUrl);
        if (listener != null) {
            listener.onCancelled(this);
        }
    }

}
