// Stand-in for the outside SingleDateAndTimePicker widget (com.github.florent37): not the real library.
// Only the members the app calls, under the names it uses: setDefaultDate, setIsAmPm, a(a_2) (add a
// date-changed listener) and the listener interface a_2.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * An hour wheel (0..23) and a minute wheel (0..59), made of platform NumberPickers and centred.
 * Every wheel change calls each listener with the picked time on the default date's day.
 */
public class SingleDateAndTimePicker extends LinearLayout {

    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private final Calendar calendar = Calendar.getInstance();
    private final ArrayList<a_2> listeners = new ArrayList<>();

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        hourWheel = new NumberPicker(context);
        minuteWheel = new NumberPicker(context);
        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.US, "%02d", value);
            }
        };
        hourWheel.setFormatter(twoDigits);
        minuteWheel.setFormatter(twoDigits);
        hourWheel.setMinValue(0);
        hourWheel.setMaxValue(23);
        minuteWheel.setMinValue(0);
        minuteWheel.setMaxValue(59);
        // The platform wheels report user changes only (their setValue stays silent).
        NumberPicker.OnValueChangeListener onWheelChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                notifyListeners();
            }
        };
        hourWheel.setOnValueChangedListener(onWheelChange);
        minuteWheel.setOnValueChangedListener(onWheelChange);
        addView(hourWheel);
        addView(minuteWheel);
        showTime();
    }

    private void showTime() {
        hourWheel.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minuteWheel.setValue(calendar.get(Calendar.MINUTE));
    }

    private void notifyListeners() {
        calendar.set(Calendar.HOUR_OF_DAY, hourWheel.getValue());
        calendar.set(Calendar.MINUTE, minuteWheel.getValue());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date date = calendar.getTime();
        String displayed = new SimpleDateFormat("HH:mm", Locale.US).format(date);
        for (a_2 listener : listeners) {
            listener.a(displayed, date);
        }
    }

    public void setDefaultDate(Date date) {
        calendar.setTime(date);
        showTime();
    }

    /**
     * Every caller passes false: the wheels always show 24 hours.
     */
    public void setIsAmPm(boolean isAmPm) {
    }

    /**
     * Adds a date-changed listener.
     */
    public void a(a_2 listener) {
        listeners.add(listener);
    }

    public interface a_2 {
        void a(String displayed, Date date);
    }
}
