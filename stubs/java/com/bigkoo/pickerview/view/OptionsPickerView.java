// Stand-in for Android-PickerView (com.bigkoo.pickerview): the options picker, up to three linked levels.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * One wheel per level; the second level shows options2Items.get(first index), the third
 * options3Items.get(first).get(second), and they follow when an upper wheel turns.
 * Items are shown by String.valueOf(item).
 */
public class OptionsPickerView<T> extends BasePickerView implements NumberPicker.OnValueChangeListener {
    private final OnOptionsSelectListener listener;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker[] wheels;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options2Items == null ? null : options3Items;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheels = new NumberPicker[options3Items != null ? 3 : options2Items != null ? 2 : 1];
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel(row);
            wheels[i].setOnValueChangedListener(this);
        }
        fill(wheels[0], options1Items);
        onValueChange(wheels[0], 0, 0);
    }

    // 联动：上级变化后刷新下级
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (wheels.length > 1) {
            List<T> level2 = item(options2Items, wheels[0].getValue());
            fill(wheels[1], level2);
        }
        if (wheels.length > 2) {
            List<List<T>> level3 = item(options3Items, wheels[0].getValue());
            fill(wheels[2], item(level3, wheels[1].getValue()));
        }
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onOptionsSelect(wheels[0].getValue(), wheels.length > 1 ? wheels[1].getValue() : 0,
                    wheels.length > 2 ? wheels[2].getValue() : 0, null);
        }
    }

    private static <E> E item(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    /**
     * Shows the items on the wheel, keeping its index where it still fits.
     */
    private static void fill(NumberPicker wheel, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] names = new String[Math.max(size, 1)];
        names[0] = "";
        for (int i = 0; i < size; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        int value = Math.min(wheel.getValue(), names.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(false);
    }
}
