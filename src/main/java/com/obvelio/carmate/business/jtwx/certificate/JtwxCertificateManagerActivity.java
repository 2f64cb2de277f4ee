/*
 * Shows the logged-in user's four documents with their upload status fetched from the server, and
 * opens the upload screen for a tapped row. states holds the latest response and the adapter reads
 * it on every bind, so the adapter is only created once the first response arrives. Rows for
 * documents already uploaded do not open anything, apart from the face row, which has no status
 * check. Coming back from the upload screen refetches the status and refreshes the list.
 */
package com.obvelio.carmate.business.jtwx.certificate;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.certificate.request.CertificateStateRequest;
import com.obvelio.carmate.business.jtwx.certificate.response.CertificateStateResult;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.DensityUtil;

public class JtwxCertificateManagerActivity extends NormalActivity {

    RecyclerView rvContent;
    CertificateAdapter adapter;
    /**
     * Null until the first successful response; nothing reads it before then because the adapter
     * is created in onNext.
     */
    private CertificateStateResult states;
    // 需在页面启动前注册，上传页返回后刷新证件状态
    private final ActivityResultLauncher<Intent> uploadLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Refetches whatever the result code, so even a cancelled upload reloads the
                    // statuses.
                    getCertificateState();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.layout_single_list);
        initView();
        getCertificateState();
    }

    private void initView() {
        setToolbarTitle("证件管理");
        rvContent = findViewById(R.id.rv_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(linearLayoutManager);
        // The divider is 1dp converted to pixels, drawn in a light grey.
        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1.0f),
                getResources().getColor(R.color.bg_f6f6f6));
        rvContent.addItemDecoration(recyclerViewDivider);
    }

    /**
     * Posts the request with the logged-in suId. The first response creates and attaches the
     * adapter; later responses only call notifyDataSetChanged, as the adapter already reads
     * states. Errors use the ProgressDispose default handling.
     */
    private void getCertificateState() {
        CertificateStateRequest stateRequest = new CertificateStateRequest();
        stateRequest.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        HttpApis.httpPost(stateRequest, this, new ProgressDispose<CertificateStateResult>(this, "数据请求中...") {
            @Override
            public void onNext(CertificateStateResult certificateStateResult) {
                states = certificateStateResult;
                if (adapter == null) {
                    adapter = new CertificateAdapter();
                    rvContent.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * index is row position plus one, matching JtwxCertificateActivity's UPLOAD_* values. A status
     * flag of 1 means uploaded and stops navigation; for example tapping row 1 with
     * existDrivingLicense 1 returns at the second check. Index 4 has no check and always opens.
     */
    private void directToUploadCertificate(int index) {
        if (index == 1 && states.getExistIDCard() == 1) {
            return;
        }
        if (index == 2 && states.getExistDrivingLicense() == 1) {
            return;
        }
        if (index == 3 && states.getExistQualificationCertificate() == 1) {
            return;
        }
        Intent intent = new Intent(JtwxCertificateManagerActivity.this, JtwxCertificateActivity.class);
        intent.putExtra("certificate_type", index);
        uploadLauncher.launch(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /*证件列表项*/
    static class CertificateViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemName;
        ImageView imgArrow;
        ImageView imgHead;
        TextView tvItemValue;

        public CertificateViewHolder(View convertView) {
            super(convertView);
            tvItemName = convertView.findViewById(R.id.tv_item_name);
            imgArrow = convertView.findViewById(R.id.img_info_arrow);
            imgHead = convertView.findViewById(R.id.img_info_head);
            tvItemValue = convertView.findViewById(R.id.tv_item_value);
        }
    }

    class CertificateAdapter extends RecyclerView.Adapter<CertificateViewHolder> {

        @Override
        public CertificateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(JtwxCertificateManagerActivity.this);
            View viewContent = layoutInflater.inflate(R.layout.item_personal_info, null);
            return new CertificateViewHolder(viewContent);
        }

        @Override
        public void onBindViewHolder(CertificateViewHolder holder, int position) {
            holder.imgHead.setVisibility(View.GONE);
            holder.imgArrow.setVisibility(View.GONE);
            holder.tvItemValue.setTextColor(getResources().getColor(R.color.live_blue));
            if (position == 0) {
                holder.tvItemName.setText("身份证");
                if (states.getExistIDCard() == 1) {
                    holder.tvItemValue.setText("已上传");
                    holder.tvItemValue.setTextColor(getResources().getColor(R.color.font_black_0));
                } else {
                    holder.tvItemValue.setText("上传");
                }
            } else if (position == 1) {
                holder.tvItemName.setText("驾驶证");
                if (states.getExistDrivingLicense() == 1) {
                    holder.tvItemValue.setText("已上传");
                    holder.tvItemValue.setTextColor(getResources().getColor(R.color.font_black_0));
                } else {
                    holder.tvItemValue.setText("上传");
                }
            } else if (position == 2) {
                holder.tvItemName.setText("从业资格证");
                if (states.getExistQualificationCertificate() == 1) {
                    holder.tvItemValue.setText("已上传");
                    holder.tvItemValue.setTextColor(getResources().getColor(R.color.font_black_0));
                } else {
                    holder.tvItemValue.setText("上传");
                }
            } else if (position == 3) {
                holder.tvItemName.setText("人脸模板");
                holder.tvItemValue.setText("上传");
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time, so the click opens type position + 1.
                    directToUploadCertificate(position + 1);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Fixed count that matches the four positions handled in onBindViewHolder.
            return 4;
        }
    }
}
