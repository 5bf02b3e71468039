/*
 * Shows a privacy dialog that cannot be closed by the back key or by an outside touch, so its two
 * buttons are the only way out. Each button first dismisses the dialog and then calls its own
 * listener method. When the dialog stops, RichText is cleared for the stored context.
 */
package com.android.huiyingeducation.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.zzhoujay.richtext.RichText;

public class DialogPrivacy extends Dialog {
    private Context context;
    private TextView textXy;

    public DialogPrivacy(Context context) {
        super(context, R.style.TipsDialogStyle);
        this.context = context;
    }

    private DialogPrivacy.OnClick onClick;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // Both cancel paths are turned off so the user must answer with a button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();


    }

    private void initView(){
        getXy();
        TextView tvKnow = (TextView) findViewById(R.id.tv_know);
        TextView tvGoto = (TextView) findViewById(R.id.tv_goto);
        textXy = (TextView) findViewById(R.id.textXy);

        tvKnow.setOnClickListener(view -> {
            // The dialog is dismissed before the callback, so the listener runs with the dialog
            // already closing.
            dismiss();
            onClick.setDismiss();
        });
        tvGoto.setOnClickListener(view -> {
            dismiss();
            onClick.setOnClick();
        });
    }

    public void setOnClickListener(DialogPrivacy.OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases what RichText keeps under this context once the dialog is no longer visible.
        RichText.clear(context);
    }

    private void getXy() {
    }

    public interface OnClick {
        void setDismiss();
        void setOnClick();
    }
}
