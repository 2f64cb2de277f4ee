/*
 * Lists the logged-in user's addresses and lets each row be edited, deleted or made the default;
 * the toolbar has an add action. addressList holds the result of the last fetch and is the only
 * data the adapter reads by position. Delete and set-default change this list locally after the
 * server confirms, without fetching again. Add and edit open AddOrUpdateAddressActivity through
 * addressLauncher, and its callback fetches the whole list again. The adapter is created on the
 * first successful fetch; after that it is only notified of changes.
 */
package com.obvelio.carmate.business.jtwx.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.address.bean.Address;
import com.obvelio.carmate.business.jtwx.address.bean.AddressRequest;
import com.obvelio.carmate.business.jtwx.address.bean.DeleteAddressRequest;
import com.obvelio.carmate.business.jtwx.address.bean.SetDefaultAddressRequest;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.DensityUtil;

import java.util.List;

public class JtwxAddressListActivity extends NormalActivity {


    /** 地址列表 */
    RecyclerView rvContent;
    /** 空白提示 */
    TextView tvEmptyView;

    /**
     * Stays null until the first fetch succeeds; a later fetch notifies it instead of creating a
     * new one.
     */
    private AddressAdapter adapter;
    /**
     * Each fetch replaces this list as a whole. It may be null after a fetch, which getItemCount
     * and the empty-view check handle.
     */
    private List<Address> addressList;

    /** 新增或编辑地址返回后刷新列表（须在界面启动前注册） */
    private final ActivityResultLauncher<Intent> addressLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                // This runs whenever the launched screen returns, even after pressing back without
                // saving, so every return triggers a full fetch.
                @Override
                public void onActivityResult(ActivityResult result) {
                    getAddressList();
                }
            });



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.layout_single_list);
        initView();
        getAddressList();
    }

    private void initView(){
        setToolbarTitle("地址管理");
        setToolbarRightVisible(View.VISIBLE);
        setToolbarRight("添加地址");
        setToolbarRightOnclickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extra is attached, so the form opens in add mode.
                Intent intent = new Intent(JtwxAddressListActivity.this, AddOrUpdateAddressActivity.class);
                addressLauncher.launch(intent);
            }
        });

        rvContent = findViewById(R.id.rv_content);
        tvEmptyView = findViewById(R.id.tv_empty_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(linearLayoutManager);
        // Draws a 12dp divider, converted to pixels for this screen's density, between rows.
        rvContent.addItemDecoration(new RecyclerViewDivider(this, 0,
                DensityUtil.dip2px(this, 12), getResources().getColor(R.color.bg_f2f2f2)));
    }

    @Override
    protected void onResume() {
        super.onResume() ;
    }

    /** 获取地址列表 */
    private void getAddressList(){
        AddressRequest request = new AddressRequest();
        request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());

        HttpApis.httpPost(request, this, new ProgressDispose<List<Address>>(this,"数据请求中..."){
            @Override
            public void onNext(List<Address> jtwxAddresses) {
                // The adapter reads the field directly, so after swapping in the new list a
                // notifyDataSetChanged is enough on later fetches.
                addressList = jtwxAddresses;
                if (adapter == null) {
                    adapter = new AddressAdapter();
                    rvContent.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

                // A null or empty result gives an item count of 0, so the empty hint is shown in
                // place of rows.
                if (addressList == null || addressList.size() == 0 ){
                    tvEmptyView.setVisibility(View.VISIBLE);
                }else{
                    tvEmptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /** 设置默认地址 */
    private void setDefaultAddress(Address address){
        SetDefaultAddressRequest request = new SetDefaultAddressRequest();
        request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        request.setAddressId(address.getAddressId());
        HttpApis.httpPost(request, this, new ProgressDispose<Object>(this, "请求中..."){
            @Override
            public void onNext(Object response) {
                // The match is by identity with the Address bound in the row, so that entry
                // becomes 1 and every other entry becomes 0, keeping at most one default.
                for (Address temp : addressList){
                    if (temp == address){
                        temp.setIsDefault(1);
                    }else{
                        temp.setIsDefault(0);
                    }
                }
                // Rebinding moves the checked, disabled state to the new default and re-enables
                // the old one.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /** 删除地址 */
    private void deleteAddress(Address address){
        DeleteAddressRequest request = new DeleteAddressRequest();
        request.setAddressId(address.getAddressId());
        request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        HttpApis.httpPost(request, this, new ProgressDispose<Object>(this, "请求中..."){
            @Override
            public void onNext(Object response) {
                // List.remove(Object) removes the first element equal to the one bound in the row;
                // positions shift, and the rebind updates each row's captured position.
                addressList.remove(address);
                adapter.notifyDataSetChanged();
                // The hint only needs to be shown here, because deleting can only shrink the list.
                if (addressList.size() == 0) {
                    tvEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    class AddressAdapter extends RecyclerView.Adapter<AddressViewHolder>{

        @NonNull
        @Override
        public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(JtwxAddressListActivity.this).inflate(R.layout.item_jtwx_address, parent, false);
            return new AddressViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
            // Every row reads addressList at its bound position; the click listeners below capture
            // that same position until the next rebind.
            holder.tvContactName.setText(addressList.get(position).getConsignee());
            holder.tvAddress.setText(addressList.get(position).getProvince() +
                    addressList.get(position).getCity() + addressList.get(position).getArea());
            holder.tvContactPhone.setText(addressList.get(position).getMobilePhone());
            holder.tvAddressDetails.setText(addressList.get(position).getDetailedAddress());

            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteAddress(addressList.get(position));
                }
            });

            holder.btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(JtwxAddressListActivity.this, AddOrUpdateAddressActivity.class);
                    // The edit screen gets the Address through the extra; the list here only
                    // changes when the launcher callback fetches again.
                    intent.putExtra("jtwx_address", addressList.get(position));
                    addressLauncher.launch(intent);
                }
            });

            //置为默认地址（已经为默认地址的disable）
            holder.cbDefault.setOnCheckedChangeListener(null);
            // setChecked runs after the listener is removed; otherwise a recycled holder's old
            // listener could fire and send a set-default request for the row it was bound to
            // before.
            holder.cbDefault.setChecked(addressList.get(position).getIsDefault() == 1);
            // Only a flag of 0 gets an active listener; any other value, for example 2, leaves the
            // box unchecked and disabled.
            if(addressList.get(position).getIsDefault() == 0){
                holder.cbDefault.setEnabled(true);
                holder.cbDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only a change to checked sends a request; the list is updated after the
                        // server confirms.
                        if (isChecked) {
                            setDefaultAddress(addressList.get(position));
                        }
                    }
                });
            }else{
                holder.cbDefault.setEnabled(false);
            }

        }

        @Override
        public int getItemCount() {
            // A null list counts as 0 rows, so binding never reads a null list.
            return addressList == null ? 0 : addressList.size();
        }
    }

    /**
     * Looks up a row's views once when the row is inflated, so binding only sets text and
     * listeners.
     */
    static class AddressViewHolder extends RecyclerView.ViewHolder {

        /** 联系人 */
        TextView tvContactName;
        /** 联系电话 */
        TextView tvContactPhone;
        /** 联系地址 */
        TextView tvAddress;
        /** 详细地址 */
        TextView tvAddressDetails;
        /** 选择默认地址 */
        CheckBox cbDefault;
        /** 编辑地址 */
        Button btnEdit;
        /** 删除地址 */
        Button btnDelete;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContactName = itemView.findViewById(R.id.tv_contact_name);
            tvContactPhone = itemView.findViewById(R.id.tv_contact_phone);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvAddressDetails = itemView.findViewById(R.id.tv_address_details);
            cbDefault = itemView.findViewById(R.id.cb_default);
            btnEdit = itemView.findViewById(R.id.btn_edit_address);
            btnDelete = itemView.findViewById(R.id.btn_delete_address);
        }
    }
}
