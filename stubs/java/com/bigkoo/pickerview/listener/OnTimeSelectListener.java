// Stand-in replacement for Android-PickerView (OnTimeSelectListener), written for this project.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** date: the chosen time; v: the picker view it was chosen in. */
    void onTimeSelect(Date date, View v);
}
