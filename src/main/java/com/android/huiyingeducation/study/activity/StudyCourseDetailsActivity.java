/*
 * Shows a course's video player together with five tab panels (chapter catalogue, handout PDF,
 * question list, notes list, evaluations), plus a drawer for choosing a teacher and year. initData
 * wires the views and listeners, then starts the detail, teacher, chapter, evaluation and handout
 * requests. The chapter response either resumes at the vid and time passed in the intent or asks
 * queryRecord for the last saved node and position. The String field status names the open tab:
 * changeStatus repaints the panels for it, and the refresh listener and onResume reload the list
 * that belongs to it. nodeId, nodeName and videoUrl describe the lesson being played and are
 * shared by note posting, the notes list, the download button and sendRecord, which posts the
 * position when the user goes back.
 */
package com.android.huiyingeducation.study.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityStudycourseDetailsBinding;
import com.android.huiyingeducation.home.activity.PostCommentsActivity;
import com.android.huiyingeducation.home.adapter.CourseCatalogueAdapter;
import com.android.huiyingeducation.home.adapter.DetailsCommentAdapter;
import com.android.huiyingeducation.home.bean.CommentBean;
import com.android.huiyingeducation.home.bean.CourseChapterBean;
import com.android.huiyingeducation.home.bean.NodesBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.questionbank.activity.AnswerDetailsActivity;
import com.android.huiyingeducation.questionbank.activity.AskaquestionActivity;
import com.android.huiyingeducation.questionbank.activity.QuestionAnswerActivity;
import com.android.huiyingeducation.questionbank.adapter.QuestionAnswerAdapter;
import com.android.huiyingeducation.questionbank.bean.TkDyBean;
import com.android.huiyingeducation.study.adapter.LectureNotesAdapter;
import com.android.huiyingeducation.study.adapter.TeacherDescAdapter;
import com.android.huiyingeducation.study.adapter.YearListAdapter;
import com.android.huiyingeducation.study.bean.LectureNotesBean;
import com.android.huiyingeducation.study.bean.TeacherDescBean;
import com.android.huiyingeducation.study.bean.YearListBean;
import com.android.huiyingeducation.utils.ArithUtils;
import com.android.huiyingeducation.utils.CheckPermission;
import com.android.huiyingeducation.utils.ImageUtils;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.PolyvDownloadInfo;
import com.android.huiyingeducation.utils.PolyvDownloadSQLiteHelper;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.android.huiyingeducation.widget.dialog.PostNotesDialog;
import com.android.huiyingeducation.widget.polyv.PolyvPlayerMediaController;
import com.android.huiyingeducation.widget.polyv.PolyvPlayerProgressView;
import com.android.huiyingeducation.widget.polyv.PolyvTouchSpeedLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderVideoInfoListener;
import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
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
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zzhoujay.richtext.RichText;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

/**
 * getLayoutId and initData override BaseActivity hooks, and mContext and toast are inherited
 * members used throughout; every network result is handled in a BaseCallBack passed to enqueue.
 */
public class StudyCourseDetailsActivity extends BaseActivity {

    /**
     * View binding inflated in getLayoutId. layoutMineView holds the player and the tabs,
     * layoutMenuView holds the drawer's teacher and year lists, and drawerLayout is the drawer
     * itself.
     */
    private ActivityStudycourseDetailsBinding binding;
    /**
     * Key of the open tab, "1" through "5", starting at "1" and changed only by the tab click
     * listeners in initListener. changeStatus, the refresh listener and onResume all branch on it;
     * any other value would leave the panels unchanged and load nothing.
     */
    private String status = "1";//全局状态
    private CourseCatalogueAdapter catalogueAdapter;//课程章节目录
    /**
     * Intent extra sent as id or courseId in the detail, evaluation, question and note requests,
     * and forwarded to the comment, evaluation and question screens.
     */
    private String id;//课程ID
    /**
     * Intent extra sent with the record, handout, teacher, chapter, question and note-posting
     * requests and forwarded to the comment and question screens.
     */
    private String subjectId;
    /**
     * Dialog whose note is being posted; non-null means a post is in flight. postNotes clears it
     * on every outcome but dismisses it only on success, so a failed post leaves the dialog open
     * for another try.
     */
    private PostNotesDialog pendingPostDialog;
    private DetailsCommentAdapter detailsCommentAdapter;//课程评论
    /***********************************************问题回答**********************/
    private QuestionAnswerAdapter answerAdapter;//问题回答
    /**
     * Set from the detail response and loaded into imageCover, which is hidden once a lesson
     * starts playing.
     */
    private String cover;
    /**
     * Course name from getDetails, placed before nodeName to title a downloaded video. If that
     * response has not arrived yet, Java string concatenation turns the null into the text "null"
     * in front of the node name.
     */
    private String name;
    private String remarks;

    /**********************************历史菜单************************************/
    private TeacherDescAdapter teacherDescAdapter;//老师基本信息
    private YearListAdapter yearListAdapter;//老师年份列表

    /**
     * teacherId, courseYearId and chapterId come from a year-list tap in the drawer. All three are
     * still null on the first getDefaultTeacher call, which runs from initData before any tap.
     */
    private String teacherId;
    /**
     * Also used by getTeacherList to mark the chosen year entry as selected each time the drawer
     * lists are rebuilt.
     */
    private String courseYearId;
    private String chapterId;
    /*************************************课件*************************************************/
    private String handoutDetail;//课堂讲义的PDF

    /*******************************点播************************************/
    private String nodeId;//章节节点ID
    /**
     * Used as the second part of the download title, after the course name.
     */
    private String nodeName;//节点名称
    /**
     * Assigned from the binding in initData; initVideoView must run after that assignment because
     * it registers all player listeners on this instance.
     */
    private PolyvVideoView videoView = null;
    private PolyvPlayerMediaController mediaController = null;
    private PolyvPlayerProgressView progressView = null;
    private PolyvTouchSpeedLayout touchSpeedLayout = null;
    /**
     * Pending swipe seek target in ms. 0 is the sentinel for no swipe in progress, which makes the
     * next swipe callback read the live position. A backward swipe that reaches the start stores
     * -1 instead of 0 so the sentinel is not hit mid-gesture.
     */
    private int fastForwardPos = 0;//快进
    /**
     * Speed saved when a long press starts and restored when it ends.
     */
    private float beforeTouchSpeed;
    /**********************************课下问答****************************/
    private int page = 1;//页码

/************************************课下笔记************************************/
    private LectureNotesAdapter notesAdapter;//笔记
    private int time;//笔记定位视频时间
    /**
     * Non-empty only after a catalogue tap or a resume. The download button refuses to run while
     * it is empty and uses it as the duplicate-check key and the vid to download.
     */
    private String videoUrl;//当前选中视频的vid

    /**
     * Intent "time" value in seconds. A non-empty value other than "0" makes the first chapter
     * load resume there; it is then set to null so later chapter loads use queryRecord.
     */
    private String stringExtra;
    /**
     * Played only together with stringExtra. It must equal a node's url for that node to be marked
     * playing and for nodeId and nodeName to be set.
     */
    private String vid;//视频ID

    private PolyvDownloadSQLiteHelper downloadSQLiteHelper;//下载工具类数据库
    /**
     * Replaced on each download tap. downloadInfo and total are fields, so the listeners of the
     * latest download read and write the same values.
     */
    private PolyvDownloader downloader;
    private PolyvDownloadInfo downloadInfo;
    /**
     * Overwritten by every progress callback, then written as both progress and total when the
     * download succeeds.
     */
    private long total;//下载总大小的记录

    /**
     * Inflates the binding and returns its root as the content view. binding must be set here
     * because initData and every callback dereference it.
     */
    @Override
    protected View getLayoutId() {
        binding = ActivityStudycourseDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Builds the list adapters, the player and all listeners, then starts the loads. The calls at
     * the end rely on the adapters, videoView and binding fields assigned above them.
     */
    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutMineView.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Extras read once: id and subjectId key the requests, while time and vid drive the
        // optional resume in getDefaultTeacher.
        id = getIntent().getStringExtra("id");
        subjectId = getIntent().getStringExtra("subjectId");
        stringExtra = getIntent().getStringExtra("time");
        vid = getIntent().getStringExtra("vid");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.layoutMineView.rvCourseCatalogue.setLayoutManager(manager);
        // The "buy" string is passed to the adapter as is; the adapter's click callback set
        // further down is what starts playback.
        catalogueAdapter = new CourseCatalogueAdapter(R.layout.item_details_course_catalogue, "buy");
        binding.layoutMineView.rvCourseCatalogue.setAdapter(catalogueAdapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.layoutMineView.rvCourseComment.setLayoutManager(manager2);
        detailsCommentAdapter = new DetailsCommentAdapter(R.layout.item_details_comment);
        binding.layoutMineView.rvCourseComment.setAdapter(detailsCommentAdapter);

        RelativeLayout viewLayout = binding.layoutMineView.viewLayout;
        videoView = binding.layoutMineView.polyvVideoView;
        mediaController = binding.layoutMineView.mediaController;
        // The controller gets the outer layout through initConfig before it is attached to the
        // player.
        mediaController.initConfig(viewLayout);
        videoView.setMediaController(mediaController);
        touchSpeedLayout = binding.layoutMineView.polyvPlayerTouchSpeedLayout;
        progressView = binding.layoutMineView.polyvPlayerProgressView;

        LinearLayoutManager manager3 = new LinearLayoutManager(mContext);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        binding.layoutMineView.rvTwList.setLayoutManager(manager3);
        answerAdapter = new QuestionAnswerAdapter(R.layout.item_question_answer);
        binding.layoutMineView.rvTwList.setAdapter(answerAdapter);
        // Opens the answer screen for the tapped question by its id. position indexes the
        // adapter's current data, which getList caps at two items.
        answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TkDyBean bean = answerAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                MyApplication.openActivity(mContext, AnswerDetailsActivity.class, bundle);
            }
        });

        // Player listeners are registered once here, before any vid is set.
        initVideoView();

        View footView = getLayoutInflater().inflate(R.layout.layout_commnet_foot, null);
        footView.findViewById(R.id.layoutFbPl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("subjectId", subjectId);
                MyApplication.openActivity(mContext, PostCommentsActivity.class, bundle);
            }
        });

        // Opens the comment composer for this course. If the evaluation tab is open on return,
        // onResume reloads the evaluation list.
        binding.layoutMineView.textFbPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("subjectId", subjectId);
                MyApplication.openActivity(mContext, PostCommentsActivity.class, bundle);
            }
        });
        // changeStatus enables refresh only for tabs "3" to "5", so these three branches cover
        // every case that can reach here. page goes back to 1 before the reload.
        binding.layoutMineView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                if (status.equals("3")) {
                    getList();
                } else if (status.equals("4")) {
                    getBjList();
                } else if (status.equals("5")) {
                    getEvaluateList();
                }
            }
        });
        // Load-more stays off until a switch to tab "3", "4" or "5" turns it on.
        binding.layoutMineView.refreshLayout.setEnableLoadMore(false);

        // Catalogue tap. A node whose free flag is "0" shows a toast and is not played. Otherwise
        // the cover hides, the player shows, and the node's vid, id and name become the current
        // lesson used by notes, download and sendRecord. The status parameter shadows the tab
        // field, so the open tab is left alone.
        catalogueAdapter.setOnClickListener(new CourseCatalogueAdapter.OnClick() {
            @Override
            public void setConfirm(String videoUrlId, String status, String nodeId, String free, String name) {//点击播放
                if (free.equals("0")) {
                    toast("视频正在审核中");
                    return;
                }
                binding.layoutMineView.imageCover.setVisibility(View.GONE);
                binding.layoutMineView.layoutPolyv.setVisibility(View.VISIBLE);
                videoUrl = videoUrlId;
                videoView.setVid(videoUrlId);
                StudyCourseDetailsActivity.this.nodeId = nodeId;
                nodeName = name;
            }
        });
        // One decoration instance is added to both drawer lists: a 20f horizontal span in white,
        // with no line after the last item.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(20f)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        binding.layoutMenuView.rvDescList.addItemDecoration(gridItemDecoration);
        binding.layoutMenuView.rvYearList.addItemDecoration(gridItemDecoration);
        LinearLayoutManager manager4 = new LinearLayoutManager(mContext);
        manager4.setOrientation(LinearLayoutManager.VERTICAL);
        binding.layoutMenuView.rvDescList.setLayoutManager(manager4);
        teacherDescAdapter = new TeacherDescAdapter(R.layout.item_teacher_desc);
        binding.layoutMenuView.rvDescList.setAdapter(teacherDescAdapter);

        LinearLayoutManager manager5 = new LinearLayoutManager(mContext);
        manager5.setOrientation(LinearLayoutManager.VERTICAL);
        binding.layoutMenuView.rvYearList.setLayoutManager(manager5);
        yearListAdapter = new YearListAdapter(R.layout.item_teacher_list);
        binding.layoutMenuView.rvYearList.setAdapter(yearListAdapter);
        // Year-list pick. Stores the teacher, year and chapter ids, shows the teacher name, closes
        // the drawer and reloads the chapters for that choice through getDefaultTeacher.
        yearListAdapter.setOnClickListener(new YearListAdapter.OnClick() {
            @Override
            public void setConfirm(TeacherDescBean bean) {
                teacherId = bean.getTeacherId();
                courseYearId = bean.getCourseYearId();
                chapterId = bean.getChapterId();
                String name = bean.getName();
                binding.layoutMineView.textTeacherName.setText(name);
                binding.drawerLayout.closeDrawers();
                getDefaultTeacher();
            }
        });

        // Same helper obtained through getInstance that the download button reads. It is kept in a
        // field so the download listeners can insert and update rows.
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(mContext);
        LinearLayoutManager manager6 = new LinearLayoutManager(mContext);
        manager6.setOrientation(LinearLayoutManager.VERTICAL);
        binding.layoutMineView.rvBjList.setLayoutManager(manager6);
        notesAdapter = new LectureNotesAdapter(R.layout.item_lecture_notes);
        binding.layoutMineView.rvBjList.setAdapter(notesAdapter);
        // Opens the full evaluation list for this course by its id.
        binding.layoutMineView.textCkGdPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                MyApplication.openActivity(mContext, CourseEvaluationActivity.class, bundle);
            }
        });
        // Permissions are requested first, tab "1" is painted, tab clicks are wired, and then five
        // requests are enqueued. Each result is handled in its own callback. The only chain is
        // getDefaultTeacher calling queryRecord after it has filled the catalogue that queryRecord
        // searches.
        nextStep();
        changeStatus();
        initListener();
        getEvaluateList();
        getDetails();
        getDefaultTeacher();
        getTeacherList();
        getJy();
    }

    /**
     * Fetches the last saved playback record for the subject. If its courseNodeId matches a node
     * in the loaded catalogue, it plays that node from the saved position. Called only from
     * getDefaultTeacher after the catalogue data is set, so the search sees the current chapters.
     */
    private void queryRecord() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUERY_COURSE_RECORD)
                .addParam("subjectId", subjectId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSuccess(Object response, String msg) {
                        if (response != null || !String.valueOf(response).equals("")) {
                            JSONObject object = JSONObject.parseObject(String.valueOf(response));
                            if (object != null) {
                                String courseNodeId = object.getString("courseNodeId");
                                String position = object.getString("position");
                                String courseChapterId = object.getString("courseChapterId");
                                List<CourseChapterBean> data = catalogueAdapter.getData();
                                // An empty courseNodeId means there is nothing to resume; the
                                // catalogue stays as loaded and the cover stays visible.
                                if (!StringUtils.isEmpty(courseNodeId)) {
                                    for (int i = 0; i < data.size(); i++) {
                                        List<NodesBean> nodes = data.get(i).getNodes();
                                        for (int j = 0; j < nodes.size(); j++) {
                                            // Every node is compared and the loops do not stop at
                                            // a match, so if the id appeared twice both nodes
                                            // would be marked playing and the last one would
                                            // supply the vid.
                                            if (nodes.get(j).getId().equals(courseNodeId)) {
                                                binding.layoutMineView.imageCover.setVisibility(View.GONE);
                                                binding.layoutMineView.layoutPolyv.setVisibility(View.VISIBLE);
                                                String url = nodes.get(j).getUrl();
                                                videoUrl = url;
                                                nodeId = courseNodeId;
                                                nodeName = nodes.get(j).getName();
                                                catalogueAdapter.getData().get(i).getNodes().get(j).setPlaying(true);
                                                catalogueAdapter.notifyDataSetChanged();
                                                videoView.setVid(url);
                                                // position is in seconds and is scaled by 1000 for
                                                // seekTo, which takes ms; a stored "125" seeks to
                                                // 125000. Integer.parseInt throws
                                                // NumberFormatException unless the product is a
                                                // plain integer string within int range.
                                                String playFb = ArithUtils.mul0(position, "1000");
                                                videoView.seekTo(Integer.parseInt(playFb));
                                                videoView.start();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Stores the handout response text for tab "2" and shows nothing itself. changeStatus loads
     * the PDF only when that tab is next opened, so opening it before this answer arrives shows
     * nothing. A null response becomes the text "null", which fails the pdf suffix test.
     */
    private void getJy() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COURSE_HANDOUT_DETAILS)
                .addParam("subjectId", subjectId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSuccess(Object response, String msg) {
                        handoutDetail = String.valueOf(response);

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });

    }

    /**
     * Opens the handout URL in doInBackground and hands the stream to pdfView in onPostExecute on
     * the main thread. Being an inner class, it reaches the activity's binding and toast. A new
     * task runs each time tab "2" is opened with a PDF handout.
     */
    private class RetrievePDFStream extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings) {

            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                // Only status 200 yields a stream. Any other code, or an IOException, leaves null,
                // which onPostExecute turns into a failure toast.
                if (urlConnection.getResponseCode() == 200) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }
            } catch (IOException e) {
                return null;
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            if (inputStream == null) {
                toast("文件加载失败");
                return;
            }
            // pdfView reads the buffered stream from here on; this task does not touch the
            // connection again.
            binding.layoutMineView.pdfView.fromStream(inputStream).load();
        }
    }


    /**
     * Posts a note for the current node at the current playback second. The caller checks nodeId
     * first and records the dialog in pendingPostDialog before calling.
     */
    private void postNotes(String name) {
        String s = String.valueOf(binding.layoutMineView.polyvVideoView.getCurrentPosition());
        // The position is in ms; dividing by 1000 with 0 decimals sends whole seconds, so 83000 ms
        // is sent as 83.
        String noteTime = ArithUtils.div(s, "1000", 0);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.POST_NOTES_COURSE)
                .addParam("categoryId", MyApplication.mPreferenceProvider.getSortId())
                .addParam("content", name)//内容
                .addParam("memberId", MyApplication.mPreferenceProvider.getId())//用户
                .addParam("noteTime", noteTime)
                .addParam("subjectId", subjectId)
                .addParam("nodeId", nodeId)
                .addParam("courseId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On a network failure the guard is released with no toast and no dismiss,
                        // so the typed note stays in the open dialog.
                        pendingPostDialog = null;
                    }

                    @Override
                    public void onSuccess(Object response, String msg) {
                        toast(msg);
                        if (pendingPostDialog != null) {
                            pendingPostDialog.dismiss();
                            pendingPostDialog = null;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server error also keeps the dialog open and shows the server's
                        // message.
                        pendingPostDialog = null;
                        toast(msg);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the one nextStep uses. Only the first grant result is checked; an
        // empty result array counts as denied and opens the missing-permission dialog.
        if (requestCode == 1) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //如果权限授予失败，弹出弹窗提示用户缺失权限
                CheckPermission.showMissingPermissionDialog(mContext, "存储");
            }
        }
    }


    /**
     * Loads the teacher summaries and the year list into the drawer adapters. It runs at start and
     * every time the drawer opens, so an earlier year choice is shown again by matching
     * courseYearId against every teacher of every year.
     */
    private void getTeacherList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_TEACHER_LIST)
                .addParam("subjectId", subjectId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSuccess(Object response, String msg) {
                        JSONObject object = JSONObject.parseObject(String.valueOf(response));
                        List<TeacherDescBean> teacherDescBeans = JSONUtils.jsonString2Beans(object.getString("distinctCourseTeacherVO"), TeacherDescBean.class);
                        List<YearListBean> yearListBeans = JSONUtils.jsonString2Beans(object.getString("yearList"), YearListBean.class);
                        teacherDescAdapter.setNewData(teacherDescBeans);
                        yearListAdapter.setNewData(yearListBeans);
                        // courseYearId is empty until the first year-list tap, so nothing is
                        // preselected at start.
                        if (!StringUtils.isEmpty(courseYearId)) {
                            for (int i = 0; i < yearListBeans.size(); i++) {
                                List<TeacherDescBean> teachers = yearListBeans.get(i).getTeachers();
                                for (int j = 0; j < teachers.size(); j++) {
                                    if (courseYearId.equals(teachers.get(j).getCourseYearId())) {
                                        yearListBeans.get(i).getTeachers().get(j).setSelect(true);
                                        // Every match is flagged, not just the first, and the
                                        // adapter is notified once per match.
                                        yearListAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /****************************************获取权限************************************/
    private void nextStep() {
        // Asks for write and read external storage under request code 1;
        // onRequestPermissionsResult handles the answer.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        // 运行时权限
        CheckPermission.requestPermissions(mContext, permissions, 1);
    }


    /**
     * Loads the chapter tree for the subject, teacher and chapter ids and replaces the catalogue.
     * After a successful load exactly one resume path runs: the intent's vid and time on the first
     * load, or queryRecord otherwise.
     */
    private void getDefaultTeacher() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CHAPTER_MSG)
                .addParam("subjectId", subjectId)
                .addParam("teacherId", teacherId)
                .addParam("chapterId", chapterId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSuccess(Object response, String msg) {
                        // Clearing first leaves the list empty if the parsing below throws.
                        catalogueAdapter.setNewData(null);
                        JSONObject object = JSONObject.parseObject(String.valueOf(response));
                        // courseTeacher must be present in the response; its name overwrites
                        // whatever a year-list tap showed.
                        String name = object.getJSONObject("courseTeacher").getString("name");
                        binding.layoutMineView.textTeacherName.setText(name);
                        List<CourseChapterBean> beans = JSONUtils.jsonString2Beans(object.getString("children"), CourseChapterBean.class);
                        catalogueAdapter.setNewData(beans);
                        // Example: time "90" with vid V plays V from 90000 ms. A null, empty or
                        // "0" time goes to queryRecord instead.
                        if (!StringUtils.isEmpty(stringExtra) && !"0".equals(stringExtra)) {
                            binding.layoutMineView.imageCover.setVisibility(View.GONE);
                            binding.layoutMineView.layoutPolyv.setVisibility(View.VISIBLE);
                            videoView.setVid(vid);
                            String playFb = ArithUtils.mul0(stringExtra, "1000");
                            videoView.seekTo(Integer.parseInt(playFb));
                            videoView.start();
                            // The intent's resume time applies to the first load only.
                            stringExtra = null;

                            List<CourseChapterBean> data = catalogueAdapter.getData();
                            for (int i = 0; i < data.size(); i++) {
                                List<NodesBean> nodes = data.get(i).getNodes();
                                for (int j = 0; j < nodes.size(); j++) {
                                    // Nodes are matched by url against the intent vid. Only a
                                    // match sets nodeId and nodeName; without one the video still
                                    // plays while nodeId keeps its previous value.
                                    if (nodes.get(j).getUrl().equals(vid)) {
                                        videoUrl = vid;
                                        nodeId = nodes.get(j).getId();
                                        nodeName = nodes.get(j).getName();
                                        catalogueAdapter.getData().get(i).getNodes().get(j).setPlaying(true);
                                        catalogueAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }else {
                            queryRecord();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Configures player features and registers every player, gesture and drag-seek listener once.
     * Gesture handlers return early while mediaController is locked, except the single tap and the
     * end of a long press.
     */
    private void initVideoView() {
        videoView.setOpenAd(true);   //开启片头广告
        videoView.setOpenTeaser(true);  //开启暖场
        videoView.setOpenTeaserWhenLocalPlay(true);
        videoView.setOpenQuestion(true);  //开启问答
        videoView.setOpenSRT(true); //开启字幕功能
        videoView.setOpenPreload(true, 2); // 开启预加载功能
        videoView.setOpenMarquee(true);  //开启跑马灯功能
        videoView.setAutoContinue(true);   //开启自动续播
        videoView.setShouldPlayAdBeforeContinue(false);// 自动续播前不播放广告
        videoView.setNeedGestureDetector(true); // 开启视频手势
        videoView.setSeekType(0); //设置拖动时的跳转模式
        videoView.setAudioSeekType(0);  //设置纯音频模式拖动时的跳转模式
        videoView.setLoadTimeoutSecond(false, 60);//设置加载视频超时的秒数（false为不启用）
        videoView.setBufferTimeoutSecond(false, 30); // 设置缓冲视频超时的秒数（false为不启用）
        videoView.disableScreenCAP(this, false); // 第二个参数为true时禁止录屏
        ((PolyvVideoViewListenerEvent) videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                // 准备成功后才能获取视频时长
                progressView.setViewMaxValue(videoView.getDuration());
                mediaController.preparedView();
            }
        });

        videoView.setOnPreloadPlayListener(new IPolyvOnPreloadPlayListener() {
            @Override
            public void onPlay() {
            }
        });

        ((PolyvVideoViewListenerEvent) videoView).setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                switch (what) {
                    case 701://开始缓冲
                        touchSpeedLayout.updateStatus(true);
                        break;
                    case 702://缓冲结束
                        touchSpeedLayout.updateStatus(false);
                        break;
                }
                return true;
            }
        });

        // Pause and completion put the play icon on the picture-in-picture actions and play puts
        // the pause icon; the string and number pairs are passed to the controller unchanged.
        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPause() {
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
            public void onAudioFocusChange(IPolyvVideoView videoView, int focusChange) {
                // Focus gain resumes only if not already playing; permanent and transient loss
                // both pause. Other focus codes, such as AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, are
                // ignored.
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        if (!videoView.isPlaying()) {
                            videoView.start();
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        if (videoView.isPlaying()) {
                            videoView.pause(false, false);
                        }
                        break;
                }
            }
        });

        videoView.setOnChangeModeListener(new IPolyvOnChangeModeListener() {
            @Override
            public void onChangeMode(String mode) {

            }
        });

        videoView.setOnVideoTimeoutListener(new IPolyvOnVideoTimeoutListener() {
            @Override
            public void onBufferTimeout(int what, int extra) {
                Toast.makeText(mContext, "视频加载速度缓慢，请切换到低清晰度的视频或调整网络", Toast.LENGTH_LONG).show();
            }
        });

        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                // Any status code below 60 is shown as a raw number in a short toast; 60 and above
                // are ignored.
                if (status < 60)
                    Toast.makeText(mContext, "状态错误 " + status, Toast.LENGTH_SHORT).show();
            }
        });

        videoView.setOnVideoPlayerErrorListener(new IPolyvOnVideoPlayeErrorListener() {
            @Override
            public void onVideoPlayError(String vid, String url, String address) {
            }
        });

        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {
                return true;
            }
        });

        videoView.setOnAdvertisementOutListener(new IPolyvOnAdvertisementOutListener2() {
            @Override
            public void onOut(PolyvADMatterVO adMatterVO) {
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
                // Subtitles are handed to the controller only once the SRT is prepared.
                mediaController.preparedSRT(videoView);
            }
        });

        //设置手势监听
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean inScreen, boolean horizontal) {
                if (mediaController.isLocked())
                    return;
                // Each upward step raises brightness by 5, capped at 100, so 97 becomes 100 and
                // not 102.
                int metrics = videoView.getBrightness(mContext) + 5;
                if (metrics > 100) {
                    metrics = 100;
                }
                videoView.setBrightness(mContext, metrics);
            }
        });
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean inScreen, boolean horizontal) {
                if (mediaController.isLocked())
                    return;
                // Each downward step lowers brightness by 5, floored at 0.
                int metrics = videoView.getBrightness(mContext) - 5;
                if (metrics < 0) {
                    metrics = 0;
                }
                videoView.setBrightness(mContext, metrics);
            }
        });
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean inScreen, boolean horizontal) {
                if (mediaController.isLocked())
                    return;
                // Volume moves up in steps of 10 within 0 to 100, so 95 becomes 100.
                int metrics = videoView.getVolume();
                metrics = metrics + 10;
                if (metrics > 100) {
                    metrics = 100;
                }
                videoView.setVolume(metrics);
            }
        });
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean inScreen, boolean horizontal) {
                if (mediaController.isLocked())
                    return;
                // Volume moves down in steps of 10, floored at 0, so 4 becomes 0.
                int metrics = videoView.getVolume();
                metrics = metrics - 10;
                if (metrics < 0) {
                    metrics = 0;
                }
                videoView.setVolume(metrics);
            }
        });
        // Builds up a backward seek while horizontal is false and applies it when horizontal is
        // true. Trace: at 30000 ms, two callbacks with cost 5 give 25000 then 20000; a final
        // callback with horizontal true seeks to 20000 and resets the field to 0.
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean inScreen, int cost, boolean horizontal) {
                if (mediaController.isLocked())
                    return;
                mediaController.hideTickTips();

                // 0 means no gesture is in progress, so the live position becomes the starting
                // point.
                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }
                if (horizontal) {
                    // A -1 from overshooting the start is clamped back to 0 before seeking.
                    if (fastForwardPos < 0) {
                        fastForwardPos = 0;
                    }
                    // canDragSeek may refuse the target; the field is reset to 0 either way.
                    if (mediaController.canDragSeek(fastForwardPos)) {
                        videoView.seekTo(fastForwardPos);
                        // A finished video would stay stopped after the seek, so it is started
                        // again.
                        if (videoView.isCompletedState()) {//播放结束
                            videoView.start();
                        }
                    }
                    fastForwardPos = 0;
                } else {
                    // cost is in seconds. A result of 0 or less becomes -1 instead of 0, so the
                    // next callback does not take it for the sentinel and jump back to the live
                    // position.
                    fastForwardPos = fastForwardPos - cost * 1000;
                    if (fastForwardPos <= 0)
                        fastForwardPos = -1;//快退到头
                }
                // The progress view gets the pending target, which can be -1 at the start, with
                // false marking a backward seek.
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), horizontal, false);
            }
        });
        // Same build-up in the forward direction, clamped to the duration; at 58000 ms of a 60000
        // ms video, cost 5 stops at 60000.
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean inScreen, int cost, boolean horizontal) {
                if (mediaController.isLocked())
                    return;
                mediaController.hideTickTips();

                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }
                if (horizontal) {
                    if (fastForwardPos > videoView.getDuration()) {
                        fastForwardPos = videoView.getDuration();
                    }
                    if (mediaController.canDragSeek(fastForwardPos)) {
                        // When the video has completed, a target equal to the duration would only
                        // finish it again, so just a target short of the end seeks and restarts.
                        if (!videoView.isCompletedState()) {//未播放完，就快进进度
                            videoView.seekTo(fastForwardPos);
                        } else if (videoView.isCompletedState() && (fastForwardPos != videoView.getDuration())) {
                            videoView.seekTo(fastForwardPos);//如果播放完了，先 seekTo 进度然后继续播放
                            videoView.start();
                        }
                    }
                    fastForwardPos = 0;
                } else {
                    fastForwardPos = fastForwardPos + cost * 1000;
                    if (fastForwardPos > videoView.getDuration()) {
                        fastForwardPos = videoView.getDuration();
                    }
                }
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), horizontal, true);
            }
        });

        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean inScreen, boolean horizontal) {
                // Returns when the player is neither in playback nor exception-completed, or when
                // the controller is null; && binds tighter than ||, so either condition alone is
                // enough.
                if (!videoView.isInPlaybackState() && !videoView.isExceptionCompleted() || mediaController == null)
                    return;
                if (mediaController.isShowing()) {
                    mediaController.hide();
                } else {
                    mediaController.show();
                }
            }
        });

        videoView.setOnGestureDoubleClickListener(new IPolyvOnGestureDoubleClickListener() {
            @Override
            public void callback() {
                // Same checks as the single tap, and also ignored while the controller is locked.
                if (!videoView.isInPlaybackState() && !videoView.isExceptionCompleted() || mediaController == null
                        || mediaController.isLocked()) {
                    return;
                }
                // 双击时暂停或继续
                mediaController.playOrPause();
            }
        });
        videoView.setOnGestureLongTouchListener(new IPolyvOnGestureLongTouchListener() {
            @Override
            public void callback(boolean inScreen, boolean isLongTouch, boolean end) {
                // Press start saves the speed and switches to 2.0x only when slower than 2.0,
                // playing and unlocked. Release restores the saved speed even if it was never
                // raised and passes it times ten to the speed view, so 1.5 becomes 15.
                if (isLongTouch) {
                    beforeTouchSpeed = videoView.getSpeed();
                    if (beforeTouchSpeed < 2.0f
                            && videoView.isPlaying() && !mediaController.isLocked()) {
                        videoView.setSpeed(2.0f);
                        touchSpeedLayout.show();
                    }
                } else {
                    videoView.setSpeed(beforeTouchSpeed);
                    mediaController.initSpeedView((int) (beforeTouchSpeed * 10));
                    touchSpeedLayout.hide();
                }
            }
        });

        videoView.setOnSeekStartListener(new IPolyvOnSeekStartListener() {
            @Override
            public void onSeekStart(long position) {
            }
        });


        mediaController.setOnDragSeekListener(new PolyvPlayerMediaController.OnDragSeekListener() {

            @Override
            public void onDragSeekBan(int type) {
                // The controller reports a blocked drag by type; types 2 and 1 each get their own
                // toast, and any other type is silent.
                if (type == 2) {
                    Toast.makeText(mContext, "只能拖拽到已播放过的进度", Toast.LENGTH_SHORT).show();
                } else if (type == 1) {
                    Toast.makeText(mContext, "已设置禁止拖拽进度", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onDragSeekSuccess(int fromPosition, int toPosition) {

            }

        });

    }

    /**
     * Loads the evaluation page given by page into the comment list. An empty page shows the empty
     * view and hides textCkGdPl, and a non-empty one shows that link.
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
                    public void onFailure(Call call, IOException e) {
                        if (binding.layoutMineView.refreshLayout != null) {
                            binding.layoutMineView.refreshLayout.finishRefresh();
                        }
                        if (binding.layoutMineView.refreshLayout != null) {
                            binding.layoutMineView.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onSuccess(Object response, String msg) {
                        if (response != null) {
                            JSONObject object = JSONObject.parseObject(String.valueOf(response));
                            // The records array is turned back into JSON text so JSONUtils can map
                            // it onto CommentBean.
                            String records = String.valueOf(object.getJSONArray("records"));
                            List<CommentBean> beans = JSONUtils.jsonString2Beans(records, CommentBean.class);
                            if (beans.size() > 0) {
                                detailsCommentAdapter.setNewData(beans);
                                binding.layoutMineView.textCkGdPl.setVisibility(View.VISIBLE);
                            } else {
                                detailsCommentAdapter.setNewData(beans);
                                detailsCommentAdapter.setEmptyView(R.layout.empty_view, binding.layoutMineView.rvCourseComment);
                                binding.layoutMineView.textCkGdPl.setVisibility(View.INVISIBLE);
                            }
                            binding.layoutMineView.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (binding.layoutMineView.refreshLayout != null) {
                            binding.layoutMineView.refreshLayout.finishRefresh();
                        }
                        if (binding.layoutMineView.refreshLayout != null) {
                            binding.layoutMineView.refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Repaints all five tab headers and their content panels for the current status. The open
     * tab's label gets a 333333 colour resource and its underline shows; the others get
     * gray_666666 with their underline hidden. Tabs "1" and "2" turn refresh and load-more off,
     * tabs "3" to "5" turn both on, and the only data this method loads is the PDF in tab "2".
     */
    private void changeStatus() {
        switch (status) {
            case "1":
                binding.layoutMineView.textMl.setTextColor(getResources().getColor(R.color.color_333333));
                binding.layoutMineView.mlLine.setVisibility(View.VISIBLE);
                binding.layoutMineView.rvCourseCatalogue.setVisibility(View.VISIBLE);

                binding.layoutMineView.textJy.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.jyLine.setVisibility(View.INVISIBLE);
                binding.layoutMineView.pdfView.setVisibility(View.GONE);

                binding.layoutMineView.textTw.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.twLine.setVisibility(View.INVISIBLE);

                binding.layoutMineView.textBj.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.bjLine.setVisibility(View.INVISIBLE);

                binding.layoutMineView.textPj.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.pjLine.setVisibility(View.INVISIBLE);

                binding.layoutMineView.layoutPl.setVisibility(View.GONE);
                binding.layoutMineView.layoutTwView.setVisibility(View.GONE);
                binding.layoutMineView.layoutBjView.setVisibility(View.GONE);

                binding.layoutMineView.refreshLayout.setEnableRefresh(false);
                binding.layoutMineView.refreshLayout.setEnableLoadMore(false);
                break;
            case "2":
                binding.layoutMineView.textMl.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.mlLine.setVisibility(View.INVISIBLE);
                binding.layoutMineView.rvCourseCatalogue.setVisibility(View.GONE);

                binding.layoutMineView.textJy.setTextColor(getResources().getColor(R.color.color_333333));
                binding.layoutMineView.jyLine.setVisibility(View.VISIBLE);
                binding.layoutMineView.pdfView.setVisibility(View.VISIBLE);

                binding.layoutMineView.textTw.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.twLine.setVisibility(View.INVISIBLE);

                binding.layoutMineView.textBj.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.bjLine.setVisibility(View.INVISIBLE);

                binding.layoutMineView.textPj.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.pjLine.setVisibility(View.INVISIBLE);

                binding.layoutMineView.layoutPl.setVisibility(View.GONE);
                binding.layoutMineView.layoutTwView.setVisibility(View.GONE);
                binding.layoutMineView.layoutBjView.setVisibility(View.GONE);
                // Starts a PDF download each time this tab opens, provided getJy has answered with
                // text ending in "pdf". A value ending in ".pdf" loads, while an image link or the
                // text "null" does not.
                if (!StringUtils.isEmpty(handoutDetail) && handoutDetail.endsWith("pdf")) {
                    new RetrievePDFStream().execute(handoutDetail);
                }
                binding.layoutMineView.refreshLayout.setEnableRefresh(false);
                binding.layoutMineView.refreshLayout.setEnableLoadMore(false);
                break;
            case "3":
                binding.layoutMineView.textMl.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.mlLine.setVisibility(View.INVISIBLE);
                binding.layoutMineView.rvCourseCatalogue.setVisibility(View.GONE);

                binding.layoutMineView.textJy.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.jyLine.setVisibility(View.INVISIBLE);
                binding.layoutMineView.pdfView.setVisibility(View.GONE);

                binding.layoutMineView.textTw.setTextColor(getResources().getColor(R.color.color_333333));
                binding.layoutMineView.twLine.setVisibility(View.VISIBLE);

                binding.layoutMineView.textBj.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.bjLine.setVisibility(View.INVISIBLE);

                binding.layoutMineView.textPj.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.pjLine.setVisibility(View.INVISIBLE);

                binding.layoutMineView.layoutPl.setVisibility(View.GONE);
                binding.layoutMineView.layoutTwView.setVisibility(View.VISIBLE);
                binding.layoutMineView.layoutBjView.setVisibility(View.GONE);
                binding.layoutMineView.refreshLayout.setEnableRefresh(true);
                binding.layoutMineView.refreshLayout.setEnableLoadMore(true);
                break;
            case "4":
                binding.layoutMineView.textMl.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.mlLine.setVisibility(View.INVISIBLE);
                binding.layoutMineView.rvCourseCatalogue.setVisibility(View.GONE);

                binding.layoutMineView.textJy.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.jyLine.setVisibility(View.INVISIBLE);
                binding.layoutMineView.pdfView.setVisibility(View.GONE);

                binding.layoutMineView.textTw.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.twLine.setVisibility(View.INVISIBLE);

                binding.layoutMineView.textBj.setTextColor(getResources().getColor(R.color.black_333333));
                binding.layoutMineView.bjLine.setVisibility(View.VISIBLE);

                binding.layoutMineView.textPj.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.pjLine.setVisibility(View.INVISIBLE);

                binding.layoutMineView.layoutPl.setVisibility(View.GONE);
                binding.layoutMineView.layoutTwView.setVisibility(View.GONE);
                binding.layoutMineView.layoutBjView.setVisibility(View.VISIBLE);
                binding.layoutMineView.refreshLayout.setEnableRefresh(true);
                binding.layoutMineView.refreshLayout.setEnableLoadMore(true);
                break;
            case "5":
                binding.layoutMineView.textMl.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.mlLine.setVisibility(View.INVISIBLE);
                binding.layoutMineView.rvCourseCatalogue.setVisibility(View.GONE);

                binding.layoutMineView.textJy.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.jyLine.setVisibility(View.INVISIBLE);
                binding.layoutMineView.pdfView.setVisibility(View.GONE);

                binding.layoutMineView.textPj.setTextColor(getResources().getColor(R.color.color_333333));

                binding.layoutMineView.textTw.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.twLine.setVisibility(View.INVISIBLE);

                binding.layoutMineView.textBj.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.layoutMineView.bjLine.setVisibility(View.INVISIBLE);

                binding.layoutMineView.pjLine.setVisibility(View.VISIBLE);
                // Tab "5" is the only case that shows rvCourseComment; the other cases hide its
                // container layoutPl instead.
                binding.layoutMineView.layoutPl.setVisibility(View.VISIBLE);
                binding.layoutMineView.rvCourseComment.setVisibility(View.VISIBLE);
                binding.layoutMineView.layoutTwView.setVisibility(View.GONE);
                binding.layoutMineView.layoutBjView.setVisibility(View.GONE);
                binding.layoutMineView.refreshLayout.setEnableRefresh(true);
                binding.layoutMineView.refreshLayout.setEnableLoadMore(true);
                break;
        }
    }


    /**
     * Wires the five tab headers and the header buttons. Tabs "3" and "4" load their lists on
     * click, while tab "5" only repaints and shows the list loaded by initData, refresh or
     * onResume.
     */
    private void initListener() {
        /************************************顶部点击事件******************************************/
        binding.layoutMineView.layoutMl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "1";
                changeStatus();
            }
        });

        binding.layoutMineView.layoutJy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "2";
                changeStatus();
            }
        });

        binding.layoutMineView.layoutTw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "3";
                changeStatus();
                getList();
            }
        });
        //课下笔记
        binding.layoutMineView.layoutBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "4";
                changeStatus();
                getBjList();
            }
        });
        //课程评价
        binding.layoutMineView.layoutPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = "5";
                changeStatus();
            }
        });
        /***********************************************右上角按钮***********************************************/
        binding.layoutMineView.textQhLs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the drawer and reloads its lists every time, which also restores the
                // chosen year entry.
                binding.drawerLayout.openDrawer(Gravity.START);
                getTeacherList();
            }
        });
        // Download button. It needs a selected vid, rejects a vid already stored in the download
        // database, then loads the video's info in the background before starting the downloader.
        binding.layoutMineView.imageShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下载视频
                if (StringUtils.isEmpty(videoUrl)) {
                    toast("请选择您所要下载的课程章节");
                    return;
                }
                //检查有没有下载过
                LinkedList<PolyvDownloadInfo> all = PolyvDownloadSQLiteHelper.getInstance(mContext).getAll();
                // Compares vids across every stored row. A row is inserted only once the
                // downloader reports video info, so a download whose info has not arrived yet is
                // not detected here.
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).getVid().equals(videoUrl)) {
                        toast("您已下载过该视频,请勿重复下载");
                        return;
                    }
                }
                new LoadVideoInfoTask(new ILoadVideoInfoListener() {
                    @Override
                    public void onloaded(PolyvVideoVO videoVO) {
                        // The download queue is limited to one task before the downloader for the
                        // current vid is fetched; the two 0 arguments are passed as is.
                        PolyvDownloaderManager.setDownloadQueueCount(1);
                        downloader = PolyvDownloaderManager.getPolyvDownloader(videoUrl, 0, 0);
                        //获取到视频信息后记录下载信息
                        downloader.setPolyvDownloadVideoInfoListener(new IPolyvDownloaderVideoInfoListener() {
                            @Override
                            public void onVideoInfo(PolyvVideoVO polyvDownloadVideoVO) {
                                // The row stores the vid, the duration, the first file size entry,
                                // 0, and the course name followed by the node name as its title.
                                downloadInfo = new PolyvDownloadInfo(videoUrl, polyvDownloadVideoVO.getDuration(),
                                        polyvDownloadVideoVO.getFileSize().get(0), 0, name + nodeName);
                                downloadSQLiteHelper.insert(downloadInfo);
                            }
                        });

                        // 开始下载
                        downloader.start(mContext);
                        //设置进度监听器
                        downloader.setPolyvDownloadProressListener2(new IPolyvDownloaderProgressListener2() {
                            @Override
                            public void onDownload(long current, long total) {
                                //下载过程中
                                StudyCourseDetailsActivity.this.total = total;
                            }

                            @Override
                            public void onDownloadSuccess(int fileSize) {
                                //下载成功
                                downloadSQLiteHelper.update(downloadInfo, total, total);
                                toast("下载成功");
                            }

                            @Override
                            public void onDownloadFail(PolyvDownloaderErrorReason reason) {
                                //下载失败
                            }
                        });
                    }
                }).execute(videoUrl);//此处传vid
            }
        });
        //我要提问
        binding.layoutMineView.textWyTw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opens the question composer scoped to category, subject and this course with
                // type "2", the same type getList filters on.
                bundle.putString("categoryId", MyApplication.mPreferenceProvider.getSortId());
                bundle.putString("subjectId", subjectId);
                bundle.putString("courseId", id);
                bundle.putString("type", "2");
                MyApplication.openActivity(mContext, AskaquestionActivity.class, bundle);
            }
        });
        //加笔记
        binding.layoutMineView.textJbj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nodeId comes from a catalogue tap or a resume. Notes, the notes list and the
                // playback record are all keyed on it.
                if (StringUtils.isEmpty(nodeId)) {
                    toast("请选择具体章节");
                    return;
                }
                // A new dialog is built on each tap, and the listener below refers to this
                // instance.
                final PostNotesDialog postNotesDialog = new PostNotesDialog(mContext, "");
                postNotesDialog.show();
                postNotesDialog.setOnClickListener(new PostNotesDialog.OnClick() {
                    @Override
                    public void setConfirm(String name) {
                        // The dialog stays open until the server accepts the note, so the text is
                        // kept if posting fails; a confirm while a post is pending is ignored.
                        if (pendingPostDialog != null) {
                            return;
                        }
                        pendingPostDialog = postNotesDialog;
                        postNotes(name);
                    }

                    @Override
                    public void setDismiss() {
                        // Cancel closes the dialog even while a post is pending; pendingPostDialog
                        // keeps pointing at it until the request returns.
                        postNotesDialog.dismiss();
                    }
                });
            }
        });
        //查看更多问答
        binding.layoutMineView.textCkGd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full question list with the same category, course, subject and type
                // filters that getList uses.
                Bundle bundle = new Bundle();
                bundle.putString("categoryId", MyApplication.mPreferenceProvider.getSortId());
                bundle.putString("courseId", id);
                bundle.putString("subjectId", subjectId);
                bundle.putString("type", "2");
                MyApplication.openActivity(mContext, QuestionAnswerActivity.class, bundle);
            }
        });
        //点击查看更多笔记
        binding.layoutMineView.textCkGdBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notes list is kept per node, so it needs a selected lesson first.
                if (StringUtils.isEmpty(nodeId)) {
                    toast("请选择具体章节");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("nodeId", nodeId);
                MyApplication.openActivity(mContext, CourseNotesActivity.class, bundle);
            }
        });

    }

    /**
     * 获取外部存储目录，未挂载时返回 null
     */
    private String getSDCardPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            //获取根目录
            sdDir = Environment.getExternalStorageDirectory();
        }
        if (sdDir != null) {
            return sdDir.toString();
        } else {
            return null;
        }
    }

    /**
     * Loads the course name and cover; the cover image goes into imageCover and stays until
     * playback starts.
     */
    private void getDetails() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COURSE_DETAIL)
                .addParam("id", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSuccess(Object response, String msg) {
                        JSONObject object = JSONObject.parseObject(String.valueOf(response));
                        cover = object.getString("cover");
                        name = object.getString("name");
                        remarks = object.getString("remarks");
                        ImageUtils.getPic(cover, binding.layoutMineView.imageCover, mContext);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Clears RichText state kept for this context and releases the player, which onPause only
     * paused.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RichText.clear(mContext);
        binding.layoutMineView.polyvVideoView.destroy();

    }

    /**
     * The player is paused, not destroyed, so the lesson and its position are still there after a
     * sub-screen; onResume only reloads the current tab's list.
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.layoutMineView.polyvVideoView.pause(false, false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed only schedules the finish, so sendRecord still runs before onPause
        // pauses the player. getCurrentPosition therefore reads the live position. The back
        // arrow in the header goes through here too.
        sendRecord();
    }

    private void sendRecord() {
        // Positions are stored in seconds with zero decimal places. For example, 125000 ms is
        // posted as "125", which queryRecord multiplies back by 1000. nodeId is set by a
        // catalogue tap or a resume.
        String s = String.valueOf(binding.layoutMineView.polyvVideoView.getCurrentPosition());
        String position = ArithUtils.div(s, "1000", 0);
        // Sent as POST; every other request in this class uses GET.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_COURSE_RECORD)
                .addParam("nodeId", nodeId)
                .addParam("position", position)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onSuccess(Object response, String msg) {

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Loads questions for this course (type "2", selectType "1") and shows at most two as a
     * preview with a link to the full list. Trace: 0 records show the empty view and hide
     * textCkGd, 1 record shows it with the link, and 5 records show the first two with the link.
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_PROBLEM_LIST)
                .addParam("categoryId", MyApplication.mPreferenceProvider.getSortId())
                .addParam("subjectId", subjectId)
                .addParam("type", "2")
                .addParam("courseId", id)
                .addParam("selectType", "1")
                .addParam("pageNum", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        binding.layoutMineView.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(Object response, String msg) {
                        JSONObject object = JSONObject.parseObject(String.valueOf(response));
                        String records = object.getString("records");
                        List<TkDyBean> tkDyBeans = JSONUtils.jsonString2Beans(records, TkDyBean.class);
                        if (tkDyBeans != null) {
                            if (tkDyBeans.size() < 2) {
                                answerAdapter.setNewData(tkDyBeans);
                                binding.layoutMineView.textCkGd.setVisibility(View.VISIBLE);
                                if (tkDyBeans.size() < 1) {
                                    answerAdapter.setEmptyView(R.layout.empty_view, binding.layoutMineView.rvTwList);
                                    binding.layoutMineView.textCkGd.setVisibility(View.GONE);
                                }
                            } else {
                                // subList is a view of the parsed list, so the adapter gets only
                                // indexes 0 and 1.
                                List<TkDyBean> tkDyBeans1 = tkDyBeans.subList(0, 2);
                                answerAdapter.setNewData(tkDyBeans1);
                                binding.layoutMineView.textCkGd.setVisibility(View.VISIBLE);
                            }
                        }
                        binding.layoutMineView.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        binding.layoutMineView.refreshLayout.finishRefresh();
                    }
                });

    }

    /**
     * Loads notes for the current node and previews up to two. More than 2 shows the first two
     * with textCkGdBj; 1 or 2 show all with the link; 0 clears the adapter, sets the empty view
     * and hides the link.
     */
    private void getBjList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COURSE_NOTES_LIST)
                .addParam("pageNum", page)
                .addParam("nodeId", nodeId)
                .get()
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        binding.layoutMineView.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(Object response, String msg) {
                        JSONObject object = JSONObject.parseObject(String.valueOf(response));
                        String data = object.getString("records");
                        List<LectureNotesBean> yearsBeans = JSONUtils.jsonString2Beans(data, LectureNotesBean.class);
                        if (yearsBeans.size() > 2) {
                            List<LectureNotesBean> notesBeans = yearsBeans.subList(0, 2);
                            notesAdapter.setNewData(notesBeans);
                            binding.layoutMineView.textCkGdBj.setVisibility(View.VISIBLE);
                        } else if (yearsBeans.size() < 1) {
                            notesAdapter.setNewData(null);
                            // The empty view's parent here is layoutBjView, not the recycler view
                            // itself.
                            notesAdapter.setEmptyView(R.layout.empty_view, binding.layoutMineView.layoutBjView);
                            binding.layoutMineView.textCkGdBj.setVisibility(View.GONE);
                        } else {
                            notesAdapter.setNewData(yearsBeans);
                            binding.layoutMineView.textCkGdBj.setVisibility(View.VISIBLE);
                        }
                        binding.layoutMineView.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        binding.layoutMineView.refreshLayout.finishRefresh();
                    }
                });


    }

    /**
     * Resets page and reloads the open tab's list, so a question or comment added on a sub-screen
     * appears on return. Tabs "1" and "2" reload nothing here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        if (status.equals("3")) {
            getList();
        } else if (status.equals("4")) {
            getBjList();
        } else if (status.equals("5")) {
            getEvaluateList();
        }
    }

    /**
     * Called by LoadVideoInfoTask on the main thread with the loaded video, or with null if
     * loading failed.
     */
    private interface ILoadVideoInfoListener {
        void onloaded(PolyvVideoVO polyvDownloadVideoVO);
    }

    /**
     * Static nested task that holds only the listener it is given and loads the video JSON for a
     * vid in doInBackground.
     */
    private static class LoadVideoInfoTask extends AsyncTask<String, Void, PolyvVideoVO> {
        private final ILoadVideoInfoListener videoInfoListener;

        LoadVideoInfoTask(ILoadVideoInfoListener videoInfoListener) {
            this.videoInfoListener = videoInfoListener;
        }

        @Override
        protected PolyvVideoVO doInBackground(String... params) {
            PolyvVideoVO video = null;
            try {
                // Any exception is logged with its full message and leaves null, which
                // onPostExecute still passes to onloaded.
                video = PolyvSDKUtil.loadVideoJSON2Video(params[0]);
            } catch (Exception e) {
                Log.e("TAG", PolyvSDKUtil.getExceptionFullMessage(e, -1));
            }
            return video;
        }

        @Override
        protected void onPostExecute(PolyvVideoVO video) {
            super.onPostExecute(video);
            videoInfoListener.onloaded(video);
        }
    }

}
