/*
 * Downloads through one shared OkHttpClient. download enqueues a call, OkHttp runs the callback on
 * its own thread, and each listener call is posted through a main-looper Handler. The response
 * body is streamed into a file in saveDir and progress is posted as it grows. The listener then
 * gets success with the path, or failure on any IOException.
 */
package com.android.huiyingeducation.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into a folder; the listener is called on the main thread.
 */
public class DownloadUtil {
    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * The file keeps the last path segment of url as its name; onDownloadSuccess gets its path.
     */
    public void download(String url, String saveDir, OnDownloadListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(saveDir);
                // For a url ending in /notes.pdf the file is saveDir/notes.pdf; an existing file
                // of that name is overwritten by FileOutputStream.
                File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
                try (InputStream is = response.body().byteStream()) {
                    // A non-2xx reply, or a folder that is missing and cannot be made, is turned
                    // into an IOException so it takes the same failure path as a network error.
                    if (!response.isSuccessful() || (!dir.isDirectory() && !dir.mkdirs())) {
                        throw new IOException("download failed: " + response.code());
                    }
                    // contentLength is -1 when the length is unknown; then no progress is posted,
                    // only success or failure.
                    long total = response.body().contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Multiplying before dividing gives a whole percent, e.g. 4096 of
                                // 8192 bytes gives 50. Using long keeps sum * 100 from overflowing
                                // on large files.
                                int progress = (int) (sum * 100 / total);
                                // progress is a fresh local on each pass, so each posted lambda
                                // reports the value from its own step.
                                handler.post(() -> listener.onDownloading(progress));
                            }
                        }
                    }
                    // Posted only after try-with-resources has closed the output stream, so the
                    // file is complete when the listener receives the path.
                    handler.post(() -> listener.onDownloadSuccess(file.getAbsolutePath()));
                } catch (IOException e) {
                    handler.post(listener::onDownloadFailed);
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
