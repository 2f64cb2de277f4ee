package com.obvelio.carmate.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 固定TextView显示文本的行数，以加省略号的方式
 */

public class EllipsizeTextView extends AppCompatTextView {

    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 传入文本，设置控件显示
     */
    public void setTextEllipsize(CharSequence str) {
        // Line count and layout come from the text already shown, not from str. The view must have
        // been laid out before this is called, or getLayout() returns null.
        int maxLines = getMaxLines();
        int lineCount = getLineCount();
        int maxIndex = maxLines - 1;
        // The branch runs once lineCount reaches maxLines.
        if (lineCount > maxIndex) {
            int lineEnd = getLayout().getLineEnd(maxIndex);
            String subStr = str.subSequence(0, lineEnd + 1 - maxLines).toString();
            setText(subStr + "...");
        } else {
            setText(str);
        }
    }
}
