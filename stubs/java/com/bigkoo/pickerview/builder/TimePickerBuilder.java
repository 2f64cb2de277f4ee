// Stand-in for Android-PickerView (com.bigkoo.pickerview): builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    private final TimePickerView pickerView;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        pickerView = new TimePickerView(context, listener);
    }

    public TimePickerBuilder setTitleText(String text) {
        pickerView.setTitleText(text);
        return this;
    }

    /**
     * The wheels are android NumberPickers, which draw their own divider: the colour is not used.
     */
    public TimePickerBuilder setDividerColor(int dividerColor) {
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        pickerView.setTextColorCenter(textColorCenter);
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSize) {
        pickerView.setContentTextSize(textSize);
        return this;
    }

    public TimePickerView build() {
        return pickerView;
    }
}
