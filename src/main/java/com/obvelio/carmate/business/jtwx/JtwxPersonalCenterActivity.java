/*
 * Shows a personal-center screen: the user's name and avatar come from the application-wide login
 * result, above a fixed seven-row menu. The inner adapter binds each row's label and icon from its
 * position, and a click on a row starts the matching activity. The top header opens
 * PersonalInfoActivity. The name is set once in initView, while the avatar is loaded again in
 * every onResume from the loginResult reference cached in initView.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.address.JtwxAddressListActivity;
import com.obvelio.carmate.business.jtwx.certificate.JtwxCertificateManagerActivity;
import com.obvelio.carmate.business.jtwx.order.JtwxOrderActivity;
import com.obvelio.carmate.business.jtwx.order.MyAccountActivity;
import com.obvelio.carmate.business.login.bean.LoginResult;
import com.obvelio.carmate.business.mine.AboutUsActivity;
import com.obvelio.carmate.business.mine.KefuActitivy;
import com.obvelio.carmate.business.mine.PersonalInfoActivity;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.DensityUtil;
import com.obvelio.carmate.utils.ToastUtil;

public class JtwxPersonalCenterActivity extends NormalActivity {

    RelativeLayout rlTop;
    ImageView imgHead;
    TextView tvName;
    RecyclerView rvContent;
    /**
     * Taken once in initView. onResume reads the avatar URL and sex from this reference, not from
     * MyApplication.
     */
    LoginResult loginResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_jtwx_personal_center);
        initView();
        setToolbarTitle("个人中心");
    }

    private void initView() {
        loginResult = MyApplication.mApplication.getLoginResult();

        rvContent = findViewById(R.id.rv_content);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(manager);
        // Separates rows with a 1.3dp divider in the bg_f2f2f2 color.
        rvContent.addItemDecoration(new RecyclerViewDivider(this, 0, DensityUtil.dip2px(this, 1.3f), getResources().getColor(R.color.bg_f2f2f2)));
        PersonalInfoAdapter adapter = new PersonalInfoAdapter();
        rvContent.setAdapter(adapter);

        rlTop = findViewById(R.id.rl_top);
        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(JtwxPersonalCenterActivity.this, PersonalInfoActivity.class));
            }
        });
        imgHead = findViewById(R.id.img_head);
        tvName = findViewById(R.id.tv_name);
        // The name is set only here at creation, unlike the avatar, which is reloaded on each
        // resume.
        tvName.setText("" + MyApplication.mApplication.getLoginResult().getUserName());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Glide loads the head portrait cropped to a circle. If loading fails, sex 1 gets
        // head_lecture_man and any other value gets head_lecture_mana.
        Glide.with(this)
                .load(loginResult.getHeadPortrait())
                .circleCrop()
                .error(loginResult.getSex() == 1 ? R.mipmap.head_lecture_man : R.mipmap.head_lecture_mana)
                .into(imgHead);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds the four views of item_personal_info. This screen's adapter shows only the name text
     * (with its left icon) and the arrow.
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

    class PersonalInfoAdapter extends RecyclerView.Adapter<PersonalInfoViewHolder> {

        @Override
        public PersonalInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with a null parent, so the row's layout params come from the RecyclerView's
            // LinearLayoutManager defaults rather than the parent.
            View view = LayoutInflater.from(JtwxPersonalCenterActivity.this).inflate(R.layout.item_personal_info, null);
            return new PersonalInfoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PersonalInfoViewHolder holder, final int position) {

            // Visibility is reset on every bind so a recycled row always shows just the label, its
            // icon and the arrow.
            holder.imgHead.setVisibility(View.GONE);
            holder.imgArrow.setVisibility(View.VISIBLE);
            holder.tvItemValue.setVisibility(View.GONE);
            holder.tvItemName.setCompoundDrawablePadding(DensityUtil.dip2px(JtwxPersonalCenterActivity.this, 8));
            Drawable drawable = null;
            // Positions 0 through 6 each set a label and an icon, matching the 7 returned by
            // getItemCount, so drawable is non-null for every bound row.
            switch (position) {
                case 0:
                    holder.tvItemName.setText("我的账户");
                    drawable = getDrawable(R.mipmap.icon_account);
                    break;
                case 1:
                    holder.tvItemName.setText("我的订单");
                    drawable = getDrawable(R.mipmap.icon_mine_order);
                    break;
                case 2:
                    holder.tvItemName.setText("我的证件");
                    drawable = getDrawable(R.mipmap.icon_certificate);
                    break;
                case 3:
                    holder.tvItemName.setText("我的企业");
                    drawable = getDrawable(R.mipmap.icon_company);
                    break;
                case 4:
                    holder.tvItemName.setText("我的地址");
                    drawable = getDrawable(R.mipmap.icon_address);
                    break;
                case 5:
                    holder.tvItemName.setText("联系客服");
                    drawable = getDrawable(R.mipmap.icon_mine_kefu);
                    break;
                case 6:
                    holder.tvItemName.setText("关于我们");
                    drawable = getDrawable(R.mipmap.icon_mine_about);
                    break;
            }
            // setCompoundDrawables draws using the drawable's own bounds, so each icon is sized
            // here to a 16dp square before it is attached to the left of the label.
            drawable.setBounds(0, 0, DensityUtil.dip2px(JtwxPersonalCenterActivity.this, 16), DensityUtil.dip2px(JtwxPersonalCenterActivity.this, 16));
            holder.tvItemName.setCompoundDrawables(drawable, null, null, null);

            // The final position captured by this bind chooses the destination. Rows 1 to 6 each
            // map to one activity with no checks.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        // The account row checks soId on the current login result from
                        // MyApplication. When it is null, a toast is shown and no screen opens.
                        if (MyApplication.mApplication.getLoginResult().getSoId() != null) {
                            startActivity(new Intent(JtwxPersonalCenterActivity.this, MyAccountActivity.class));
                        } else {
                            ToastUtil.show(JtwxPersonalCenterActivity.this, "当前没有参加安全教育");
                        }
                    } else if (position == 1) {
                        startActivity(new Intent(JtwxPersonalCenterActivity.this, JtwxOrderActivity.class));
                    } else if (position == 2) {
                        startActivity(new Intent(JtwxPersonalCenterActivity.this, JtwxCertificateManagerActivity.class));
                    } else if (position == 3) {
                        startActivity(new Intent(JtwxPersonalCenterActivity.this, MyCompanyActivity.class));
                    } else if (position == 4) {
                        Intent intent = new Intent(JtwxPersonalCenterActivity.this, JtwxAddressListActivity.class);
                        startActivity(intent);
                    } else if (position == 5) {
                        Intent intent = new Intent(JtwxPersonalCenterActivity.this, KefuActitivy.class);
                        startActivity(intent);
                    } else if (position == 6) {
                        Intent intent = new Intent(JtwxPersonalCenterActivity.this, AboutUsActivity.class);
                        startActivity(intent);
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // The fixed count has to stay in step with the switch in onBindViewHolder and the
            // click branches. Adding a row means changing all three, or the bind can leave
            // drawable null.
            return 7;
        }
    }


}
