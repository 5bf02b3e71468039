/*
 * Shows one piece of rich text or one document, chosen by the "data" string extra read in
 * initData. The five config keys set configName and call getData, which fetches markup from the
 * config endpoint and renders it into richText. "zx" loads a detail record by the "id" extra and
 * turns on a collect toggle in the top bar. "msg" renders the "content" extra directly. "jy" and
 * "zlb" treat "content" as a file URL: it goes to pdfView through RetrievePDFStream when it ends
 * in "pdf", and to webView otherwise. The collected field, filled by getCollectStatus, decides
 * whether a tap on the right icon sends a collect or a cancel request; both requests query the
 * status again afterwards.
 */
package com.android.huiyingeducation.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebSettings;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityRichtextBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.zzhoujay.richtext.RichText;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Call;

/**
 * 富文本展示
 */
public class RichTextActivity extends BaseActivity {

    /**
     * Assigned in getLayoutId; initData and every network callback go through it to reach the
     * views.
     */
    private ActivityRichtextBinding activityRichtextBinding;
    /**
     * Set only in the "zx" branch. getCollectStatus, sendCollect and sendCancelSc all send it as
     * collectionId, so it stays null for every other key.
     */
    private String id;
    /**
     * Sent by getData as the configName parameter. Each branch that calls getData assigns it
     * first, because the request reads the field rather than taking an argument.
     */
    private String configName = "";
    /**
     * A boxed Boolean, so it has three states. It is null until getCollectStatus gets a non-null
     * response, then true or false.
     */
    private Boolean collected;

    @Override
    protected View getLayoutId() {
        // initData dereferences this binding, so it relies on this method having run first.
        activityRichtextBinding = ActivityRichtextBinding.inflate(getLayoutInflater());
        return activityRichtextBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        // Sets up the RichText cache before any RichText.from call on this screen.
        RichText.initCacheDir(mContext);
        activityRichtextBinding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent data = getIntent();
        String intentData = data.getStringExtra("data");
        // Only the listed keys do anything; an unknown key leaves the screen with its layout
        // defaults.
        if (intentData.equals("gywm")) {
            // This branch and the next four all do the same steps: set the title, set configName,
            // show only richText, then call getData. configName has to be assigned before getData
            // runs, since the request reads the field.
            activityRichtextBinding.layoutTop.textTitle.setText("关于我们");
            configName = "aboutUs";
            activityRichtextBinding.webView.setVisibility(View.GONE);
            activityRichtextBinding.pdfView.setVisibility(View.GONE);
            activityRichtextBinding.richText.setVisibility(View.VISIBLE);
            getData();
        } else if (intentData.equals("yhxy")) {
            activityRichtextBinding.layoutTop.textTitle.setText("用户协议");
            configName = "userProtocol";
            activityRichtextBinding.webView.setVisibility(View.GONE);
            activityRichtextBinding.pdfView.setVisibility(View.GONE);
            activityRichtextBinding.richText.setVisibility(View.VISIBLE);
            getData();
        } else if (intentData.equals("ysxy")) {
            activityRichtextBinding.layoutTop.textTitle.setText("隐私协议");
            configName = "privacyProtocol";
            activityRichtextBinding.webView.setVisibility(View.GONE);
            activityRichtextBinding.pdfView.setVisibility(View.GONE);
            activityRichtextBinding.richText.setVisibility(View.VISIBLE);
            getData();
        } else if (intentData.equals("cjwt")) {
            activityRichtextBinding.layoutTop.textTitle.setText("常见问题");
            activityRichtextBinding.webView.setVisibility(View.GONE);
            activityRichtextBinding.pdfView.setVisibility(View.GONE);
            activityRichtextBinding.richText.setVisibility(View.VISIBLE);
            configName = "frequentlyAskedQuestion";
            getData();
        } else if (intentData.equals("jfgz")) {
            activityRichtextBinding.layoutTop.textTitle.setText("积分规则");
            configName = "integralRule";
            activityRichtextBinding.webView.setVisibility(View.GONE);
            activityRichtextBinding.pdfView.setVisibility(View.GONE);
            activityRichtextBinding.richText.setVisibility(View.VISIBLE);
            getData();
        } else if (intentData.equals("zx")) {
            activityRichtextBinding.layoutTop.textTitle.setText("资讯详情");
            // Stored in the field as well as passed to getZxDetails, because the collect, cancel
            // and status requests read the field later.
            id = getIntent().getStringExtra("id");
            // The right icon is made visible only in this branch. The click listener registered
            // below is attached for every key.
            activityRichtextBinding.layoutTop.imageRight.setVisibility(View.VISIBLE);

            // Both requests are sent at once and may answer in either order. They touch different
            // views: the icon's selected state and richText.
            getCollectStatus();
            getZxDetails(id);

        } else if (intentData.equals("msg")) {
            activityRichtextBinding.layoutTop.textTitle.setText("消息详情");
            String msgContent = getIntent().getStringExtra("content");
            // Renders the passed markup with no network request. Unlike the config branches, it
            // does not change any view visibility.
            RichText.from(msgContent).bind(mContext)
                    .showBorder(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .into(activityRichtextBinding.richText);
        } else if (intentData.equals("jy")) {
            activityRichtextBinding.layoutTop.textTitle.setText("讲义详情");
            String content = getIntent().getStringExtra("content");
            activityRichtextBinding.richText.setVisibility(View.GONE);
            if (content.endsWith("pdf")) {
                activityRichtextBinding.webView.setVisibility(View.GONE);
                activityRichtextBinding.pdfView.setVisibility(View.VISIBLE);
                // The download runs on a background thread. onPostExecute then hands the stream to
                // pdfView on the main thread.
                new RetrievePDFStream().execute(content);
            } else {
                activityRichtextBinding.webView.setVisibility(View.VISIBLE);
                activityRichtextBinding.pdfView.setVisibility(View.GONE);
                WebSettings webSettings = activityRichtextBinding.webView.getSettings();
                // The viewer page loaded below runs script and is laid out at its own wide
                // viewport, with zoom controls available.
                webSettings.setJavaScriptEnabled(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setBuiltInZoomControls(true);
                activityRichtextBinding.webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(content));
            }
        } else if (intentData.equals("zlb")) {
            // Same handling as the "jy" branch; only the title differs.
            activityRichtextBinding.layoutTop.textTitle.setText("资料详情");
            String content = getIntent().getStringExtra("content");
            activityRichtextBinding.richText.setVisibility(View.GONE);
            if (content.endsWith("pdf")) {
                activityRichtextBinding.webView.setVisibility(View.GONE);
                activityRichtextBinding.pdfView.setVisibility(View.VISIBLE);
                new RetrievePDFStream().execute(content);
            } else {
                activityRichtextBinding.webView.setVisibility(View.VISIBLE);
                activityRichtextBinding.pdfView.setVisibility(View.GONE);
                WebSettings webSettings = activityRichtextBinding.webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setBuiltInZoomControls(true);
                activityRichtextBinding.webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(content));
            }

        }

        // Registered for every key, but the icon is only made visible in the "zx" branch.
        activityRichtextBinding.layoutTop.imageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the status may not have arrived yet; treat unknown as not collected
                if (Boolean.TRUE.equals(collected)) {
                    // Neither branch changes collected locally. The icon is updated only when the
                    // follow-up getCollectStatus call returns.
                    sendCancelSc();
                } else {
                    sendCollect();
                }
            }
        });

    }

    /**
     * Sends a GET with configName and renders whatever comes back into richText. Errors and
     * failures are ignored, so on failure richText keeps whatever it already shows.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CONFIG_DATA)
                .addParam("configName", configName)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // String.valueOf turns a null payload into the text "null", which is then
                        // rendered as is.
                        String htmlString = String.valueOf(data);
                        RichText.from(htmlString).bind(mContext)
                                .showBorder(false)
                                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                .into(activityRichtextBinding.richText);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Sends the same memberCollectionType "3" as the status and collect requests; the three
     * requests must agree on it. On success it shows the server message and queries the status
     * again.
     */
    private void sendCancelSc() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_CANCEL_COLLECT)
                .addParam("collectionId", id)
                .addParam("memberCollectionType", "3")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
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
     * 获取收藏状态
     */
    private void getCollectStatus() {

        // Reads whether the current id is collected. It is called from the "zx" branch and after
        // each collect or cancel succeeds.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUERY_IS_COLLECT)
                .addParam("collectionId", id)
                .addParam("memberCollectionType", "3")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // A null payload leaves collected and the icon unchanged.
                        if (data != null) {
                            // Boolean.valueOf(String) is true only for "true", in any letter case.
                            // Any other text, such as "1" or "yes", gives false.
                            collected = Boolean.valueOf(String.valueOf(data));
                            if (collected) {
                                // The icon's selected state mirrors collected.
                                activityRichtextBinding.layoutTop.imageRight.setSelected(true);
                            } else {
                                activityRichtextBinding.layoutTop.imageRight.setSelected(false);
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

    /**
     * 发送收藏
     */
    private void sendCollect() {
        // Unlike the cancel request, this one also sends categoryId, read from the stored
        // preferences.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_COLLECT)
                .addParam("categoryId", MyApplication.mPreferenceProvider.getSortId())
                .addParam("collectionId", id)
                .addParam("memberCollectionType", "3")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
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
     * 获取资讯详情
     */
    private void getZxDetails(String id) {
        // The id parameter shadows the field. initData passes the field's value, so the two match.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_NEWS_DETAILS)
                .addParam("id", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {

                        JSONObject itemData = JSONObject.parseObject(String.valueOf(data));
                        // Stops quietly when parsing gives no object, leaving richText empty.
                        if (itemData == null) {
                            return;
                        }
                        // Only the "content" key of the record is rendered; other keys are
                        // ignored.
                        RichText.from(itemData.getString("content")).bind(mContext)
                                .showBorder(false)
                                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                .into(activityRichtextBinding.richText);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what the RichText calls bound to this context through bind(mContext).
        RichText.clear(mContext);

    }


    /**
     * Opens the file URL off the main thread and returns either a buffered stream of the body or
     * null. onPostExecute then loads that stream into pdfView or shows a failure toast.
     */
    private class RetrievePDFStream extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;

            try {
                // MalformedURLException is an IOException, so a badly formed URL also ends in the
                // catch below.
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // Only status 200 yields a stream. Any other code, such as 404, leaves inputStream
                // null.
                if (urlConnection.getResponseCode() == 200) {
                    // The body is not read here. pdfView reads it after onPostExecute passes it
                    // on.
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }
            } catch (IOException e) {
                // This gives the same null result as a non-200 response, so onPostExecute handles
                // one failure case.
                return null;
            }
            return inputStream;

        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // Null covers bad URLs, I/O errors and non-200 responses alike.
            if (inputStream == null) {
                toast("文件加载失败");
                return;
            }
            activityRichtextBinding.pdfView.fromStream(inputStream).load();
        }
    }
}
