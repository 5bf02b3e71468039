// Stand-in for the Polyv video SDK, written for this project.
package com.easefun.polyvsdk.download.listener;

import com.easefun.polyvsdk.vo.PolyvVideoVO;

public interface IPolyvDownloaderVideoInfoListener {
    void onVideoInfo(PolyvVideoVO videoVO);
}
