/*
 * Shows a full-width bottom sheet for picking a gender. Tapping the man row stores "1" and the
 * women row stores "2", and each tap sets the selected state of one image and clears the other.
 * Confirm shows a toast if nothing was picked and otherwise passes the stored code to the
 * listener, which must be set before confirm is tapped. The dialog does not dismiss itself on
 * confirm; an outside touch or the back key closes it without a callback.
 */
package com.android.huiyingeducation.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.utils.ScreenUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.utils.ToastUtils;

public class DialogSelectGender extends Dialog {

    private Context context;
    private OnClick onClick;
    /**
     * Starts empty, which blocks confirm; after any row tap it holds "1" or "2" and never goes
     * back to empty.
     */
    private String gender = "";

    public DialogSelectGender(Context context){
        super(context, R.style.TipsDialogStyle);
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_gender);
        initView();
    }

    private void initView(){
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        TextView textConfirm = (TextView) findViewById(R.id.textConfirm);
        RelativeLayout layoutMan = (RelativeLayout) findViewById(R.id.layoutMan);
        ImageView imageMan = (ImageView) findViewById(R.id.imageMan);
        RelativeLayout layoutWomen = (RelativeLayout) findViewById(R.id.layoutWomen);
        ImageView imageWomen = (ImageView) findViewById(R.id.imageWomen);

        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(gender)) {
                    ToastUtils.show(context,"请选择性别");
                    return;
                }
                // Sends only the code, such as "2" after the women row was tapped last.
                onClick.setConfirm(gender);
            }
        });

        layoutMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = "1";
                // Setting both images on every tap leaves exactly one of them selected, so the
                // images always match the stored code.
                imageMan.setSelected(true);
                imageWomen.setSelected(false);
            }
        });

        layoutWomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = "2";
                imageMan.setSelected(false);
                imageWomen.setSelected(true);
            }
        });

    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Only confirm reaches the listener; there is no dismiss callback.
     */
    public interface OnClick {
        void setConfirm(String gender);
    }
}
