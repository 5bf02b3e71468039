/*
 * Shows a fixed, full-width informational dialog centred vertically, whose one wired button closes
 * it.
 */
package com.android.huiyingeducation.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.utils.ScreenUtils;

public class XmYctDialog extends Dialog {
    private Context context;


    public XmYctDialog(Context context) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xmyct);
        Window window = this.getWindow();
        //设置该window的相对于其父容器的对齐方式
        window.setGravity(Gravity.CENTER_VERTICAL);
        //获取Dialog的布局参数
        WindowManager.LayoutParams params = window.getAttributes();
        //Dialog的宽与屏幕同宽，注意单位是像素
        params.width = ScreenUtils.getScreenWidth(context);
        //将新的布局参数更新到该window中
        window.setAttributes(params);

        // Outside taps and the back key also close the dialog, so the button is not the only way
        // out.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // btnKnown only dismisses the dialog and reports nothing back to the caller.
        findViewById(R.id.btnKnown).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
