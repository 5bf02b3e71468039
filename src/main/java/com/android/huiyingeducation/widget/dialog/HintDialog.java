/*
 * Shows a vertically centered confirmation dialog whose title and description are chosen by the
 * key string passed to the constructor. Seven keys are known: exchange, logout, finish answering,
 * finish with questions left, cancel order, expired login, and delete answer records. Any other
 * key leaves the layout's own text in place. Cancel and confirm only forward to the listener, so
 * the caller must dismiss the dialog and must set the listener first.
 */
package com.android.huiyingeducation.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.utils.ScreenUtils;

public class HintDialog extends Dialog {

    private Context context;
    private OnClick onClick;
    /**
     * Must not be null, because onCreate calls equals on it.
     */
    private String data;

    public HintDialog(Context context,String data){
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
        this.data = data;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        TextView textCancel = (TextView) findViewById(R.id.textCancel);
        TextView textConfirm = (TextView) findViewById(R.id.textConfirm);
        TextView textTitle = (TextView) findViewById(R.id.textTitle);
        TextView textDes = (TextView) findViewById(R.id.textDes);

        // The chain is checked in order and the first match wins; for example "exit" sets the
        // logout title and asks whether to log out.
        if (data.equals("dh")) {
            textTitle.setText("确认兑换");
            textDes.setText("你确定要兑换此服务吗？兑换后无法更改");
        } else if (data.equals("exit")) {
            textTitle.setText("退出登录");
            textDes.setText("你确定要退出登录吗?");
        }else if (data.equals("wcdt")) {
            textTitle.setText("温馨提示");
            textDes.setText("确定要结束答题吗?");
        }else if (data.equals("wwcdt")) {
            textTitle.setText("温馨提示");
            textDes.setText("您还有未做题,确定结束答题?");
        }else if (data.equals("qxdd")) {
            textTitle.setText("温馨提示");
            textDes.setText("您确定要取消订单吗?");
        }else if (data.equals("tkgq")) {
            textTitle.setText("温馨提示");
            textDes.setText("您的登录已过期,请您重新登录!");
        }
        else if (data.equals("ztjl")) {
            textTitle.setText("温馨提示");
            textDes.setText("确定要删除做题记录吗?");
        }

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here; the listener must do it.
                onClick.setDismiss();
            }
        });

        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm carries no data; the caller knows which key it passed.
                onClick.setConfirm();
            }
        });
    }

    public void setOnClickListener(HintDialog.OnClick onClick){
        this.onClick = onClick;
    }

    public interface OnClick {
        void setDismiss();
        void setConfirm();
    }
}
