// Stand-in for Android-PickerView (com.bigkoo.pickerview): the dialog both pickers share.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * An AlertDialog holding a row of android NumberPicker wheels, with "确定" (hands the wheels'
 * values to the listener) and "取消" (closes without calling it).
 */
public abstract class BasePickerView {
    protected final Context context;
    private String titleText;
    // 0 leaves the NumberPicker default
    private int textColorCenter;
    private int contentTextSize;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
    }

    /**
     * @param contentTextSize 文字大小（sp）
     */
    public void setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
    }

    /**
     * Adds the wheels of this picker to the row.
     */
    protected abstract void addWheels(LinearLayout row);

    /**
     * Reads the wheels and calls the listener.
     */
    protected abstract void onConfirm();

    protected NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (textColorCenter != 0) {
                wheel.setTextColor(textColorCenter);
            }
            if (contentTextSize > 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                        context.getResources().getDisplayMetrics()));
            }
        }
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addWheels(row);
        new AlertDialog.Builder(context)
                .setTitle(titleText)
                .setView(row)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onConfirm();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
