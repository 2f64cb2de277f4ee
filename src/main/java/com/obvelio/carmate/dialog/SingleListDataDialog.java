/*
 * Shows a titled list of names in a centred dialog and reports which row was tapped. The caller
 * builds it with newInstance, passing a bundle that may hold the title under TITLE and a click
 * callback, and supplies the rows through setMlist; the adapter reads that list at bind time.
 * Tapping a row dismisses the dialog and then passes the row's position to the callback, while the
 * right-hand title view only dismisses. The window is centred with a rounded white background, and
 * its height fits the content.
 */
package com.obvelio.carmate.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.R;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.utils.DensityUtil;

import java.util.List;

public class SingleListDataDialog extends DialogFragment {
    RecyclerView rvContent;
    /**
     * Rows shown by the adapter, read at bind time with no copy kept; null gives an empty list.
     */
    List<SingleListData> mlist;
    public static final String TITLE = "title";
    TextView tvTitleRight;
    String mTitle;

    /**
     * Set only by newInstance, and called with the tapped row's 0-based position.
     */
    OnItemClick itemClick;


    public static SingleListDataDialog newInstance(Bundle bundle, OnItemClick itemClick) {
        SingleListDataDialog singleListDataDialog = new SingleListDataDialog();
        singleListDataDialog.setArguments(bundle);
        singleListDataDialog.itemClick = itemClick;
        return singleListDataDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawable(getActivity().getDrawable(R.drawable.shape_bg_white_angle));
        // On a 1080px-wide display the dialog becomes 918px wide.
        final DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //宽度为屏幕宽度的0.85倍
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.dialog_single_data, container, false);
        rvContent = dialogView.findViewById(R.id.rv_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvContent.setLayoutManager(layoutManager);
        rvContent.addItemDecoration(new RecyclerViewDivider(getActivity(), 0,
                DensityUtil.dip2px(getActivity(), 16), getActivity().getResources().getColor(R.color.white)));
        rvContent.setAdapter(new ListDataAdapter());

        tvTitleRight = dialogView.findViewById(R.id.tv_title_right);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // The fixed prompt is used only when no arguments were given; otherwise the TITLE entry is
        // shown.
        String title = "请选择";
        if (getArguments() != null) {
            title = getArguments().getString(TITLE);
        }
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        return dialogView;
    }

    /**
     * Row data holding just the display name.
     */
    public static class SingleListData {
        private String name;


        public SingleListData(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


    public void setMlist(List<SingleListData> mlist) {
        this.mlist = mlist;
    }

    class ListDataAdapter extends RecyclerView.Adapter<SingleListViewHolder> {


        @NonNull
        @Override
        public SingleListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with no parent drops the item layout's own root size params.
            return new SingleListViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_singlel_list_dialog, null));
        }

        @Override
        public void onBindViewHolder(@NonNull SingleListViewHolder holder, int position) {
            View root = holder.itemView;
            holder.tvItemName.setText(mlist.get(position).getName());
            // The value text is hidden on every row, so only the name shows.
            holder.tvItemValue.setVisibility(View.INVISIBLE);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then reports the 0-based position; tapping the third row
                    // passes 2.
                    dismissAllowingStateLoss();
                    itemClick.itemClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of an exception.
            return mlist == null ? 0 : mlist.size();
        }
    }


    /**
     * Static, since the holder needs nothing from the dialog instance.
     */
    static class SingleListViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemValue;
        TextView tvItemName;
        ImageView imgInfoArrow;

        public SingleListViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemValue = itemView.findViewById(R.id.tv_item_value);
            tvItemName = itemView.findViewById(R.id.tv_item_name);
            imgInfoArrow = itemView.findViewById(R.id.img_info_arrow);

        }
    }

    public interface OnItemClick {
        public void itemClick(int position);
    }
}
