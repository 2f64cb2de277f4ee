// Stand-in for Android-PickerView (com.bigkoo.pickerview): the options picker's confirm callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called when the user confirms with "确定": the chosen index of each level (0 for levels not used).
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
