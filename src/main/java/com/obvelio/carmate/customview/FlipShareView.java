/*
 * Menu overlay that covers the whole window and places a column of text items next to an anchor
 * view. Builder collects the items and colors, and create() builds the view and adds it to the
 * activity's decor view straight away. The constructor lays out the items with separator lines and
 * starts their flip-in animations, one after another. onLayout then moves the column under the
 * anchor, or above it when there is no room below. A tap on an item or on the backdrop removes the
 * overlay through dismiss(), which reports to the listener only once.
 */
package com.obvelio.carmate.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 锚点控件下方弹出的条目菜单（如 拍照 / 图库），条目依次翻转展开。
 * 盖在整个窗口上，点击条目或空白处关闭。
 */
@SuppressLint("ViewConstructor")
public class FlipShareView extends FrameLayout {

    public static final int TYPE_VERTICAL = 0;//条目绕横轴翻转展开
    public static final int TYPE_HORIZONTAL = 1;//条目绕竖轴翻转展开

    /**
     * Kept so onLayout can read its window position and height on every layout pass.
     */
    private final View anchor;
    private final LinearLayout itemContainer;
    private OnFlipClickListener onFlipClickListener;
    /**
     * Set on the first dismiss() so that removal and the listener's dismiss() run only once.
     */
    private boolean dismissed;

    private FlipShareView(Builder builder, int animType) {
        super(builder.activity);
        this.anchor = builder.anchor;
        setBackgroundColor(builder.backgroundColor);
        setClickable(true);
        // Taps outside the item column reach the backdrop and close the menu; item views handle
        // their own clicks.
        setOnClickListener(v -> dismiss());

        itemContainer = new LinearLayout(builder.activity);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        int minWidth = dp(120);
        // Width is at least 120dp and at least the anchor's width at build time; an anchor that
        // has not been laid out yet has width 0, so 120dp is used.
        itemContainer.setMinimumWidth(Math.max(minWidth, anchor.getWidth()));
        for (int i = 0; i < builder.items.size(); i++) {
            // A 1px line goes before every item except the first, so n items give n-1 separators.
            if (i > 0) {
                View line = new View(builder.activity);
                line.setBackgroundColor(builder.separateLineColor);
                itemContainer.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView tvItem = createItemView(builder.activity, builder.items.get(i));
            // position is the index in the builder's item list, not the child index, which also
            // counts separator lines.
            final int position = i;
            tvItem.setOnClickListener(v -> {
                if (onFlipClickListener != null) {
                    onFlipClickListener.onItemClick(position);
                }
                // The listener gets onItemClick before dismiss, so it sees the click first and the
                // close second.
                dismiss();
            });
            itemContainer.addView(tvItem);
            // The animation starts while the view is built, so items are already turning when the
            // overlay first appears.
            flipIn(tvItem, animType, i);
        }
        addView(itemContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView createItemView(Context context, ShareItem item) {
        TextView tvItem = new TextView(context);
        tvItem.setText(item.title);
        tvItem.setTextColor(Color.parseColor("#333333"));
        tvItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvItem.setGravity(Gravity.CENTER);
        tvItem.setBackgroundColor(Color.WHITE);
        tvItem.setPadding(dp(16), dp(12), dp(16), dp(12));
        return tvItem;
    }

    /**
     * 条目从90度翻转到0度，后一个比前一个晚60毫秒
     */
    private void flipIn(View item, int animType, int index) {
        // Each item waits index*60ms and then turns for 250ms: the third item (index 2) starts at
        // 120ms and settles at 370ms.
        if (animType == TYPE_HORIZONTAL) {
            item.setRotationY(90);
            item.animate().rotationY(0).setStartDelay(index * 60L).setDuration(250).start();
        } else {
            item.setRotationX(90);
            item.animate().rotationX(0).setStartDelay(index * 60L).setDuration(250).start();
        }
    }

    private int dp(float value) {
        // Converts dp to pixels for the current screen and rounds to whole pixels for padding and
        // minimum width.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The menu sits under the anchor, left-aligned with it; above it when there is no room below,
        // and shifted left when it would pass the right edge.
        int[] self = new int[2];
        int[] anchorPos = new int[2];
        getLocationInWindow(self);
        anchor.getLocationInWindow(anchorPos);
        // Positions are taken relative to this overlay, so the anchor's window offsets cancel out.
        // Example: overlay at (0,0), anchor at (40,300) with height 50 gives x=40 and y=350.
        int x = anchorPos[0] - self[0];
        int y = anchorPos[1] - self[1] + anchor.getHeight();
        // Example: overlay height 1000 and menu height 200; an anchor at y=900 with height 50
        // gives 1150 > 1000, so y becomes 900-200=700.
        if (y + itemContainer.getHeight() > getHeight()) {
            // If there is no room above either, the menu is pinned to the top edge and may cover
            // the anchor.
            y = Math.max(0, anchorPos[1] - self[1] - itemContainer.getHeight());
        }
        // Keeps the menu inside the width: overlay 720, menu 240 and anchor x=600 give
        // min(600,480)=480.
        x = Math.max(0, Math.min(x, getWidth() - itemContainer.getWidth()));
        // Translation is used instead of layout params, so the position can be set after measuring
        // without asking for another layout.
        itemContainer.setTranslationX(x);
        itemContainer.setTranslationY(y);
    }

    private void show(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Added as a full-size child of the decor view, so the overlay covers the content and the
        // backdrop color dims it.
        decorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 关闭菜单并回调OnFlipClickListener.dismiss()
     */
    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        // Removal is skipped if the view has no ViewGroup parent, but the listener is still told.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (onFlipClickListener != null) {
            onFlipClickListener.dismiss();
        }
    }

    /**
     * Can be set on the view returned by create(); clicks only happen later, so the listener is in
     * place in time.
     */
    public void setOnFlipClickListener(OnFlipClickListener onFlipClickListener) {
        this.onFlipClickListener = onFlipClickListener;
    }

    public interface OnFlipClickListener {
        //点击了第position个条目（按添加顺序，从0开始）
        void onItemClick(int position);

        //菜单已关闭
        void dismiss();
    }

    /**
     * Holds the menu's settings until create(); items keep the order in which they were added, and
     * that order gives each item's click position.
     */
    public static class Builder {
        private final Activity activity;
        private final View anchor;
        private final List<ShareItem> items = new ArrayList<>();
        private int backgroundColor = 0x60000000;//遮罩颜色
        private int separateLineColor = 0x11111111;//条目分割线颜色

        public Builder(Activity activity, View anchor) {
            this.activity = activity;
            this.anchor = anchor;
        }

        public Builder addItem(ShareItem item) {
            items.add(item);
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setSeparateLineColor(int separateLineColor) {
            this.separateLineColor = separateLineColor;
            return this;
        }

        /**
         * 创建并显示菜单
         *
         * @param animType TYPE_VERTICAL 或 TYPE_HORIZONTAL
         */
        public FlipShareView create(int animType) {
            // Every call builds and shows a new overlay, so calling create() twice stacks two
            // menus.
            FlipShareView view = new FlipShareView(this, animType);
            view.show(activity);
            return view;
        }
    }
}
