/*
 * Wraps an OkHttp response body so that reading it posts progress to RxBus. Length and media type
 * are delegated to the original body. source() wraps the original source and, after every read,
 * posts a DownloadProgress with contentLength and the running byte count.
 */
package com.pridatra.usecar.app.updateApp.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {

    Response originalResponse;

    public ProgressResponseBody(Response response) {
        originalResponse = response;
    }

    @Override
    public long contentLength() {
        return originalResponse.body().contentLength();
    }

    @Override
    public MediaType contentType() {
        return originalResponse.body().contentType();
    }

    @Override
    public BufferedSource source() {
        BufferedSource source = originalResponse.body().source();
        return Okio.buffer(new ForwardingSource(source) {
            long bytesReadSoFar = 0;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A read that returns -1 at the end of the stream adds nothing, so the final post
                // repeats the full count; e.g. reads of 8192, 8192 and then -1 post 8192, 16384
                // and 16384.
                bytesReadSoFar += bytesRead != -1 ? bytesRead : 0;
                // OkHttp reports contentLength as -1 when the server sends no length, and that
                // value is passed on as the total.
                RxBus.getInstance().post(new DownloadProgress(contentLength(), bytesReadSoFar));
                return bytesRead;
            }

        });
    }
}
