/*
 * Shows a full-width bottom sheet for writing a note. Text given to the constructor is shown only
 * as the field's hint. Save trims the typed text, shows a toast and stops if it is empty, and
 * otherwise passes it to the listener. Cancel forwards to setDismiss. Neither button dismisses the
 * dialog, so the listener must, and it must be set before a tap.
 */
package com.android.huiyingeducation.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.utils.ScreenUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.utils.ToastUtils;

public class PostNotesDialog extends Dialog {

    private Context context;
    private OnClick onClick;
    /**
     * Used only as a hint, so it is not part of the field's text and saving with nothing typed is
     * still refused.
     */
    private String content;

    public PostNotesDialog(Context context, String content){
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
        this.content = content;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_post_notes);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        EditText editContent = (EditText) findViewById(R.id.editContent);
        TextView textCancel = (TextView) findViewById(R.id.textCancel);
        TextView textSave = (TextView) findViewById(R.id.textSave);

        // An empty or missing value keeps the hint set in the layout.
        if (!StringUtils.isEmpty(content)) {
            editContent.setHint(content);
        }

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setDismiss();
            }
        });

        textSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming treats input of only whitespace as empty.
                String edit = editContent.getText().toString().trim();

                if (StringUtils.isEmpty(edit)) {
                    ToastUtils.show(context,"请输入内容");
                    return;
                }
                // The dialog stays open after save; the listener gets the trimmed text.
                onClick.setConfirm(edit);
            }
        });
    }

    public void setOnClickListener(PostNotesDialog.OnClick onClick){
        this.onClick = onClick;
    }

    public interface OnClick {
        void setDismiss();
        void setConfirm(String content);
    }
}
