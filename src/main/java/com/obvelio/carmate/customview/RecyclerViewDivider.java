/*
 * ItemDecoration that puts a solid line after every list item except the last. getItemOffsets
 * makes room below or to the right of each item, and onDraw paints a rectangle in that space
 * across the list's padded content area. Both use the same skip rule so painted lines and reserved
 * space match.
 */
package com.obvelio.carmate.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线
 * orientation 是分割线的方向：LinearLayoutManager.HORIZONTAL 画横线（用于竖向列表，线在条目下方），
 * LinearLayoutManager.VERTICAL 画竖线（用于横向列表，线在条目右侧）。最后一个条目后不画。
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;//分割线方向
    private final int dividerSize;//分割线高度（竖线时为宽度），单位px
    private final Paint paint;//分割线画笔

    public RecyclerViewDivider(Context context, int orientation, int dividerSize, int dividerColor) {
        // Only the two LinearLayoutManager constants are accepted; any other value throws here,
        // not at draw time.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // NO_POSITION is returned for a view with no adapter position, for example during removal;
        // it gets no space.
        int position = parent.getChildAdapterPosition(view);
        // The last item gets no divider.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            // HORIZONTAL lines go under items, so space is added at the bottom.
            outRect.set(0, 0, 0, dividerSize);
        } else {
            // VERTICAL lines go right of items, so space is added on the right.
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The same skip rule as getItemOffsets, so no line is painted where no space was
            // reserved.
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                //横线：宽度与列表内容区一致
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + dividerSize, paint);
            } else {
                //竖线：高度与列表内容区一致
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop(), left + dividerSize,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
