/*
 * Shows one course, keyed by the "id" intent extra, and lets the user favourite it, claim coupons,
 * read paged comments, open the purchase dialog and play paid chapters in the Polyv video view.
 * initData binds the lists and the player, registers listeners and sends the detail, coupon,
 * comment and favourite requests; each callback fills its adapter or views whenever its response
 * arrives, in no fixed order. The detail JSON kept in jsonObject feeds the buy button. page is
 * shared by refresh, load-more and onResume, and fastForwardPos carries a seek target across swipe
 * callbacks. The status field picks which of three content panels changeStatus shows.
 */
package com.android.huiyingeducation.home.activity;

import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityCourseDetailsBinding;
import com.android.huiyingeducation.home.adapter.BannerAdapter;
import com.android.huiyingeducation.home.adapter.CourseCatalogueAdapter;
import com.android.huiyingeducation.home.adapter.DetailsCommentAdapter;
import com.android.huiyingeducation.home.adapter.DetailsCouponListAdapter;
import com.android.huiyingeducation.home.adapter.DetailsServiceAdapter;
import com.android.huiyingeducation.home.bean.CommentBean;
import com.android.huiyingeducation.home.bean.CourseChapterBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.bean.CouponBean;
import com.android.huiyingeducation.utils.ArithUtils;
import com.android.huiyingeducation.utils.GlideImageLoader;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.android.huiyingeducation.widget.dialog.CourseSpecificationDialog;
import com.android.huiyingeducation.widget.polyv.PolyvPlayerMediaController;
import com.android.huiyingeducation.widget.polyv.PolyvPlayerProgressView;
import com.android.huiyingeducation.widget.polyv.PolyvTouchSpeedLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureDoubleClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLongTouchListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnSeekStartListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayeErrorListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTPreparedListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoTimeoutListener;
import com.easefun.polyvsdk.vo.PolyvADMatterVO;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zzhoujay.richtext.RichText;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CourseDetailsActivity extends BaseActivity {

    /**
     * Assigned in getLayoutId; every other method reads views through it, so getLayoutId must have
     * run before initData or any listener touches the screen.
     */
    private ActivityCourseDetailsBinding binding;
    private DetailsCouponListAdapter couponListAdapter;
    private DetailsServiceAdapter serviceAdapter;
    private DetailsCommentAdapter detailsCommentAdapter;

    /**
     * Selected tab as "1", "2" or "3"; the default "1" is applied by the changeStatus call in
     * initData, and the three tab layouts overwrite it before calling changeStatus again.
     */
    private String status = "1";
    /**
     * Course key read from the intent; it is sent as collectionId, courseId, spuId or id depending
     * on the endpoint, so a missing extra makes every request go out with a null key.
     */
    private String id;
    private BannerAdapter bannerAdapter;
    /**
     * Banner image URLs appended by getDetails; the same list instance is handed to
     * bannerAdapter.setNewData.
     */
    List<String> strings = new ArrayList<>();
    private CourseCatalogueAdapter catalogueAdapter;
    /**
     * Raw course detail from getDetails; it stays null until that request succeeds, and the buy
     * button checks for null before opening the specification dialog.
     */
    private JSONObject jsonObject;
    private String handoutDetail;
    /**
     * Last favourite state reported by the server through getCollectStatus; the star click sends a
     * cancel request when true and a collect request when false.
     */
    private boolean collected;

    @Override
    protected View getLayoutId() {
        binding = ActivityCourseDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    //保利威视-----------------------------------
    private PolyvVideoView videoView;
    private PolyvPlayerMediaController mediaController;
    private PolyvPlayerProgressView progressView;
    /**
     * Pending seek target for horizontal swipes, shared by the left and right swipe listeners; 0
     * means no swipe in progress, so the next callback seeds it from the current play position,
     * and it is reset to 0 when a swipe ends.
     */
    private int fastForwardPos = 0;
    private PolyvTouchSpeedLayout touchSpeedLayout;
    /**
     * Playback speed saved when a long press starts, so the speed can be restored when the press
     * is released.
     */
    private float beforeTouchSpeed;
    /**
     * True when onPause paused a playing video, so onResume starts it again.
     */
    private boolean pausedOnLeave;

    /**
     * Comment page to request next; refresh and onResume reset it to 1, load-more increments it
     * before the request, and the error paths of getEvaluateList step it back.
     */
    private int page = 1;

    @Override
    protected void initData() {
        // Read first because the requests sent later in this method all use id.
        id = getIntent().getStringExtra("id");
        StatusBarUtil.setTransparent(this);

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Coupons scroll horizontally; the service tag list below does the same, with a 30f white
        // vertical divider and no divider after the last item.
        binding.rvCoupon.setLayoutManager(layoutManager);
        couponListAdapter = new DetailsCouponListAdapter(R.layout.item_details_coupon_list);
        binding.rvCoupon.setAdapter(couponListAdapter);

        GridItemDecoration divider = new GridItemDecoration.Builder(mContext)
                .setVerticalSpan(30f)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        binding.rvService.addItemDecoration(divider);
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvService.setLayoutManager(lm);
        serviceAdapter = new DetailsServiceAdapter(R.layout.item_details_service);
        binding.rvService.setAdapter(serviceAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCourseComment.setLayoutManager(layoutManager1);
        detailsCommentAdapter = new DetailsCommentAdapter(R.layout.item_details_comment);
        binding.rvCourseComment.setAdapter(detailsCommentAdapter);

        PolyvSDKClient.getInstance().enableHttpDns(true);

        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCourseCatalogue.setLayoutManager(manager2);
        // The catalogue adapter is created with an empty string argument; its click callback,
        // registered at the end of this method, decides whether a chapter can play.
        catalogueAdapter = new CourseCatalogueAdapter(R.layout.item_details_course_catalogue, "");
        binding.rvCourseCatalogue.setAdapter(catalogueAdapter);

        bannerAdapter = new BannerAdapter(R.layout.item_top_banner_image);
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.buildDrawingCache(true);

        // The play mode comes from the "playMode" extra, defaulting to the portrait code 4; an
        // unknown code maps to null through getPlayMode and is replaced by portrait.
        int intExtra = getIntent().getIntExtra("playMode", PlayMode.portrait.getCode());//视频的横竖屏模式
        PlayMode playMode = PlayMode.getPlayMode(intExtra);//视频的横竖屏模式
        if (playMode == null) {
            playMode = PlayMode.portrait;
        }

        RelativeLayout viewLayout = binding.viewLayout;

        videoView = binding.polyvVideoView;
        mediaController = binding.mediaController;

        // The controller is configured with the surrounding layout before it is attached to the
        // video view.
        mediaController.initConfig(viewLayout);
        videoView.setMediaController(mediaController);

        // 初始化手势监听所需要的view
        touchSpeedLayout = binding.polyvPlayerTouchSpeedLayout;
        // touchSpeedLayout and progressView must be assigned before initVideoView runs, because
        // its info, long-press and swipe listeners call into them.
        progressView = binding.polyvPlayerProgressView;

        // 初始化播放器，注册相关事件监听器
        initVideoView();

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts the comment list from the first page, which
                // getEvaluateList then replaces instead of appending to.
                page = 1;
                getEvaluateList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, getEvaluateList
                // steps it back so the same page is retried next time.
                page += 1;
                getEvaluateList();
            }
        });
        couponListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btnGet) {
                    // Only the claim button inside a coupon row triggers a request; the coupon id
                    // is taken from the adapter row at the clicked position.
                    reciveCoupon(((CouponBean) couponListAdapter.getData().get(position)).getId());
                }
            }
        });
        binding.imageSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice follows the server state from the last getCollectStatus response, not
                // the icon currently drawn.
                if (collected) {
                    sendCancelSc();


                } else {
                    sendSc();
                }
            }
        });
        getCollectStatus();

        // Applies the default tab "1" so only the rich-text panel is visible before any tab is
        // tapped.
        changeStatus();
        initListener();
        getDetails();
        getCouponList();
        getEvaluateList();
        catalogueAdapter.setOnClickListener(new CourseCatalogueAdapter.OnClick() {
            @Override
            public void setConfirm(String vid, String isPay, String imageCoverURL, String id, String type) {
                // A chapter whose isPay is "0" is not played; the user is told to buy the course
                // first.
                if (isPay.equals("0")) {
                    toast("请先购买课程");
                } else {
                    // The banner is hidden and the player layout shown before the chapter vid is
                    // handed to the video view.
                    binding.banner.setVisibility(View.GONE);
                    binding.layoutPolyv.setVisibility(View.VISIBLE);
                    binding.polyvVideoView.setVid(vid);
                }
            }
        });
    }

    /**
     * Removes this course (memberCollectionType "1") from favourites; on success it re-queries the
     * status instead of flipping collected locally, so the star always reflects the server.
     */
    private void sendCancelSc() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_CANCEL_COLLECT)
                .addParam("collectionId", id)
                .addParam("memberCollectionType", "1")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        toast(msg);
                        getCollectStatus();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Fetches whether the course is favourited and redraws the star: yellow when the response
     * parses as true, white otherwise.
     */
    private void getCollectStatus() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUERY_IS_COLLECT)
                .addParam("collectionId", id)
                .addParam("memberCollectionType", "1")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        // A null response leaves both collected and the icon unchanged.
                        if (o != null) {
                            // Boolean.valueOf gives true only for the text "true" in any letter
                            // case; any other value, such as "1", counts as not collected.
                            collected = Boolean.valueOf(String.valueOf(o));
                            if (collected) {
                                binding.imageSc.setImageDrawable(getResources().getDrawable(R.mipmap.icon_star_yellow));
                            } else {
                                binding.imageSc.setImageDrawable(getResources().getDrawable(R.mipmap.icon_white_sc));
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    //收藏
    private void sendSc() {
        // Adds the course to favourites under the category id stored in preferences; like the
        // cancel request, success is followed by a fresh status query.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_COLLECT)
                .addParam("categoryId", MyApplication.mPreferenceProvider.getSortId())
                .addParam("collectionId", id)
                .addParam("memberCollectionType", "1")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        toast(msg);
                        getCollectStatus();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Claims one coupon by id with a POST request, then reloads the coupon list so the rows
     * reflect the claim.
     */
    private void reciveCoupon(String couponId) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.RECIVE_COUPON)
                .addParam("couponId", couponId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        toast(msg);
                        getCouponList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

    }

    //保利威视----------------------------------------------------------------------------------------------

    /**
     * 播放器初始化
     */
    private void initVideoView() {
        // 开启广告
        videoView.setOpenAd(true);
        // 开启片头
        videoView.setOpenTeaser(true);
        // Teasers are enabled for local playback as well as for streamed video.
        videoView.setOpenTeaserWhenLocalPlay(true);
        // 设置问答
        videoView.setOpenQuestion(true);
        // 设置SRT
        videoView.setOpenSRT(true);
        // 设置预加载
        videoView.setOpenPreload(true, 2);
        // 设置跑马灯
        videoView.setOpenMarquee(true);
        // 设置自动续播
        videoView.setAutoContinue(true);
        // 设置自动播放
        videoView.setAutoPlay(true);
        videoView.setShouldPlayAdBeforeContinue(false); // 设置是否在续播开始前播放广告
        videoView.setNeedGestureDetector(true); // 设置是否需要手势操作

        videoView.setSeekType(0);// 设置拖动类型
        videoView.setAudioSeekType(0);// 设置纯音频视频的拖动类型

        videoView.setLoadTimeoutSecond(false, 60); // 设置加载超时时长
        videoView.setBufferTimeoutSecond(false, 30);// 设置缓冲超时时长
        videoView.disableScreenCAP(this, false);
        videoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                mediaController.preparedView();
                // The progress view's maximum is set to the video duration here so that swipe seek
                // values, which are in the same units as the play position, scale against it.
                progressView.setViewMaxValue(videoView.getDuration());
            }
        });

        videoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
            @Override
            public void onPlay() {

            }
        });

        videoView.setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                switch (what) {
                    case 702: // 结束缓冲
                        touchSpeedLayout.updateStatus(false);
                        break;
                    case 701: // 开始缓冲
                        touchSpeedLayout.updateStatus(true);
                        break;
                }
                // Buffering start and end only toggle the speed overlay's status; every info code
                // is reported as handled.
                return true;
            }
        });

        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPause() {
                // Pause and completion both switch the picture-in-picture action to the play icon,
                // while play switches it to the pause icon, so the action always offers the
                // opposite of the current state.
                mediaController.updatePictureInPictureActions(R.mipmap.polyv_btn_play_port, "pause", 1, 1);
            }

            @Override
            public void onPlay() {
                mediaController.updatePictureInPictureActions(R.mipmap.polyv_btn_pause_port, "start", 2, 2);
            }

            @Override
            public void onCompletion() {
                mediaController.updatePictureInPictureActions(R.mipmap.polyv_btn_play_port, "pause", 1, 1);
            }
        });

        videoView.setOnAudioFocusChangeListener(new PolyvVideoView.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(IPolyvVideoView polyvVideoView, int focusChange) {
                // Regaining focus resumes playback if stopped; a transient or permanent loss
                // pauses it; other focus changes, such as loss that allows ducking, are ignored.
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        if (!polyvVideoView.isPlaying()) polyvVideoView.start();
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS:
                        if (polyvVideoView.isPlaying()) polyvVideoView.pause(false, false);
                        break;
                }
            }
        });

        videoView.setOnChangeModeListener(new IPolyvOnChangeModeListener() {
            @Override
            public void onChangeMode(String toMode) {

            }

        });

        videoView.setOnVideoTimeoutListener(new IPolyvOnVideoTimeoutListener() {
            @Override
            public void onBufferTimeout(int ms, int bufferSecond) {
                // Shown each time the buffer timeout fires, advising a lower definition or a
                // better network.
                Toast.makeText(mContext, "视频加载速度缓慢，请切换到低清晰度的视频或调整网络", Toast.LENGTH_LONG).show();
            }
        });

        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                // Only status codes below 60 are shown to the user, with the raw code in the
                // toast; larger codes pass silently.
                if (status < 60) {
                    Toast.makeText(mContext, "状态错误 " + status, Toast.LENGTH_SHORT).show();
                }
            }
        });


        videoView.setOnVideoPlayerErrorListener(new IPolyvOnVideoPlayeErrorListener() {
            @Override
            public void onVideoPlayError(String s, String errorCode, String msg) {
            }
        });

        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int what) {
                // Play errors are reported as handled without any message to the user.
                return true;
            }
        });

        videoView.setOnAdvertisementOutListener(new IPolyvOnAdvertisementOutListener2() {
            @Override
            public void onOut(PolyvADMatterVO matterVO) {

            }
        });

        videoView.setOnAdvertisementCountDownListener(new IPolyvOnAdvertisementCountDownListener() {
            @Override
            public void onCountDown(int time) {

            }

            @Override
            public void onEnd() {

            }
        });

        videoView.setOnVideoSRTPreparedListener(new IPolyvOnVideoSRTPreparedListener() {
            @Override
            public void onVideoSRTPrepared() {
                // Subtitles are set up on the controller once the video view reports them ready.
                mediaController.preparedSRT(videoView);
            }
        });
        /**
         * 手势监听******************************************************************************************
         */
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean start, boolean end) {
                // A locked controller blocks the brightness, volume and swipe-seek gestures; click
                // toggling still works.
                if (mediaController.isLocked()) return;

                int addOn = videoView.getBrightness(mContext);

                // Each left-side upward step raises brightness by 5, capped at 100; for example 97
                // becomes 102 and is clamped to 100.
                addOn = addOn + 5;
                if (addOn > 100) addOn = 100;

                videoView.setBrightness(mContext, addOn);
            }
        });

        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean start, boolean end) {
                if (mediaController.isLocked()) return;

                int decrease = videoView.getBrightness(mContext);
                decrease = decrease - 5;
                // Each downward step lowers brightness by 5 and never below 0; for example 3
                // becomes -2 and is clamped to 0.
                if (decrease < 0) decrease = 0;

                videoView.setBrightness(mContext, decrease);
            }
        });

        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean start, boolean end) {
                if (mediaController.isLocked()) return;

                int addOn = videoView.getVolume();
                // Right-side steps change volume by 10 within 0 to 100; for example 95 goes to 100
                // going up, and 5 goes to 0 going down.
                addOn = addOn + 10;
                if (addOn > 100) addOn = 100;

                videoView.setVolume(addOn);
            }
        });

        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean start, boolean end) {
                if (mediaController.isLocked()) return;

                int decrease = videoView.getVolume();
                decrease = decrease - 10;
                if (decrease < 0) decrease = 0;

                videoView.setVolume(decrease);
            }
        });

        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean start, int length, boolean end) {
                if (mediaController.isLocked()) return;

                mediaController.hideTickTips();
                // A zero target means a new swipe, so the current position becomes the starting
                // point.
                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }
                if (end) {
                    // A target parked at -1 by the step below is clamped to 0, so a swipe past the
                    // start seeks to the beginning.
                    if (fastForwardPos < 0) {
                        fastForwardPos = 0;
                    }
                    // The seek only happens if the controller allows dragging to that position;
                    // otherwise the swipe is dropped, and the controller's drag-seek listener
                    // below shows the reason.
                    if (mediaController.canDragSeek(fastForwardPos)) {
                        videoView.seekTo(fastForwardPos);
                        // If playback had finished, seeking back alone would not resume it, so
                        // playback is restarted explicitly.
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                    }
                    fastForwardPos = 0;
                } else {
                    // Each step moves the target back by length times 1000; for example from
                    // 30000, two steps of length 5 give 25000 then 20000, and the end callback
                    // seeks to 20000.
                    fastForwardPos = fastForwardPos - length * 1000;
                    if (fastForwardPos <= 0) {
                        // A target at or below zero is held at -1 rather than 0, because 0 would
                        // make the next callback re-read the current position and lose the swipe;
                        // for example 3000 minus 5000 becomes -1.
                        fastForwardPos = -1;
                    }
                }
                // The preview moves on every callback, with the final flag telling the view
                // whether the swipe has ended and false marking a backward swipe.
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), end, false);
            }
        });

        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean start, int length, boolean end) {
                if (mediaController.isLocked()) return;

                mediaController.hideTickTips();
                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }
                if (end) {
                    // Forward targets are clamped to the duration both while swiping and at the
                    // end; for example a 58000 target plus 5000 on a 60000 duration is held at
                    // 60000.
                    if (fastForwardPos > videoView.getDuration()) {
                        fastForwardPos = videoView.getDuration();
                    }
                    if (mediaController.canDragSeek(fastForwardPos)) {
                        // While playing, any allowed target is sought; after completion the seek
                        // and restart happen only when the target is short of the end, so swiping
                        // to the very end of a finished video does nothing.
                        if (!videoView.isCompletedState()) { // 播放中
                            videoView.seekTo(fastForwardPos);
                        } else if (videoView.isCompletedState() && fastForwardPos != videoView.getDuration()) { // 播放完
                            videoView.seekTo(fastForwardPos);
                            videoView.start();
                        }
                    }
                    fastForwardPos = 0;
                } else {
                    // Each step adds length times 1000 to the target.
                    fastForwardPos = fastForwardPos + length * 1000;
                    if (fastForwardPos > videoView.getDuration()) {
                        fastForwardPos = videoView.getDuration();
                    }
                }
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), end, true);
            }
        });

        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean start, boolean end) {
                // Tapping shows or hides the controller only while the video is in a playback
                // state or completed after an exception, so taps before a chapter is loaded do
                // nothing.
                if (videoView.isInPlaybackState() || videoView.isExceptionCompleted()) {
                    if (mediaController != null) {
                        if (mediaController.isShowing()) {
                            mediaController.hide();
                        } else {
                            mediaController.show();
                        }
                    }
                }
            }
        });

        videoView.setOnGestureDoubleClickListener(new IPolyvOnGestureDoubleClickListener() {
            @Override
            public void callback() {
                if (videoView.isInPlaybackState() || videoView.isExceptionCompleted()) {
                    // A double tap toggles play and pause unless the controller is locked.
                    if (mediaController != null && !mediaController.isLocked()) {
                        mediaController.playOrPause();
                    }
                }
            }
        });

        videoView.setOnGestureLongTouchListener(new IPolyvOnGestureLongTouchListener() {
            @Override
            public void callback(boolean start, boolean first, boolean end) {
                // On the first long-press callback the current speed is saved, and playback goes
                // to 2x only if it is slower than 2x, playing and unlocked.
                if (first) {
                    beforeTouchSpeed = videoView.getSpeed();
                    if (beforeTouchSpeed < 2 && videoView.isPlaying() && !mediaController.isLocked()) {
                        videoView.setSpeed(2f);
                        touchSpeedLayout.show();
                    }
                } else {
                    // Every later callback restores the saved speed and hides the overlay; the
                    // speed view gets the speed times ten, so 1.5x becomes 15.
                    videoView.setSpeed(beforeTouchSpeed);
                    mediaController.initSpeedView((int) (beforeTouchSpeed * 10));
                    touchSpeedLayout.hide();
                }
            }
        });

        videoView.setOnSeekStartListener(new IPolyvOnSeekStartListener() {
            @Override
            public void onSeekStart(long second) {

            }

        });

        mediaController.setOnDragSeekListener(new PolyvPlayerMediaController.OnDragSeekListener() {
            @Override
            public void onDragSeekBan(int banType) {
                // banType 2 means only already-played progress can be reached and banType 1 means
                // dragging is disabled; other values show nothing.
                if (banType == 2) {
                    Toast.makeText(mContext, "只能拖拽到已播放过的进度", Toast.LENGTH_SHORT).show();
                } else if (banType == 1) {
                    Toast.makeText(mContext, "已设置禁止拖拽进度", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onDragSeekSuccess(int src, int des) {

            }
        });
    }

    /**
     * Loads one page of comments for the course; page 1 replaces the list and shows the empty view
     * when there are none, while later pages append rows or mark the list as having no more data.
     */
    private void getEvaluateList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COURSE_EVALUATE)
                .addParam("courseId", id)
                .addParam("pageNum", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        JSONObject jsonObject1 = JSONObject.parseObject(String.valueOf(o));
                        // If the response does not parse to an object, nothing is changed, and the
                        // refresh or load-more indicator is left as it is.
                        if (jsonObject1 != null) {
                            // Comments are read from the "records" array of the paged response.
                            List<CommentBean> commentBeans = JSONUtils.jsonString2Beans(String.valueOf(jsonObject1.getJSONArray("records")), CommentBean.class);
                            if (page == 1) {
                                if (commentBeans.size() > 0) {
                                    detailsCommentAdapter.setNewData(commentBeans);
                                } else {
                                    detailsCommentAdapter.setNewData(commentBeans);
                                    detailsCommentAdapter.setEmptyView(R.layout.empty_view,binding.rvCourseComment);
                                }
                                binding.refreshLayout.finishRefresh();
                            } else {
                                if (commentBeans.size()>0){
                                    detailsCommentAdapter.addData(commentBeans);
                                    binding.refreshLayout.finishLoadMore();
                                }else {
                                    // An empty later page ends paging; the page counter stays
                                    // advanced, and a later refresh resets it to 1.
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Undoes the increment made by load-more so the failed page is requested
                        // again; page 1 is never stepped below 1.
                        if (page > 1) page -= 1;
                        if (binding.refreshLayout!=null){
                            binding.refreshLayout.finishRefresh();
                        }
                        if (binding.refreshLayout!=null){
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (page > 1) page -= 1;
                        if (binding.refreshLayout!=null){
                            binding.refreshLayout.finishRefresh();
                        }
                        if (binding.refreshLayout!=null){
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Loads the coupons offered for this course, using id as spuId; an empty list hides both the
     * coupon list and viewCoupon.
     */
    private void getCouponList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COURSE_COUPON)
                .addParam("spuId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {

                        List<CouponBean> couponBeans = JSONUtils.jsonString2Beans(String.valueOf(o), CouponBean.class);
                        if (couponBeans.size() < 1) {
                            binding.rvCoupon.setVisibility(View.GONE);
                            binding.viewCoupon.setVisibility(View.GONE);
                        } else {
                            binding.rvCoupon.setVisibility(View.VISIBLE);
                            couponListAdapter.setNewData(couponBeans);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void getDetails() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COURSE_DETAIL)
                .addParam("id", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        // The parsed detail is kept in jsonObject so the buy button can later hand
                        // it to the specification dialog.
                        jsonObject = JSONObject.parseObject(String.valueOf(o));

                        handoutDetail = jsonObject.getString("handoutDetail");
                        String banner = jsonObject.getString("banner");
                        // The banner field holds comma-separated image URLs; each piece is
                        // appended to strings and the whole list is given to the banner adapter.
                        String[] s = banner.split(",");
                        for (int i = 0; i < s.length; i++) {
                            strings.add(s[i]);
                        }
                        bannerAdapter.setNewData(strings);

                        binding.textCourseName.setText(jsonObject.getString("name"));
                        binding.textBmRs.setText(jsonObject.getString("enrollment") + "已报名");
                        binding.textCourseDes.setText(jsonObject.getString("remarks"));
                        String jsonPrice = jsonObject.getString("price");
                        if (!StringUtils.isEmpty(jsonPrice)) {
                            // The raw price string is passed to ArithUtils.div with the divisor
                            // "100" and scale 2 before display; an empty price leaves the current
                            // text unchanged.
                            String price = ArithUtils.div(jsonPrice, "100", 2);
                            binding.textPrice.setText(price);
                        }
                        String originalPrice = jsonObject.getString("originalPrice");
                        if (!StringUtils.isEmpty(originalPrice)) {
                            String oPrice = ArithUtils.div(originalPrice, "100", 2);
                            binding.textOldPrice.setText("原价 ¥" + oPrice);
                            // The original price gets a strike-through paint flag so it reads as
                            // the former price beside the current one.
                            binding.textOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        }

                        String validityDate = jsonObject.getString("validityDate");
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        // validityDate is parsed as a long and formatted as yyyy-MM-dd, since
                        // DateFormat.format treats a number as epoch milliseconds; a value that is
                        // not a number makes Long.parseLong throw NumberFormatException.
                        String date = sdf.format(Long.parseLong(validityDate));
                        binding.textYxq.setText(date);
                        binding.textZjs.setText(jsonObject.getString("sumNode") + "讲");

                        String tags = jsonObject.getString("tags");
                        // tags is split on commas into one service label per item; a tag string
                        // with no comma yields a single label.
                        String[] splitTag = tags.split(",");
                        List<String> serviceTags = new ArrayList<>();
                        for (int i = 0; i < splitTag.length; i++) {
                            serviceTags.add(splitTag[i]);
                        }
                        serviceAdapter.setNewData(serviceTags);

                        String details = jsonObject.getString("details");
                        RichText.from(details)
                                .bind(mContext)
                                .showBorder(false)
                                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                .into(binding.textRich);

                        // The chapter list comes from the "courseChapter" field, and its size is
                        // shown as the number of updated lectures, so three chapters read as
                        // 已更新3讲.
                        List<CourseChapterBean> courseChapterBeans = JSONUtils.jsonString2Beans(jsonObject.getString("courseChapter"), CourseChapterBean.class);
                        binding.textGxZj.setText("已更新" + courseChapterBeans.size() + "讲");
                        catalogueAdapter.setNewData(courseChapterBeans);

                        RichText.from(details)
                                .bind(mContext)
                                .showBorder(false)
                                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                .into(binding.textRich);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Screen orientation codes passed through the "playMode" intent extra: 3 for landscape and 4
     * for portrait.
     */
    public enum PlayMode {
        landScape(3), portrait(4);

        public int getCode() {
            return code;
        }

        private final int code;

        PlayMode(int code) {
            this.code = code;
        }

        /**
         * Maps a code back to its mode; any code other than 3 or 4 gives null, which initData
         * replaces with portrait.
         */
        public static PlayMode getPlayMode(int code) {
            switch (code) {
                case 3:
                    return landScape;
                case 4:
                    return portrait;
                default:
                    return null;
            }
        }
    }

    private void initListener() {
        // Each of the three tab layouts stores its status value and calls changeStatus, which
        // redraws all three tabs.
        binding.layoutXq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "1";
                changeStatus();
            }
        });

        binding.layoutMl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "2";
                changeStatus();
            }
        });

        binding.layoutPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "3";
                changeStatus();
            }
        });

        binding.layoutAddShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.imageShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cart screen without extras, unlike the buy flow below, which passes
                // course data.
                MyApplication.openActivity(mContext, ShopCarActivity.class);
            }
        });

        binding.textLjBm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog needs the full detail JSON, so until getDetails has succeeded the
                // user is only asked to wait.
                if (jsonObject != null) {
                    CourseSpecificationDialog dialog = new CourseSpecificationDialog(mContext, JSON.toJSONString(jsonObject));
                    dialog.show();
                    dialog.setOnClickListener(new CourseSpecificationDialog.OnClick() {
                        @Override
                        public void setConfirm(String arrangeID, String id) {
                            dialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("id", arrangeID);
                            bundle.putString("courseId", id);
                            MyApplication.openActivity(mContext, ShopCarActivity.class, bundle);
                        }

                        @Override
                        public void setDismiss() {
                            dialog.dismiss();
                        }
                    });
                } else {
                    toast("请等待内容加载完成");
                }
            }
        });
        //在线客服
        binding.layoutLxKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KfStartHelper helper = KfStartHelper.getInstance();
                // The request base is set and the image loader and back text are configured before
                // initSdkChat, so the chat starts with these settings; the user name and id come
                // from stored preferences.
                RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
                helper.setImageLoader(new GlideImageLoader());
                helper.setChatActivityLeftText("返回");
                helper.initSdkChat("YOUR_KF_ACCESS_ID", MyApplication.mPreferenceProvider.getUserName(), MyApplication.mPreferenceProvider.getId());
            }
        });
    }

    /**
     * Each case sets all three tabs, giving the selected tab the dark text color, a visible
     * underline and a visible panel while the others get gray text, an invisible underline and a
     * gone panel; an unknown status changes nothing.
     */
    private void changeStatus() {
        switch (status) {
            case "1":
                binding.textXq.setTextColor(getResources().getColor(R.color.color_333333));
                binding.xqLine.setVisibility(View.VISIBLE);
                binding.textRich.setVisibility(View.VISIBLE);

                binding.textMl.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.mlLine.setVisibility(View.INVISIBLE);
                binding.rvCourseCatalogue.setVisibility(View.GONE);

                binding.textPj.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.pjLine.setVisibility(View.INVISIBLE);
                binding.rvCourseComment.setVisibility(View.GONE);

                break;
            case "2":
                binding.textXq.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.xqLine.setVisibility(View.INVISIBLE);
                binding.textRich.setVisibility(View.GONE);

                binding.textMl.setTextColor(getResources().getColor(R.color.color_333333));
                binding.mlLine.setVisibility(View.VISIBLE);
                binding.rvCourseCatalogue.setVisibility(View.VISIBLE);

                binding.textPj.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.pjLine.setVisibility(View.INVISIBLE);
                binding.rvCourseComment.setVisibility(View.GONE);
                break;

            case "3":
                binding.textXq.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.xqLine.setVisibility(View.INVISIBLE);
                binding.textRich.setVisibility(View.GONE);

                binding.textMl.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.mlLine.setVisibility(View.INVISIBLE);
                binding.rvCourseCatalogue.setVisibility(View.GONE);

                binding.textPj.setTextColor(getResources().getColor(R.color.color_333333));
                binding.pjLine.setVisibility(View.VISIBLE);
                binding.rvCourseComment.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the rich text rendering bound to this context in getDetails, and then destroys
        // the video view.
        RichText.clear(mContext);
        binding.polyvVideoView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a video that was actually playing is paused and flagged, so onResume does not start
        // one the user had paused.
        if (binding.polyvVideoView.isPlaying()) {
            binding.polyvVideoView.pause(false, false);
            pausedOnLeave = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pausedOnLeave) {
            pausedOnLeave = false;
            // The flag is cleared before restarting so a later resume without a pause does not
            // start playback again.
            binding.polyvVideoView.start();
        }
        // Each resume reloads the first comment page, so comments added from another screen appear
        // when the user returns.
        page = 1;
        getEvaluateList();
    }
}
