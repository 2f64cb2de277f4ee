// Stand-in for Android-PickerView (com.bigkoo.pickerview): builds an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final OptionsPickerView<?> pickerView;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        pickerView = new OptionsPickerView<>(context, listener);
    }

    public OptionsPickerBuilder setTitleText(String text) {
        pickerView.setTitleText(text);
        return this;
    }

    /**
     * The wheels are android NumberPickers, which draw their own divider: the colour is not used.
     */
    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        pickerView.setTextColorCenter(textColorCenter);
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int textSize) {
        pickerView.setContentTextSize(textSize);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> OptionsPickerView<T> build() {
        return (OptionsPickerView<T>) pickerView;
    }
}
