/*
 * Shows the signed-in user's personal centre: a header with avatar and display name, and a fixed
 * eight-row menu. The rows open the account, order, comment, graduation list, certificate manager,
 * company, customer service and about screens. Views are wired in onViewCreated only when a login
 * result exists, and onResume fills the header from that cached result each time the fragment
 * resumes. Each row's label, icon and click target are chosen by adapter position in two parallel
 * switches, and getItemCount must equal the number of cases in them.
 */
package com.obvelio.carmate.business.jtwx;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.certificate.JtwxCertificateManagerActivity;
import com.obvelio.carmate.business.jtwx.order.JtwxOrderActivity;
import com.obvelio.carmate.business.jtwx.order.MyAccountActivity;
import com.obvelio.carmate.business.login.bean.LoginResult;
import com.obvelio.carmate.business.mine.AboutUsActivity;
import com.obvelio.carmate.business.mine.AppraiseListActivity;
import com.obvelio.carmate.business.mine.GraduationListActivity;
import com.obvelio.carmate.business.mine.KefuActitivy;
import com.obvelio.carmate.business.mine.PersonalInfoActivity;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.fragment.BaseFragment;
import com.obvelio.carmate.utils.DensityUtil;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Cached in initView. While it is null, every view field below also stays null and onResume
     * skips its work.
     */
    LoginResult loginResult;

    ImageView imgHead;
    TextView tvName;

    RecyclerView rvContent;
    RelativeLayout rlTop;

    /**
     * Factory used by MainActivity, which passes null. The bundle is stored as arguments as given.
     */
    public static MineFragment getInstance(Bundle bundle) {
        MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Returns early when there is no login result, leaving the list, the header click and the view
     * fields unset.
     */
    private void initView() {
        loginResult = getLoginResult();
        if (loginResult == null) {
            return;
        }
        rvContent = (RecyclerView) findViewById(R.id.rv_content);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvContent.setLayoutManager(manager);
        // The divider is 1.3 dp thick, converted to pixels for the current screen density, and
        // uses the bg_f2f2f2 colour.
        rvContent.addItemDecoration(new RecyclerViewDivider(getContext(), 0,
                DensityUtil.dip2px(getContext(), 1.3f),
                getResources().getColor(R.color.bg_f2f2f2)));
        PersonalInfoAdapter adapter = new PersonalInfoAdapter();
        rvContent.setAdapter(adapter);

        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        // Tapping the header opens PersonalInfoActivity. Coming back resumes this fragment, and
        // onResume redraws the header from loginResult.
        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), PersonalInfoActivity.class));
            }
        });
        imgHead = (ImageView) findViewById(R.id.img_head);

        tvName = (TextView) findViewById(R.id.tv_name);
    }

    @Override
    protected View inflateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.activity_jtwx_personal_center, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loginResult != null) {
            if (loginResult.getNickName() != null) {
                tvName.setText(loginResult.getNickName());
            } else if (loginResult.getUserName() != null) {
                tvName.setText(loginResult.getUserName());
            }

            Glide.with(this).load(loginResult.getHeadPortrait())
                    .circleCrop()
                    .error(loginResult.getSex() == 1 ? R.mipmap.head_lecture_man : R.mipmap.head_lecture_mana)
                    .into(imgHead);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Holds the four views of one menu row; all four ids must exist in item_personal_info.
     */
    static class PersonalInfoViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemName;
        ImageView imgArrow;
        ImageView imgHead;
        TextView tvItemValue;

        public PersonalInfoViewHolder(View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.tv_item_name);
            imgArrow = itemView.findViewById(R.id.img_info_arrow);
            imgHead = itemView.findViewById(R.id.img_info_head);
            tvItemValue = itemView.findViewById(R.id.tv_item_value);
        }
    }

    /**
     * An inner, non-static class, so it can call the fragment's getContext, startActivity and
     * toastMsg.
     */
    class PersonalInfoAdapter extends RecyclerView.Adapter<PersonalInfoViewHolder> {

        @NonNull
        @Override
        public PersonalInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the row root's XML layout params are not applied.
            return new PersonalInfoViewHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.item_personal_info, null));
        }

        @Override
        public void onBindViewHolder(@NonNull PersonalInfoViewHolder holder,
                                     int position) {
            Drawable d;
            // Each bind resets the row to the same state (head image and value hidden, arrow
            // shown), because holders are recycled between positions.
            holder.imgHead.setVisibility(View.GONE);
            holder.imgArrow.setVisibility(View.VISIBLE);
            holder.tvItemValue.setVisibility(View.GONE);

            holder.tvItemName.setCompoundDrawablePadding(DensityUtil.dip2px(getContext(), 8));
            // Position picks the label and left icon. The order must match the click switch below;
            // for example, position 4 is labelled as the certificate row and also opens
            // JtwxCertificateManagerActivity.
            switch (position) {
                case 0:
                    holder.tvItemName.setText("我的账户");
                    d = getContext().getDrawable(R.mipmap.icon_account);
                    break;
                case 1:
                    holder.tvItemName.setText("我的订单");
                    d = getContext().getDrawable(R.mipmap.icon_mine_order);
                    break;
                case 2:
                    holder.tvItemName.setText("我的评论");
                    d = getContext().getDrawable(R.mipmap.icon_mine_appraise);
                    break;
                case 3:
                    holder.tvItemName.setText("查看合格证");
                    d = getContext().getDrawable(R.mipmap.icon_mine_graduate);
                    break;
                case 4:
                    holder.tvItemName.setText("我的证件");
                    d = getContext().getDrawable(R.mipmap.icon_certificate);
                    break;
                case 5:
                    holder.tvItemName.setText("我的企业");
                    d = getContext().getDrawable(R.mipmap.icon_company);
                    break;
                case 6:
                    holder.tvItemName.setText("联系客服");
                    d = getContext().getDrawable(R.mipmap.icon_mine_kefu);
                    break;
                case 7:
                    holder.tvItemName.setText("关于我们");
                    d = getContext().getDrawable(R.mipmap.icon_mine_about);
                    break;
                default:
                    d = null;
                    break;
            }
            // The icon is sized to a 16 dp square first, because setCompoundDrawables uses the
            // drawable's bounds as given, unlike the WithIntrinsicBounds variant.
            d.setBounds(0, 0, DensityUtil.dip2px(getContext(), 16),
                    DensityUtil.dip2px(getContext(), 16));
            holder.tvItemName.setCompoundDrawables(d, null, null, null);


            // A new listener is set on every bind and replaces the one left from the holder's
            // previous position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (position) {
                        case 0:
                            // The account screen opens only when the stored login result has a
                            // soId; otherwise a toast is shown instead.
                            if (MyApplication.mApplication.getLoginResult().getSoId() != null) {
                                startActivity(new Intent(getContext(), MyAccountActivity.class));
                            } else {
                                toastMsg("当前没有参加安全教育");
                            }
                            break;
                        case 1:
                            startActivity(new Intent(getContext(), JtwxOrderActivity.class));
                            break;
                        case 2:
                            Intent apIntent = new Intent(getContext(), AppraiseListActivity.class);
                            // The comment list is opened with appraise_query_type 2, and
                            // AppraiseListActivity decides what that value selects.
                            apIntent.putExtra("appraise_query_type", 2);
                            startActivity(apIntent);
                            break;
                        case 3:
                            startActivity(new Intent(getContext(), GraduationListActivity.class));
                            break;
                        case 4:
                            startActivity(new Intent(getContext(), JtwxCertificateManagerActivity.class));
                            break;
                        case 5:
                            startActivity(new Intent(getContext(), MyCompanyActivity.class));
                            break;
                        case 6:
                            Intent intent = new Intent(getContext(), KefuActitivy.class);
                            startActivity(intent);
                            break;
                        case 7:
                            Intent aboutIntent = new Intent(getContext(), AboutUsActivity.class);
                            startActivity(aboutIntent);
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return 8;
        }
    }
}
