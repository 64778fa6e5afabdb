/*
 * Formats each NumberPicker value with the given pattern in the picker's locale; the pattern must
 * accept one integer argument, or String.format throws.
 */
package widget.scroll;

import com.example.TMA.numberpicker.NumberPicker;

/**
 * @abstract PickerFormatter used for format number in NumberPicker
 */
public class PickerFormatter implements NumberPicker.Formatter {
    public final NumberPicker picker;
    public final String pattern;


    public PickerFormatter(NumberPicker picker, String pattern) {
        this.picker = picker;
        this.pattern = pattern;
    }

    @Override
    public String format(int value) {
        return String.format(NumberPicker.getLocale(picker), pattern, value);
    }
}
