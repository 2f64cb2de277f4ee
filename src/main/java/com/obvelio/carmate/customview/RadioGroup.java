/*
 * LinearLayout that makes RadioButtons at any depth below it act as one single-choice group.
 * Buttons get a shared listener when the layout finishes inflating and whenever a child is added;
 * checking one button walks the whole tree and unchecks every other RadioButton.
 */
package com.obvelio.carmate.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 可多行排列的单选组：系统RadioGroup只管理直接子控件，这里管理所有层级里的RadioButton，
 * 所以RadioButton可以放在子LinearLayout中分行显示，选中一个时其余的取消选中。
 */
public class RadioGroup extends LinearLayout {

    /**
     * Set while uncheckOthers runs, so the setChecked(false) calls it makes do not start another
     * walk.
     */
    private boolean protectFromCheckedChange;//正在批量取消选中，忽略回调

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a button turning checked starts a walk; unchecks and re-entrant calls return at
            // once.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            protectFromCheckedChange = true;
            uncheckOthers(RadioGroup.this, buttonView);
            protectFromCheckedChange = false;
        }
    };

    public RadioGroup(Context context) {
        super(context);
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the buttons inflated from XML, including those inside nested layouts.
        bindRadioButtons(this);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only RadioButtons already inside the added child at that moment get the listener.
        bindRadioButtons(child);
    }

    /**
     * 给view及其子孙中的RadioButton设置选中监听
     */
    private void bindRadioButtons(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindRadioButtons(group.getChildAt(i));
            }
        }
    }

    private void uncheckOthers(ViewGroup group, CompoundButton checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                // The button that was just checked is skipped and stays checked.
                if (child != checked) {
                    ((RadioButton) child).setChecked(false);
                }
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }
}
