/*
 * Shows a vertically centered dialog with two QR code images loaded from the server. onCreate
 * finds the views, makes the close icon dismiss the dialog, and then posts a request to
 * NetUrlUtils.GET_QRCODE. On success the response is parsed and the weChatCode and qqCode values
 * are loaded into the two image views. Errors and failures do nothing, so the images keep their
 * layout defaults. The listener set through setOnClickListener is stored but not called in this
 * class.
 */
package com.android.huiyingeducation.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.utils.ImageUtils;
import com.android.huiyingeducation.utils.ScreenUtils;

import java.io.IOException;

import okhttp3.Call;

public class QrCodeDialog extends Dialog {

    private Context context;
    private QrCodeDialog.OnClick onClick;
    /**
     * Kept as fields because the network callback fills them after onCreate has returned.
     */
    private ImageView imageWechat;
    private ImageView imageQQ;

    public QrCodeDialog(Context context){
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qrcode);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ImageView imageClose = (ImageView) findViewById(R.id.imageClose);
        imageWechat = (ImageView) findViewById(R.id.imageWechat);
        imageQQ = (ImageView) findViewById(R.id.imageQQ);

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other dialogs here, close dismisses directly without a callback.
                dismiss();
            }
        });

        // Called after the image views are found, because the callback writes into them.
        getUrl();

    }

    private void getUrl(){
        // The context is cast to Activity, so the dialog must be built with an Activity or this
        // throws ClassCastException.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_QRCODE).post().build().enqueue((Activity) context, new BaseCallBack() {
            @Override
            public void onSuccess(Object responseObj, String msg) {
                //解析数据
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(responseObj));
                // Each value is passed to ImageUtils.getPic as the image source for its view.
                String weChatCode = jsonObject.getString("weChatCode");
                String qqCode = jsonObject.getString("qqCode");

                ImageUtils.getPic(weChatCode,imageWechat,context);
                ImageUtils.getPic(qqCode,imageQQ,context);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    public void setOnClickListener(QrCodeDialog.OnClick onClick) {

        // Stored only; no code in this class invokes it.
        this.onClick = onClick;
    }

    public interface OnClick {
        void setDismiss();
        void setConfirm();
    }
}
