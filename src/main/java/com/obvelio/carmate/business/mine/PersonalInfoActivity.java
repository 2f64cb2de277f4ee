/*
 * Shows the signed-in user's profile screen. It has a round avatar, a fixed five-row list
 * (nickname, sex, phone number, change password, cancel account) and a logout button. Tapping the
 * avatar opens a camera/gallery chooser, and the chosen picture comes back through
 * onActivityResult. There it is encoded into headBitMapStr and posted by uploadHeadImg, whose
 * reply replaces the avatar URL. Logout and account cancellation each ask for confirmation in a
 * dialog before posting a request, then move to the login screen or a result screen. User data is
 * read from the application-wide login result rather than loaded here.
 */
package com.obvelio.carmate.business.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvelio.carmate.AtyContainer;
import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.login.EditPasswordActivity;
import com.obvelio.carmate.business.login.bean.LoginResult;
import com.obvelio.carmate.business.mine.bean.UploadHeadImgRequest;
import com.obvelio.carmate.business.token.QuitTokenRequest;
import com.obvelio.carmate.customview.FlipShareView;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.customview.ShareItem;
import com.obvelio.carmate.dialog.AlertDialogFragment;
import com.obvelio.carmate.dialog.DialogUtils;
import com.obvelio.carmate.dialog.FragmentDialogUtil;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.JavaRequestBean;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.BitmapUtil;
import com.obvelio.carmate.utils.DensityUtil;
import com.obvelio.carmate.utils.PhotoBitmapUtils;
import com.obvelio.carmate.utils.PublicUtils;
import com.obvelio.carmate.utils.RequestCode;
import com.obvelio.carmate.utils.SPUtils;
import com.obvelio.carmate.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

public class PersonalInfoActivity extends NormalActivity {
    TextView btnQuitLogin;
    ImageView imgInfoHead;
    RecyclerView rvPersonalInfo;
    Uri imageUri;
    PersonalInfoAdapter adapter;
    /**
     * Captured once in onCreate from the application object; the avatar's Glide loads read from
     * this reference, not a fresh lookup.
     */
    LoginResult loginResult;

    /**
     * Encoded picture handed from onActivityResult to uploadHeadImg; it must be set before
     * uploadHeadImg runs, which onActivityResult guarantees by assigning it just before the call.
     */
    private String headBitMapStr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_personal_info);
        // Must be read before initView, because initView dereferences loginResult to load the
        // avatar.
        loginResult = MyApplication.mApplication.getLoginResult();
        setToolbarTitle("个人信息");
        initView();
        btnQuitLogin = findViewById(R.id.btn_quit_login);
        btnQuitLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitLogin();
            }
        });
    }

    private void initView() {
        imgInfoHead = findViewById(R.id.img_info_head);
        imgInfoHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickOrTakeDialog(imgInfoHead);
            }
        });
        // Both ternaries resolve the same way: sex 1 uses head_lecture_man, and any other value
        // (2, 0, unknown) uses head_lecture_mana. This applies to a load error and to a null URL
        // alike.
        Glide.with(this).load(loginResult.getHeadPortrait())
                .circleCrop()
                .error(loginResult.getSex() == 1? R.mipmap.head_lecture_man:R.mipmap.head_lecture_mana)
                .fallback(loginResult.getSex() != 1? R.mipmap.head_lecture_mana:R.mipmap.head_lecture_man)
                .into(imgInfoHead);

        rvPersonalInfo = findViewById(R.id.rv_personal_info);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPersonalInfo.setLayoutManager(layoutManager);
        // Draws a 1.3dp divider in colour bg_f2f2f2 between rows, converted to pixels for the
        // device density.
        rvPersonalInfo.addItemDecoration(new RecyclerViewDivider(this, 0
                , DensityUtil.dip2px(this, 1.3f),getResources().getColor(R.color.bg_f2f2f2)));
        adapter = new PersonalInfoAdapter();
        rvPersonalInfo.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void quitLogin(){
        FragmentDialogUtil.showAlertDialog(this, "提示"
                ,"您确定要退出登录吗？", "确定", "取消", true, new AlertDialogFragment.AbDialogOnClickListener() {
            @Override
            public void onPositiveClick(DialogInterface dialog) {
                // Sends the current token so the server can end this session; nothing local is
                // cleared until the server answers.
                QuitTokenRequest quitTokenRequest = new QuitTokenRequest(MyApplication.mApplication.getToken());
                HttpApis.httpPost(quitTokenRequest, PersonalInfoActivity.this, new ProgressDispose<Object>(PersonalInfoActivity.this, "退出登录中。。。"){
                    @Override
                    public void onNext(Object o) {
                        // Blanks the saved password only after a successful logout, then returns
                        // to the login screen through AtyContainer. If the request fails, the base
                        // onError handles it and the user stays signed in.
                        SPUtils.put(PersonalInfoActivity.this, "key_password", "");
                        AtyContainer.getInstance().quitToLogin(PersonalInfoActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            }

            @Override
            public void onNegativeClick(DialogInterface dialog) {

            }
        });

    }

    private void uploadHeadImg(){
        UploadHeadImgRequest request = new UploadHeadImgRequest();
        request.setSuId(MyApplication.mApplication.getLoginResult().getSuId());
        // Prepends a data-URI header so the server receives the image as an inline jpg value
        // rather than a bare string.
        String base64Str = "data:image/jpg;base64," + headBitMapStr;
        request.setFileImage(base64Str);
        HttpApis.httpPost(request, this, new ProgressDispose<String>(this, "上传头像中...") {
            @Override
            public void onNext(String o) {
                // The reply string is stored as the new avatar URL on the application's login
                // result. The reload below reads from the loginResult field, so the new picture
                // appears only if that field refers to the same object.
                MyApplication.mApplication.getLoginResult().setHeadPortrait(o);
                Glide.with(PersonalInfoActivity.this).load(loginResult.getHeadPortrait())
                        .circleCrop()
                        .error(loginResult.getSex() == 1? R.mipmap.head_lecture_man:R.mipmap.head_lecture_mana)
                        .fallback(loginResult.getSex() != 1? R.mipmap.head_lecture_mana:R.mipmap.head_lecture_man)
                        .into(imgInfoHead);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void logoffUser(){
        // Inflated with a null parent because the view becomes the content of an AlertDialog built
        // by DialogUtils rather than part of this layout.
        View view = getLayoutInflater().inflate(R.layout.dlg_logoff, null);
        AlertDialog dialog = DialogUtils.showDialog(this, view);
        Button btnLogoff = view.findViewById(R.id.btn_logoff);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnLogoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anonymous request bean whose method() supplies the endpoint path. Its getter
                // returns the signed-in user's id from the activity's login result, whatever was
                // passed to setSuId.
                HttpApis.httpPost(new JavaRequestBean() {
                    private String suId;
                    public String getSuId() {
                        return PersonalInfoActivity.this.getLoginResult().getSuId();
                    }
                    public void setSuId(String suId) {
                        this.suId = suId;
                    }
                    @Override
                    public String method() {
                        return "/member/editStatusApp";
                    }
                }, PersonalInfoActivity.this, new ProgressDispose<Object>(PersonalInfoActivity.this, "注销中...") {
                    @Override
                    public void onNext(Object o) {
                        // The dialog is closed on success and on error, so it never stays open
                        // after the request finishes. Success additionally opens
                        // LogoffResultActivity.
                        dialog.dismiss();
                        startActivity(new Intent(PersonalInfoActivity.this, LogoffResultActivity.class));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.dismiss();
                    }
                });
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showPickOrTakeDialog(final View anchor){
        // Item order fixes the positions handled below: index 0 is the camera and index 1 is the
        // gallery; any other index does nothing.
        new FlipShareView.Builder(this, anchor)
                .addItem(new ShareItem("拍照"))
                .addItem(new ShareItem("图库"))
                .setBackgroundColor(0x60000000)
                .setSeparateLineColor(0x11111111)
                .create(0)
                .setOnFlipClickListener(new FlipShareView.OnFlipClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        final String tips = getString(R.string.p_tip_camera_upload_head);
                        // The explanatory tip is shown first, and the system camera permission is
                        // requested only after the user accepts it; cancelling does nothing.
                        showRequestPermissionTip(tips, new IPermissionTipCallback() {
                            @Override
                            public void ok() {
                                // RxPermissions emits one Boolean for the single CAMERA request.
                                // true starts the capture; false shows a toast pointing the user
                                // to system settings.
                                RxPermissions rxPermissions = new RxPermissions(PersonalInfoActivity.this);
                                rxPermissions.request(Manifest.permission.CAMERA)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean granted) {
                                                if (granted) {
                                                    dispatchTakePictureIntent();
                                                } else {
                                                    ToastUtil.show(PersonalInfoActivity.this, "已经拒绝了相机或数据读写授权,如需要重新开启请前往当前手机设置的授权管理中打开相机和数据读写权限");
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                // A failure in the permission stream is only logged,
                                                // so the user sees no feedback in that case.
                                                Log.i("err", throwable.getMessage());
                                            }
                                        });
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        break;
                    case 1:
                        startGalleryIntent();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void dismiss() {

            }
        });

    }

    //拍照
    public void dispatchTakePictureIntent(){
        // Fixed file in the app's external cache; onActivityResult rebuilds this exact path, so
        // both names must stay identical.
        File imgFile = new File(getExternalCacheDir(), "output_head_image.jpg");
        try {
            // Removes any earlier capture so the camera writes into a fresh file.
            if (imgFile.exists()){
                imgFile.delete();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imgFile);
        } else {
            imageUri = Uri.fromFile(imgFile);
        }
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full image to imageUri instead of returning a
        // thumbnail in the result intent.
        i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Cleared before leaving for the camera app; the gallery path below does the same before
        // its own hand-off.
        MyApplication.mApplication.setShowBackgroundTips(false);
        startActivityForResult(i, RequestCode.REQUEST_CAMERA.getIndex());
    }

    //图库
    public void startGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        MyApplication.mApplication.setShowBackgroundTips(false);
        startActivityForResult(intent, RequestCode.REQUEST_GALLERY.getIndex());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Assigned on each branch that continues; every other branch returns early, so the
        // encoding step always has a bitmap.
        Bitmap bitmap;
        try {
            // Only a camera result with RESULT_OK is processed. The photo is read back from the
            // cache file and passed through PhotoBitmapUtils.amendRotatePhoto before encoding.
            if (requestCode == RequestCode.REQUEST_CAMERA.getIndex() && resultCode == RESULT_OK){
                String cropImagePth = new File(getExternalCacheDir(), "output_head_image.jpg").getAbsolutePath();
                bitmap = PhotoBitmapUtils.amendRotatePhoto(cropImagePth, PersonalInfoActivity.this);
                Log.i("imgUri", String.valueOf(imageUri));
            }else if (requestCode == RequestCode.REQUEST_GALLERY.getIndex() && resultCode == RESULT_OK){
                // A gallery result without an intent carries no URI, so the method returns without
                // uploading.
                if (data == null){
                    return;
                }
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                Log.i("imgUri", data.getData().toString());
            }else {
                return;
            }
            // Encoding and upload happen in order: headBitMapStr must hold the new image before
            // uploadHeadImg reads it.
            headBitMapStr = BitmapUtil.transImage(70, bitmap, 0);
            uploadHeadImg();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.show(PersonalInfoActivity.this, "读取图片失败，请重试");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fixed-layout adapter: each position is hard-wired to one row, so adding a row means changing
     * getItemCount and both switches together.
     */
    class PersonalInfoAdapter extends RecyclerView.Adapter<PersonalInfoViewHolder>{

        @NonNull
        @Override
        public PersonalInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A null parent means the item layout's own width and height parameters are not
            // applied from the RecyclerView.
            return new PersonalInfoViewHolder(LayoutInflater.from(PersonalInfoActivity.this)
                    .inflate(R.layout.item_personal_info, null));
        }

        @Override
        public void onBindViewHolder(@NonNull PersonalInfoViewHolder holder, final int position) {
            // Recycled holders keep the visibility set by their previous row. Every optional view
            // is reset first, and each case turns back on only what its row needs.
            holder.imgHead.setVisibility(View.GONE);
            holder.imgArrow.setVisibility(View.INVISIBLE);
            holder.tvItemValue.setVisibility(View.GONE);
            switch (position){
                case 0:
                    holder.tvItemValue.setVisibility(View.VISIBLE);
                    holder.tvItemValue.setText(MyApplication.mApplication.getLoginResult().getNickName());
                    holder.tvItemName.setText("昵称");
                    break;
                case 1:
                    holder.tvItemValue.setVisibility(View.VISIBLE);
                    holder.tvItemName.setText("性别");
                    int sex = MyApplication.mApplication.getLoginResult().getSex();
                    // Maps sex 1 to male and 2 to female; any other value, such as 0, shows an
                    // empty label.
                    holder.tvItemValue.setText(sex == 1?"男": (sex == 2?"女":""));
                    break;
                case 2:
                    holder.tvItemValue.setVisibility(View.VISIBLE);
                    // The phone number is passed through PublicUtils.hidePhoneNum before display
                    // rather than shown as stored.
                    holder.tvItemValue.setText(PublicUtils.hidePhoneNum(MyApplication.mApplication.getLoginResult().getMobilePhone()));
                    holder.tvItemName.setText("手机号");
                    break;
                case 3:
                    holder.imgArrow.setVisibility(View.VISIBLE);
                    holder.tvItemName.setText("修改密码");
                    break;
                case 4:
                    holder.imgArrow.setVisibility(View.VISIBLE);
                    holder.tvItemName.setText("注销账号");
                    break;
            }
            // The listener captures the bound position. Only rows 3 (open EditPasswordActivity
            // with business_type 1) and 4 (the cancel-account dialog) react; rows 0 to 2 ignore
            // taps.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (position){
                        case 3:
                            Intent intent = new Intent(PersonalInfoActivity.this, EditPasswordActivity.class);
                            intent.putExtra("business_type", 1);
                            startActivity(intent);
                            break;
                        case 4:
                            logoffUser();
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return 5;
        }
    }

    /**
     * Static holder that looks up its views once per inflated row, so binding only sets text and
     * visibility.
     */
    static class PersonalInfoViewHolder extends RecyclerView.ViewHolder{
        TextView tvItemName, tvItemValue;
        ImageView imgArrow, imgHead;
        public PersonalInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.tv_item_name);
            imgArrow = itemView.findViewById(R.id.img_info_arrow);
            imgHead = itemView.findViewById(R.id.img_info_head);
            tvItemValue = itemView.findViewById(R.id.tv_item_value);
        }
    }
}
