/*
 * A centred dialog listing customer service contacts in a RecyclerView; each row's action depends
 * on its type code. The caller creates it with newInstance and passes the contact list through
 * setMlist. The adapter reads mlist directly each time a row binds. Type "1" or "2" opens the
 * dialer after a CALL_PHONE permission check, "3" opens WeiXinGuideActivity, and "4" launches QQ
 * chat through its URL scheme. onStart sizes the window to 85% of the screen width once the dialog
 * exists.
 */
package com.obvelio.carmate.customview;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.R;
import com.obvelio.carmate.business.mine.WeiXinGuideActivity;
import com.obvelio.carmate.business.mine.bean.CustomerService;
import com.obvelio.carmate.utils.DensityUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 客服弹窗
 */
public class CustomerServiceDialog extends DialogFragment {
    RecyclerView rvContent;
    TextView tvTitleRight;
    /**
     * Shared by reference with the adapter; it is not copied, so later changes to the caller's
     * list show on the next bind.
     */
    List<CustomerService> mlist;

    /**
     * Stores the bundle as fragment arguments so it survives recreation; the contact list is not
     * part of it and must be set separately.
     */
    public static CustomerServiceDialog newInstance(Bundle bundle) {
        CustomerServiceDialog dialogFragment = new CustomerServiceDialog();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * The dialog window exists only from onStart on, so position, background and size are set here
     * rather than in onCreateView.
     */
    @Override
    public void onStart() {
        super.onStart();
        //设置弹窗位置
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setBackgroundDrawable(getActivity().getDrawable(R.drawable.shape_bg_white_angle));
        //设置弹窗宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is 85% of the screen; on a 1080 px wide display that is (int)(1080 * 0.85) = 918
        // px, while height wraps the content.
        getDialog().getWindow().setLayout((int)(dm.widthPixels*0.85), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_customer_service, container, false);
        rvContent=view.findViewById(R.id.rv_content);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvContent.setLayoutManager(linearLayoutManager);

        // The 16 dp gap is converted to pixels with DensityUtil and drawn in white, so rows are
        // separated by background-coloured space.
        rvContent.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(),16), getActivity().getResources().getColor(R.color.white)));
        //设置适配器
        rvContent.setAdapter(new KeFuAdapter());

              tvTitleRight=  view.findViewById(R.id.tv_title_right);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses even after the host has saved its state, where a plain dismiss would
                // throw.
                dismissAllowingStateLoss();
            }
        });

        return view;
    }

    /**
     * Must be called before the dialog is shown; there is no notify call, so a list set after
     * binding stays invisible until the rows rebind.
     */
    public void setMlist(List<CustomerService> mlist) {
        this.mlist = mlist;
    }

    /**
     * Observable.timer with 0 seconds emits once, which gives RxPermissions.ensure an upstream to
     * attach the CALL_PHONE request to. The result is observed on the main thread because it
     * starts an activity.
     */
    private void callPhone(String phoneNum) {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        Observable.timer(0L, TimeUnit.SECONDS)
                .compose(rxPermissions.ensure(Manifest.permission.CALL_PHONE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granded) throws Exception {
                        // On denial nothing happens and no message is shown.
                        if (granded) {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + phoneNum));
                            getActivity().startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Caches the icon, title and number views of one row so binding does not search the view tree
     * again.
     */
    static class KefuViewHolder extends RecyclerView.ViewHolder {//用于获取item中的控件
        TextView tvItemMine;
        TextView number;
        ImageView imgKefuIcon;

        public KefuViewHolder(View itemView) {//找到指定id控件
            super(itemView);
            tvItemMine = itemView.findViewById(R.id.tv_item_mine);
            number = itemView.findViewById(R.id.number);
            imgKefuIcon=itemView.findViewById(R.id.img_kefu_icon);
        }

    }

    class KeFuAdapter extends RecyclerView.Adapter<KefuViewHolder> {

        @Override
        public KefuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new KefuViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.kefu_item, null));
        }

        @Override
        public void onBindViewHolder(KefuViewHolder holder, int position) {
            View itemView = holder.itemView;

            // Types "1" and "2" both count as a hotline. Any other type sets neither icon nor
            // title, only the number.
            if(mlist.get(position).getType().equals("1")||mlist.get(position).getType().equals("2")){
                holder.imgKefuIcon.setBackgroundResource(R.mipmap.kefu_phone);
                holder.tvItemMine.setText("客服热线");
            }else if(mlist.get(position).getType().equals("3")){
                holder.imgKefuIcon.setBackgroundResource(R.mipmap.wechat);
                holder.tvItemMine.setText("微信客服");
            }else if(mlist.get(position).getType().equals("4")){
                holder.imgKefuIcon.setBackgroundResource(R.mipmap.ic_qq);
                holder.tvItemMine.setText("QQ客服");
            }
            holder.number.setText(mlist.get(position).getValue());
            // The listener captures the bound position and reads the type again at click time, so
            // it uses whatever mlist holds at that index then.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mlist.get(position).getType().equals("1")||mlist.get(position).getType().equals("2")){
                        callPhone(mlist.get(position).getValue());
                    }else if(mlist.get(position).getType().equals("3")){
                        getActivity().startActivity(new Intent(getActivity(), WeiXinGuideActivity.class));
                    }else if(mlist.get(position).getType().equals("4")){
                        try {
                            // Builds the QQ chat link with the contact value as uin; this needs an
                            // app that handles the mqqwpa scheme.
                            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + mlist.get(position).getValue();
                            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "自动打开QQ失败，请确认已安装QQ", Toast.LENGTH_SHORT).show();
                        }

                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows, so the dialog can be shown before setMlist without
            // failing on count.
            return mlist == null ? 0 : mlist.size();
        }

    }
}
