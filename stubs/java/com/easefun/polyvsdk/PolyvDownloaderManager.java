// Stand-in for the Polyv video SDK, written for this project.
package com.easefun.polyvsdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands out one downloader per video and bitrate, and runs at most the queue count of downloads
 * at once.
 */
public class PolyvDownloaderManager {

    private static final Map<String, PolyvDownloader> downloaders = new HashMap<>();
    private static int queueCount = 1;
    private static ExecutorService executor;

    public static synchronized void setDownloadQueueCount(int count) {
        if (count != queueCount && executor != null) {
            executor.shutdown();
            executor = null;
        }
        queueCount = count;
    }

    public static synchronized PolyvDownloader getPolyvDownloader(String vid, int bitrate, int type) {
        String key = vid + "_" + bitrate;
        PolyvDownloader downloader = downloaders.get(key);
        if (downloader == null) {
            downloader = new PolyvDownloader(vid, bitrate);
            downloaders.put(key, downloader);
        }
        return downloader;
    }

    static synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(Math.max(1, queueCount));
        }
        return executor;
    }
}
