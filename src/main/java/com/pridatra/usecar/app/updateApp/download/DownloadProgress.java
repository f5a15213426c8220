/*
 * Value object for one progress event, holding the body's total length and the bytes read so far;
 * the constructor takes the total first.
 */
package com.pridatra.usecar.app.updateApp.download;

public class DownloadProgress {

    public DownloadProgress(long totalBytes, long bytesRead) {
        this.totalBytes = totalBytes;
        this.bytesRead = bytesRead;
    }

    long totalBytes;
    long bytesRead;

    public long getBytesRead() {
        return bytesRead;
    }

    public long getTotalBytes() {
        return totalBytes;
    }
}
