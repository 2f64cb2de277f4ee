// Stand-in for Android-PickerView (com.bigkoo.pickerview): the time picker's confirm callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Called when the user confirms with "确定": the date made of the wheels' values.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
