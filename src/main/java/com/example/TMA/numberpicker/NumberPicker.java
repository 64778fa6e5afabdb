package com.example.TMA.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Value picker: an up arrow, the shown value and a down arrow. Values run from minValue to
 * maxValue; with displayed values, value v shows displayedValues[v - minValue].
 */
public class NumberPicker extends LinearLayout {

    private Locale locale = Locale.getDefault();
    private int minValue;
    private int maxValue;
    private int value;
    private String[] displayedValues;
    private OnValueChangeListener listener;
    private final TextView valueView;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        addView(newArrow("\u25B2", 1));
        valueView = new TextView(context);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        addView(valueView);
        addView(newArrow("\u25BC", -1));
    }

    private TextView newArrow(String arrow, final int step) {
        TextView arrowView = new TextView(getContext());
        arrowView.setText(arrow);
        arrowView.setPadding(24, 8, 24, 8);
        // The user changes the value by tapping an arrow: one step up or down within the range.
        // Only this path reports to the listener; setValue does not.
        arrowView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With min 1, max 5 and value 5, up gives 6, which is out of range, so nothing
                // changes and the listener is not called.
                int newValue = value + step;
                if (newValue < minValue || newValue > maxValue) {
                    return;
                }
                int oldValue = value;
                setValue(newValue);
                if (listener != null) {
                    listener.onValueChange(NumberPicker.this, oldValue, newValue);
                }
            }
        });
        return arrowView;
    }

    private void showValue() {
        // displayedValues needs at least maxValue - minValue + 1 entries. With min 10, value 12
        // shows displayedValues[2].
        valueView.setText(displayedValues != null ? displayedValues[value - minValue] : String.valueOf(value));
    }

    /**
     * Kept for formatters (PickerFormatter reads it through getLocale); displayed values are shown as
     * given.
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        // Only value is clamped. Nothing checks minValue against maxValue.
        if (value < minValue) {
            value = minValue;
        }
        showValue();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (value > maxValue) {
            value = maxValue;
        }
        showValue();
    }

    /**
     * Set min and max first: showValue runs at once and indexes the array with value - minValue.
     */
    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        showValue();
    }

    /**
     * No range check and no listener call. A value outside min..max with displayed values set
     * indexes outside the array.
     */
    public void setValue(int value) {
        this.value = value;
        showValue();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public static Locale getLocale(NumberPicker picker) {
        return picker.locale;
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    public interface Formatter {
        String format(int value);
    }
}
