/*
 * A runnable download job that reports the URL it fetches.
 */
package com.bralazo.wonderland.lib.share.basic.downloader;

interface DownloadTask extends Runnable {

    String getUrl();
}
