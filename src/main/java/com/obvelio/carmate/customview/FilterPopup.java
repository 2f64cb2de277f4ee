/*
 * A drop-down PopupWindow listing string options in a RecyclerView and reporting taps back as a
 * dataType plus position pair. The caller supplies an inflated content view that contains
 * rv_content and registers an OnFilterItemClick. It then calls showPopup for each opening. The
 * first showPopup creates the adapter; later calls swap the data into the same adapter. This lets
 * one popup serve several filter categories told apart by dataType.
 */
package com.obvelio.carmate.customview;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.R;

import java.util.List;

/**
 * 筛选popup
 */

public class FilterPopup extends PopupWindow {
    RecyclerView rvItems;
    Context context;
    FilterAdapter filterAdapter;
    OnFilterItemClick onFilterItemClick;

    /**
     * The content view must already contain an R.id.rv_content RecyclerView, or rvItems is null
     * and the next call fails.
     */
    public FilterPopup(Context context, View contentView, int width, int height, boolean autoFocus) {
        super(contentView, width, height, autoFocus);
        this.context = context;
        rvItems = contentView.findViewById(R.id.rv_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvItems.setLayoutManager(linearLayoutManager);
        // The divider gap is passed as 8 unconverted, whereas CustomerServiceDialog converts its
        // 16 dp with DensityUtil.
        rvItems.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 8, context.getResources().getColor(R.color.white)));
    }

    public void setOnFilterItemClick(OnFilterItemClick onItemClick) {
        this.onFilterItemClick = onItemClick;
    }

    /**
     * dataType is echoed back unchanged in the click callback, so the caller can tell which filter
     * list was open.
     */
    public void showPopup(View anchor, List<String> items, int dataType) {
        // Only the first call sets the adapter; later calls reuse it so the RecyclerView keeps its
        // setup.
        if (filterAdapter == null) {
            filterAdapter = new FilterAdapter(items, dataType);
            rvItems.setAdapter(filterAdapter);
        } else {
            filterAdapter.resetData(items, dataType);
        }
        // Anchors the popup just below the given view.
        showAsDropDown(anchor);
    }

    /**
     * 条目点击回调
     */
    public interface OnFilterItemClick {
        /**
         * 当某个条目被点击时被回调
         *
         * @param dataType 数据类型
         */
        void onFilterItemClick(int dataType, int position);
    }

    /**
     * Holds the current items and dataType, both replaceable through resetData.
     */
    class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {
        List<String> items;
        private int dataType;

        public FilterAdapter(List<String> items, int dataType) {
            this.items = items;
            this.dataType = dataType;
        }

        /**
         * notifyDataSetChanged rebinds every row, so each click listener picks up the new
         * dataType.
         */
        public void resetData(List<String> items, int dataType) {
            this.items = items;
            this.dataType = dataType;
            notifyDataSetChanged();
        }

        @Override
        public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(context).inflate(R.layout.item_single_text, parent, false);
            return new FilterViewHolder(root);
        }

        @Override
        public void onBindViewHolder(FilterViewHolder holder, int position) {
            holder.tvValue.setText(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls the listener without a null check, so setOnFilterItemClick must be
                    // called before any row is tapped.
                    onFilterItemClick.onFilterItemClick(dataType, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list shows an empty popup rather than failing.
            return items == null ? 0 : items.size();
        }
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView tvValue;

        public FilterViewHolder(View itemView) {
            super(itemView);
            tvValue = itemView.findViewById(R.id.tv_value);
            // Text size is set in dp, so it does not follow the user's font scale the way sp
            // would.
            tvValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
    }
}
