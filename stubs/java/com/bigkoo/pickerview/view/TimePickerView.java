// Stand-in replacement for Android-PickerView (TimePickerView), written for this project.
package com.bigkoo.pickerview.view;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Picks an hour and minute in the platform's time picker dialog and reports it as a Date. */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final String title;
    private final int cancelColor, submitColor;
    private final Calendar date, start, end;

    public TimePickerView(Context context, OnTimeSelectListener listener, String title, int cancelColor,
                          int submitColor, Calendar date, Calendar start, Calendar end) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.cancelColor = cancelColor;
        this.submitColor = submitColor;
        this.date = date;
        this.start = start;
        this.end = end;
    }

    /**
     * Unlike Android-PickerView's wheel picker, whose fields follow setType, this stub opens the
     * platform's 24-hour time dialog on the day of the shown date and moves a pick that falls
     * outside the range to its nearest end.
     */
    public void show() {
        final Calendar shown = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        TimePickerDialog dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                Calendar chosen = (Calendar) shown.clone();
                chosen.set(Calendar.HOUR_OF_DAY, hourOfDay);
                chosen.set(Calendar.MINUTE, minute);
                // A time outside the range is moved to its nearest end.
                if (start != null && chosen.before(start)) {
                    chosen = (Calendar) start.clone();
                } else if (end != null && chosen.after(end)) {
                    chosen = (Calendar) end.clone();
                }
                if (listener != null) {
                    listener.onTimeSelect(chosen.getTime(), view);
                }
            }
        }, shown.get(Calendar.HOUR_OF_DAY), shown.get(Calendar.MINUTE), true);
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.show();
        if (cancelColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        }
        if (submitColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
        }
    }
}
