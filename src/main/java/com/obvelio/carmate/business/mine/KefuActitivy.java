/*
 * Builds a fixed list of support contacts: one QQ row for each entry in QQs, then a phone hotline
 * row, then a WeChat row, with the last two read from string resources. Tapping a row opens a
 * different action depending on where the row sits. The second-to-last row opens the dialer, the
 * last row opens WeiXinGuideActivity, and any other row opens a QQ chat through an mqqwpa URI.
 * Because the choice depends on position from the end, the phone and WeChat rows must stay last
 * and in that order.
 */
package com.obvelio.carmate.business.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.R;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.DensityUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class KefuActitivy extends NormalActivity {

    RecyclerView recyclerView;
    /**
     * Filled once by initData in onCreate; the adapter receives this same list instance.
     */
    List<Title> mlist=new ArrayList<KefuActitivy.Title>();
    /**
     * Each entry becomes one QQ row placed before the hotline and WeChat rows, so adding numbers
     * keeps those two rows last.
     */
    String QQs[] = {"10000001","10000002"};
    private void initData() {
        // With two QQ numbers, positions 0 and 1 are QQ rows, 2 is the hotline and 3 is WeChat,
        // for a size of 4.
        for (int i = 0; i < QQs.length; i++) {
            mlist.add(new Title("QQ 客服", QQs[i],R.mipmap.ic_qq));
        }
        mlist.add(new Title("服务热线", getString(R.string.phone_kefu),R.mipmap.kefu_phone));
        mlist.add(new Title("微信客服", getString(R.string.weixin_kefu),R.mipmap.wechat));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.kefu_fragment);
        setToolbarTitle("联系客服");
        // Must run before the adapter is created, because the adapter keeps the list it is given.
        initData();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Rows are separated by a 1.3dp divider, converted to pixels for the screen density.
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, RecyclerView.HORIZONTAL,
                DensityUtil.dip2px(this,1.3f), getResources().getColor(R.color.bg_f6f6f6)));
        recyclerView.setHasFixedSize(true);
        MyAdapter adapter = new MyAdapter(mlist);
        recyclerView.setAdapter(adapter);
    }

    class MyAdapter extends RecyclerView.Adapter<KefuViewHolder> {
        List<Title> mlist;

        public MyAdapter(List<Title> mlist) {
            this.mlist = mlist;
        }

        @Override
        public KefuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the layout_ attributes on the item's root in XML are
            // not applied.
            return new KefuViewHolder(LayoutInflater.from(KefuActitivy.this).
                    inflate(R.layout.kefu_item, null));
        }

        @Override
        public void onBindViewHolder(KefuViewHolder holder, final int position) {
            final View itemView = holder.itemView;
            holder.tvItemMine.setText(mlist.get(position).getTitle());
            // The icon resource is applied as the view's background, not as its image source.
            holder.imgKefuIcon.setBackgroundResource(mlist.get(position).getIcon());
            holder.number.setText(mlist.get(position).getDescre());
            itemView.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onClick(View v) {
                    // With a list size of 4, position 2 dials the hotline, position 3 opens the
                    // WeChat guide, and positions 0 and 1 open QQ chats.
                    if(position==mlist.size()-2){ //直接拨打
                        callPhone(KefuActitivy.this, mlist.get(position).getDescre());
                    }else if(position==mlist.size()-1){
                        startActivity(new Intent(KefuActitivy.this, WeiXinGuideActivity.class));
                    }else {
                        // startActivity throws when no app handles the mqqwpa scheme; the catch
                        // turns that into a toast asking the user to install QQ.
                        try {
                            //打开QQ客服会话
                            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + mlist.get(position).getDescre();
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(KefuActitivy.this, "自动打开QQ失败，请确认已安装QQ", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            });
        }

        @Override
        public int getItemCount() {
            return mlist == null ? 0 : mlist.size();
        }

    }

    /**
     * timer(0) emits once, which triggers the CALL_PHONE request through ensure. Granted or not,
     * ACTION_DIAL then opens the dialer with the number filled in; it needs no permission, because
     * it does not place the call.
     */
    private static void callPhone(final FragmentActivity activity, final String phone) {
        final RxPermissions rxPermissions = new RxPermissions(activity);
        // The permission result passed to accept is not read; observeOn moves the callback to the
        // main thread, where startActivity is called.
        Observable.timer(0, TimeUnit.SECONDS).compose(rxPermissions.ensure(
                Manifest.permission.CALL_PHONE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        activity.startActivity(intent);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Holds one row: title is the label, descre is the number or account that is shown and used by
     * the click action, and icon is a drawable resource id.
     */
    static class Title {
        private String descre;
        private String title;
        private int icon;

        public Title() {
            super();
        }

        public Title(String title, String description, int icon) {
            super();
            this.title = title;
            this.descre = description;
            this.icon = icon;
        }

        public String getDescre() {
            return descre;
        }

        public void setDescre(String descre) {
            this.descre = descre;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }
    }


    //创建一个kefurecycler的viewholder类
    static class KefuViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemMine;
        TextView number;
        ImageView imgKefuIcon;
        /**
         * Finds the title, number and icon views once when the holder is created.
         */
        public KefuViewHolder(View itemView) {
            super(itemView);
            tvItemMine = (TextView) itemView.findViewById(R.id.tv_item_mine);
            number = (TextView) itemView.findViewById(R.id.number);
            imgKefuIcon = (ImageView) itemView.findViewById(R.id.img_kefu_icon);

        }
    }


}
