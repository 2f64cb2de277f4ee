package com.obvelio.carmate.customview;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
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
        // Line count and layout are measured for str at the current width. The view must have
        // been laid out before this is called, or its width is not yet known.
        int maxLines = getMaxLines();
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        Layout layout = new StaticLayout(str, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        int lineCount = layout.getLineCount();
        int maxIndex = maxLines - 1;
        // The branch runs once lineCount exceeds maxLines.
        if (lineCount > maxLines) {
            int lineEnd = layout.getLineEnd(maxIndex);
            String subStr = str.subSequence(0, lineEnd + 1 - maxLines).toString();
            setText(subStr + "...");
        } else {
            setText(str);
        }
    }
}
