// Stand-in for the Polyv video SDK, written for this project.
package com.easefun.polyvsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderVideoInfoListener;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Downloads one lesson: writes its placeholder file, named after the vid, into the app's
 * "polyvdownload" files folder on a worker thread. Listeners are called on the main thread, so
 * they may be set just after start().
 */
public class PolyvDownloader {

    private final String vid;
    private final int bitrate;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile IPolyvDownloaderProgressListener2 progressListener;
    private volatile IPolyvDownloaderVideoInfoListener videoInfoListener;

    PolyvDownloader(String vid, int bitrate) {
        this.vid = vid;
        this.bitrate = bitrate;
    }

    public void setPolyvDownloadProressListener2(IPolyvDownloaderProgressListener2 listener) {
        this.progressListener = listener;
    }

    public void setPolyvDownloadVideoInfoListener(IPolyvDownloaderVideoInfoListener listener) {
        this.videoInfoListener = listener;
    }

    /**
     * Unlike the SDK, which downloads the video over the network and reports progress in many
     * steps, this stub writes a short placeholder file and then reports one onDownload call at
     * full size followed by onDownloadSuccess.
     */
    public void start(Context context) {
        final File dir = context.getApplicationContext().getExternalFilesDir("polyvdownload");
        PolyvDownloaderManager.executor().execute(new Runnable() {
            @Override
            public void run() {
                // Video info is built locally rather than fetched from a server.
                final PolyvVideoVO video = PolyvSDKUtil.loadVideoJSON2Video(vid);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (videoInfoListener != null) videoInfoListener.onVideoInfo(video);
                    }
                });
                byte[] data = PolyvSDKUtil.placeholder(vid);
                try {
                    if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
                        throw new IOException("download folder unavailable");
                    }
                    FileOutputStream out = new FileOutputStream(new File(dir, vid));
                    try {
                        out.write(data);
                    } finally {
                        out.close();
                    }
                } catch (final IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (progressListener != null) {
                                progressListener.onDownloadFail(new PolyvDownloaderErrorReason(e.getMessage()));
                            }
                        }
                    });
                    return;
                }
                final long total = data.length;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressListener != null) {
                            progressListener.onDownload(total, total);
                            progressListener.onDownloadSuccess(bitrate);
                        }
                    }
                });
            }
        });
    }
}
