/*
 * Binds appraisal records into RecyclerView rows showing name, time, star level, text and a
 * circular avatar. The list given to the constructor is held by reference, so the owning activity
 * can change it and issue range notifications itself. loadMoreAppraise instead appends and redraws
 * everything. In user mode (queryType 2), rows also show the course name, and a long press reveals
 * a delete/cancel overlay. Its delete tap goes to the AppraiseListCallback set by the owner.
 */
package com.obvelio.carmate.business.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.mine.bean.AppriseData;
import com.obvelio.carmate.customview.RatingBar;

import java.util.List;

/**
 * 评论列表适配器
 */
public class AppraiseAdapter extends RecyclerView.Adapter<AppraiseAdapter.AppraiseViewHolder> {

    private Context context;
    /**
     * Shared with AppraiseListActivity, which adds, clears and removes entries directly and then
     * sends the matching notify calls.
     */
    private List<AppriseData> appriseDataList;
    private int queryType;//1 查询课程的评论  2 查询用户的评价

    public AppraiseAdapter(Context context, List<AppriseData> appriseDataList, int queryType) {
        this.context = context;
        this.appriseDataList = appriseDataList;
        this.queryType = queryType;
    }

    public void setCallback(AppraiseListCallback callback) {
        this.callback = callback;
    }

    /**
     * Appends to the shared list and refreshes every row rather than only the new range.
     */
    public void loadMoreAppraise(List<AppriseData> appriseDataList) {
        this.appriseDataList.addAll(appriseDataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AppraiseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppraiseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_appraise, null));
    }

    @Override
    public void onBindViewHolder(@NonNull AppraiseViewHolder holder, int position) {
        // Data is read at the holder's current position. The delete listener below re-reads the
        // position at tap time, so a row shifted by inserts or removals hands over the right
        // record.
        int adapterPosition = holder.getAbsoluteAdapterPosition();
        holder.tv_name.setText(appriseDataList.get(adapterPosition).getNickName());
        holder.tv_time.setText(appriseDataList.get(adapterPosition).getCreateDate());
        holder.rb_rating.setStar(appriseDataList.get(adapterPosition).getLevel());
        // Star ratings in the list are display only.
        holder.rb_rating.setClickable(false);
        holder.tv_apprise_content.setText(appriseDataList.get(adapterPosition).getContent());
        // If the avatar fails to load, the placeholder is chosen by sex: 1 selects one image and
        // any other value the other.
        Glide.with(context)
                .load(appriseDataList.get(adapterPosition).getHeadPortrait())
                .circleCrop()
                .error(appriseDataList.get(adapterPosition).getSex() == 1 ? R.mipmap.head_lecture_man : R.mipmap.head_lecture_mana)
                .into(holder.imageHead);
        // Holders are recycled, so the overlay is hidden again on every bind. Otherwise an overlay
        // opened on one record could appear on another.
        holder.rl_appraise_item_opr_shelter.setVisibility(View.GONE);
        if (queryType == 2) {
            holder.tv_apprise_course.setVisibility(View.VISIBLE);
            holder.tv_apprise_course.setText("评论了 " + appriseDataList.get(adapterPosition).getCurriculumName());
        } else {
            holder.tv_apprise_course.setVisibility(View.GONE);
        }
        holder.itemView.setLongClickable(true);
        // Returning false leaves the long click unconsumed. In course mode the press changes
        // nothing.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (queryType == 2) {
                    if (holder.rl_appraise_item_opr_shelter.getVisibility() != View.VISIBLE) {
                        holder.rl_appraise_item_opr_shelter.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        });

        holder.tv_appraise_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // The overlay is hidden and the record is handed over, leaving removal from
                    // the list to the callback. With no callback set, the tap does nothing and the
                    // overlay stays open.
                    holder.rl_appraise_item_opr_shelter.setVisibility(View.GONE);
                    callback.deleteAppraise(appriseDataList.get(holder.getAbsoluteAdapterPosition()));
                }
            }
        });

        holder.tv_appraise_item_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.rl_appraise_item_opr_shelter.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return appriseDataList == null ? 0 : appriseDataList.size();
    }

    static class AppraiseViewHolder extends RecyclerView.ViewHolder {
        ImageView imageHead;
        TextView tv_name;
        TextView tv_time;
        RatingBar rb_rating;
        TextView tv_apprise_content;
        TextView tv_apprise_course;

        //长按删除操作区
        RelativeLayout rl_appraise_item_opr_shelter;
        TextView tv_appraise_item_delete;
        TextView tv_appraise_item_cancel;

        public AppraiseViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            rb_rating = itemView.findViewById(R.id.rb_rating);
            tv_apprise_content = itemView.findViewById(R.id.tv_apprise_content);
            tv_apprise_course = itemView.findViewById(R.id.tv_apprise_course);
            imageHead = itemView.findViewById(R.id.img_head);
            rl_appraise_item_opr_shelter = itemView.findViewById(R.id.rl_appraise_item_opr_shelter);
            tv_appraise_item_delete = itemView.findViewById(R.id.tv_appraise_item_delete);
            tv_appraise_item_cancel = itemView.findViewById(R.id.tv_appraise_item_cancel);
        }
    }

    public interface AppraiseListCallback {
        void deleteAppraise(AppriseData appraiseData);
    }

    /**
     * Stays null until setCallback is called.
     */
    private AppraiseListCallback callback;
}
