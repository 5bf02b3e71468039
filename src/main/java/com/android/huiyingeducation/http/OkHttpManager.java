/*
 * Sends requests built by a BaseOkHttpClient through one shared OkHttpClient with 30-second read,
 * connect and write timeouts, and routes each outcome to a BaseCallBack. OkHttp runs its callbacks
 * on a worker thread, so toasts and the expired-token dialog go through the activity's
 * runOnUiThread, while BaseCallBack methods are posted through a main-looper Handler. The JSON
 * body's code field decides between success, error and failure. The dialog field is kept across
 * requests and reused per activity.
 */
package com.android.huiyingeducation.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.home.activity.LoginActivity;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.utils.ToastUtils;
import com.android.huiyingeducation.widget.dialog.HintDialog;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpManager {
    private static OkHttpManager mInstance;

    private OkHttpClient mClient;
    private Handler mHandler;

    /**
     * Creates the single instance lazily; synchronized so two threads calling first cannot each
     * construct one.
     */
    public static synchronized OkHttpManager getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpManager();
        }
        return mInstance;
    }

    private OkHttpManager() {
        initOkHttp();
        // Bound to the main looper so the sendOn methods run BaseCallBack methods on the UI
        // thread, whatever thread OkHttp answers on.
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void initOkHttp() {
        mClient = new OkHttpClient()
                .newBuilder()
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Returns at once after enqueueing. A null callBack throws before any network work, and client
     * must be non-null because buildRequest is called on it.
     */
    public void request(final Activity uiActivity, final BaseOkHttpClient client, final BaseCallBack callBack) {
        Objects.requireNonNull(callBack, " callback is null");
        //noinspection ConstantConditions
        final Request request = client.buildRequest();
        Call call = mClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // An exception here, such as from a null uiActivity, returns before
                // sendOnFailureMessage, so the callback then hears nothing.
                try {
                    Log.e("TAG", "************ FailureMessage1 =" + e.getMessage() + client.toString());
                    uiActivity.runOnUiThread(() -> ToastUtils.show(uiActivity, "暂无网络，请稍后再试"));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
                sendOnFailureMessage(callBack, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("TAG", "************" + call.request().method() + "  RequestUrl =" + call.request().url());
                // Only HTTP 2xx statuses reach the JSON handling; any other status goes to the
                // else branch.
                if (response.isSuccessful()) {
                    // The body can be read only once, so ResultJson is the single copy used below.
                    final String ResultJson = response.body().string().trim();
                    Log.e("TAG", "ResultJson =" + ResultJson);
                    try {
                        // An empty body ends as onFailure.
                        if (!StringUtils.isEmpty(ResultJson)) {
                            // Fields are read as strings and compared as strings; for a body with
                            // code "1" and message "ok", onSuccess gets the result field's JSON
                            // text and "ok".
                            String code = JSONUtils.getNoteJson(ResultJson, "code");
                            String result = JSONUtils.getNoteJson(ResultJson, "result");
                            String message = JSONUtils.getNoteJson(ResultJson, "message");
                            JSONUtils.getNoteJson(ResultJson, "time");
                            // The codes "1", "400" and "200" all lead to onSuccess, with result
                            // passed unparsed.
                            if ("1".equals(code)) { //请求成功
                                sendOnSuccessMessage(callBack, result, message);
                            } else if ("400".equals(code)) { //请求成功
                                sendOnSuccessMessage(callBack, result, message);
                            } else if ("200".equals(code)) { //请求成功
                                sendOnSuccessMessage(callBack, result, message);
                            } else if ("2".equals(code) || "401".equals(code)) { //TOKEN过期
                                uiActivity.runOnUiThread(() -> {
                                    ToastUtils.show(uiActivity, "请登录!", Toast.LENGTH_SHORT);
                                    // One dialog per activity, reused for its later expired-token
                                    // replies.
                                    if (dialog == null || dialog.getOwnerActivity() != uiActivity) {
                                        dialog = new HintDialog(uiActivity, "tkgq");
                                        dialog.setOwnerActivity(uiActivity);
                                    }
                                    // Showing is skipped while the activity is finishing, since a
                                    // dialog needs a live activity window.
                                    if (!uiActivity.isFinishing()) {
                                        dialog.show();
                                    }
                                    // The listener is set again on each expired-token reply;
                                    // confirm also opens LoginActivity from uiActivity, while
                                    // dismiss only closes the dialog.
                                    dialog.setOnClickListener(new HintDialog.OnClick() {
                                        @Override
                                        public void setConfirm() {
                                            dialog.dismiss();
                                            MyApplication.openActivity(uiActivity, LoginActivity.class);
                                        }

                                        @Override
                                        public void setDismiss() {
                                            dialog.dismiss();
                                        }
                                    });
                                });
                                sendOnErrorMessage(callBack, response.code(), message);
                            } else {//返回错误信息
                                if (!StringUtils.isEmpty(message)) {
                                    sendOnErrorMessage(callBack, Integer.parseInt(code), message);
                                } else {
                                    sendOnErrorMessage(callBack, Integer.parseInt(code), message);
                                }
                            }
                        } else {
                            sendOnFailureMessage(callBack, call, new IOException());
                        }
                    } catch (Exception ex) {
                        uiActivity.runOnUiThread(() -> ToastUtils.show(uiActivity, "服务器异常，请稍后再试"));
                        Log.e("TAG", "************ FailureMessage2 =" + ex.getMessage());
                        uiActivity.runOnUiThread(() -> ToastUtils.show(uiActivity, "服务器异常，请稍后再试"));
                        sendOnFailureMessage(callBack, call, new IOException());
                    }
                    // Closing releases the response's resources after the body has been consumed.
                    if (response.body() != null) {
                        response.body().close();
                    }
                } else {
                    uiActivity.runOnUiThread(() -> ToastUtils.show(uiActivity, "服务器异常，请稍后再试"));
                    Log.e("TAG", "************ FailureCode =" + response.code());
                    sendOnFailureMessage(callBack, call, new IOException());
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    /**
     * Each sendOn method posts one Runnable to the main handler, so the callbacks run on the UI
     * thread in the order they were posted.
     */
    final void sendOnSuccessMessage(final BaseCallBack callBack, final Object result, final String message) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(result, message);
            }
        });
    }

    final void sendOnFailureMessage(final BaseCallBack callBack, final Call call, final IOException e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(call, e);
            }
        });
    }

    final void sendOnErrorMessage(final BaseCallBack callBack, final int errorCode, final String errorMessage) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(errorCode, errorMessage);
            }
        });
    }

    /**
     * Shared by every request made through this singleton and touched only inside runOnUiThread;
     * replaced when the owning activity changes.
     */
    HintDialog dialog;
}
