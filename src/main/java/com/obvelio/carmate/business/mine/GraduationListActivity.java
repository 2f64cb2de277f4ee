/*
 * Fetches the logged-in user's certificates from the server, lists them, and on a row tap fills an
 * overlay panel with that certificate's text and images. From the overlay, the download and print
 * buttons render the panel layout into a bitmap; download saves it as a JPEG and adds it to the
 * gallery, and print hands it to the system print service. The flow runs onCreate, then initView,
 * then requestGraduations, whose response installs the adapter. The adapter's click listener
 * stores the tapped item in the shared graduation field. showGraduationPic and saveImageToGallery
 * both read that field.
 */
package com.obvelio.carmate.business.mine;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.print.PrintHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.login.bean.LoginResult;
import com.obvelio.carmate.business.mine.bean.Graduation;
import com.obvelio.carmate.business.mine.bean.request.GraduationRequest;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.dialog.DialogUtils;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.obvelio.carmate.utils.DensityUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class GraduationListActivity extends NormalActivity implements View.OnClickListener{

    RecyclerView rvGraduation;
    /**
     * Cached at creation, but requestGraduations reads the login result from MyApplication again
     * rather than from this field.
     */
    LoginResult loginResult;
    /**
     * Created lazily by showProgressDialog and reused for every later request.
     */
    ProgressDialog progressDialog;
    /**
     * Overlay that holds the certificate panel; showGraduationPic makes it visible and the close
     * button hides it again.
     */
    ScrollView svShowGraduation;
    /**
     * The certificate layout itself; both saving and printing draw this view into a bitmap.
     */
    RelativeLayout rlGraduation;

    Button btnClose;
    Button btnDownLoad;
    Button btnPrint;

    TextView tvUserName;   //名字
    TextView tvUserCardId;   //身份编号
    TextView tvType;        //类型
    TextView tvGraduateId;   //编号
    TextView tvOrg;       //结业单位
    TextView tvGraduateDetails;      //合格信息
    TextView tvGraduateSeal;        //结业章
    TextView tvGraduateDate;   //日期

    ImageView imgUserHeader;   //证件照
    ImageView imgSeal;    //签章

    /**
     * Certificate shown in the panel; it is null until a list row is tapped, and the saved file
     * name is built from it.
     */
    Graduation graduation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById there looks up views
        // in it.
        setBaseContentView(R.layout.activity_graduation_list);
        loginResult = MyApplication.mApplication.getLoginResult();
        setToolbarTitle("我的合格证");
        initView();
        // Runs after initView because the response handler sets the adapter on rvGraduation.
        requestGraduations();
    }

    private void initView() {
        rvGraduation = findViewById(R.id.rv_graduation);
        svShowGraduation = findViewById(R.id.sv_show_graduation);
        rlGraduation = findViewById(R.id.rl_graduation);

        btnClose = findViewById(R.id.btn_close);
        btnClose.setOnClickListener(this);
        btnDownLoad = findViewById(R.id.btn_download);
        btnDownLoad.setOnClickListener(this);
        btnPrint = findViewById(R.id.btn_print);
        btnPrint.setOnClickListener(this);

        tvUserName = findViewById(R.id.tv_user_name);
        tvUserCardId = findViewById(R.id.tv_user_card_id);
        tvType = findViewById(R.id.tv_type);
        tvGraduateId = findViewById(R.id.tv_graduate_id);
        tvOrg = findViewById(R.id.tv_org);
        tvGraduateDetails = findViewById(R.id.tv_graduate_details);
        tvGraduateSeal = findViewById(R.id.tv_graduate_zhang);
        tvGraduateDate = findViewById(R.id.tv_graduate_date);

        imgUserHeader = findViewById(R.id.img_user_header);
        imgSeal = findViewById(R.id.img_seal);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvGraduation.setLayoutManager(linearLayoutManager);
        // Rows are separated by a 6dp divider, converted to pixels for the screen density.
        rvGraduation.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL,
                DensityUtil.dip2px(this, 6), getResources().getColor(R.color.bg_f6f6f6)));


    }

    //查询合格证信息
    private void requestGraduations(){
        // onNext and onError both dismiss this dialog, so it closes whichever way the request
        // ends.
        showProgressDialog();
        GraduationRequest graduationRequest = new GraduationRequest();
        // The server looks up certificates by the logged-in user's suId.
        graduationRequest.setSuId(MyApplication.mApplication.getLoginResult().getSuId());

        HttpApis.httpPost(graduationRequest, this, new ProgressDispose<List<Graduation>>(this,
                "请求中...") {
            @Override
            public void onNext(List<Graduation> graduationList) {
                dismissProgress();
                // A new adapter is set on each response, replacing whatever list was shown before.
                GraduationAdapter graduationAdapter = new GraduationAdapter(graduationList);
                rvGraduation.setAdapter(graduationAdapter);
                // The adapter is installed even for an empty list, so the alert appears over an
                // empty list rather than a stale one.
                if(graduationList.size()==0){
                    DialogUtils.showAlert(GraduationListActivity.this, "没有查询到合格证。");
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProgress();
                // Dismisses the activity's own dialog first, then lets ProgressDispose run its
                // error handling.
                super.onError(e);
            }
        });
    }

    //显示合格证图片
    private void showGraduationPic(){
        svShowGraduation.setVisibility(View.VISIBLE);
        tvUserName.setText(graduation.getUserName());
        tvUserCardId.setText(graduation.getIdCardNumber());
        tvType.setText(graduation.getQualificationType());
        tvGraduateId.setText(graduation.getQualificationNumber());
        tvOrg.setText(graduation.getProofofOrigin());
        // Joins the name, completion time and start and end years into one sentence stating that
        // continuing education for those years is finished, assessed and passed.
        String str = graduation.getUserName() + " 于 " + graduation.getCompletionTime() + " 完成 "
                    + graduation.getStartYear() + " 至 " + graduation.getEndYear() +" 年度继续教育，" +
                    "现已完成规定的内容和学时，考核合格，准予结业。";
        tvGraduateDetails.setText(str);
        tvGraduateDate.setText(graduation.getNowDate());
        // Glide loads the seal and the ID photo asynchronously, so these images can appear after
        // the text fields.
        Glide.with(this).load(graduation.getSignaturePath()).error(-1).into(imgSeal);
        Glide.with(this).load(graduation.getPath()).error(-1).into(imgUserHeader);
    }

    public void downloadGraduationImg(){

        // Permission is requested on every download; the capture runs only when the result is
        // true, and otherwise a dialog sends the user to the permission settings.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) {
                        if(result){
                            rlGraduation.clearFocus();
                            //将要保存的图片生成Bitmap
                            Bitmap viewCacheBitmap = Bitmap.createBitmap(rlGraduation.getWidth(), rlGraduation.getHeight(), Bitmap.Config.ARGB_8888);
                            // The bitmap above takes rlGraduation's size from its last layout
                            // pass; Bitmap.createBitmap throws when either size is zero, so this
                            // path needs the panel to have been laid out.
                            if(viewCacheBitmap!=null){
                                Canvas canvas=new Canvas(viewCacheBitmap);
                                // draw renders the whole panel hierarchy onto the bitmap, and
                                // setBitmap(null) then detaches the canvas from it.
                                rlGraduation.draw(canvas);
                                canvas.setBitmap(null);
                                //保存图片到相册
                                saveImageToGallery(GraduationListActivity.this, viewCacheBitmap, graduation);
                            }
                            rlGraduation.setDrawingCacheEnabled(false);
                        }else {
                            DialogUtils.showSetPermissionAlert(GraduationListActivity.this,
                                    getResources().getString(R.string.store_request_permission));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the permission stream are only logged.
                        Log.i("err", throwable.getMessage());
                    }
                });

    }

    /**
     * Writes the bitmap as JPEG at quality 80 into the app's external cache directory, inserts
     * that file into the system image store through MediaStore, then broadcasts a media scan for
     * the cache file. The success or failure message depends only on whether compress returned
     * true.
     */
    public void saveImageToGallery(Context context,Bitmap bmp, Graduation graduation) {
        // 首先保存图片

        String fileName = graduation.getUserName() + "_" + graduation.getNowDate()+"_";
        // For a user named Li and a date string D, the name becomes Li_D_.JPEG, so a second save
        // for the same user and date overwrites the earlier cache file.
        fileName += "." + "JPEG";
        String path = MyApplication.mApplication.getExternalCacheDir().getPath();
        File dirFile = new File(path);
        File file = new File(dirFile, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();

            // If insertImage throws FileNotFoundException, the error is only printed; the
            // broadcast and the result message still follow.
            try {
                // 其次把文件插入到系统图库
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // 最后通知图库更新
            System.out.println("发送广播通知系统图库刷新数据");
            Uri uri = Uri.fromFile(file);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                DialogUtils.showAlert(GraduationListActivity.this, "结业证图片已保存至相册。");
            } else {
                Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            // A failure to open, write or close the file only prints the stack trace and shows no
            // message to the user.
            e.printStackTrace();
        }

    }



    //打印图片
    private void printGraduate(){
        //将要打印的图片生成Bitmap
        Bitmap viewCacheBitmap = Bitmap.createBitmap(rlGraduation.getWidth(), rlGraduation.getHeight(), Bitmap.Config.ARGB_8888);
        // Same capture as the download path, but with no permission request; PrintHelper then
        // prints the bitmap under the job name "jobName".
        if(viewCacheBitmap!=null){
            Canvas canvas=new Canvas(viewCacheBitmap);
            rlGraduation.draw(canvas);
            canvas.setBitmap(null);
        }
        PrintHelper printHelper = new PrintHelper(this);
        printHelper.printBitmap("jobName", viewCacheBitmap);
    }

    /**
     * 打印web视图内容
     */
    private void printWeb(WebView webView) {

        // Prints the WebView's content on A4 paper, using a job name built from the app name plus
        // the text "处方打印".
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);

        String jobName = getString(R.string.app_name) + " 处方打印";

        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter("privacy");

        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);

        printManager.print(jobName, printAdapter,builder.build());

    }

    @Override
    public void onClick(View view) {
        // Closing only hides the overlay; graduation keeps the last tapped certificate.
        if(view.getId()==R.id.btn_close){
            svShowGraduation.setVisibility(View.GONE);
        }else if(view.getId()==R.id.btn_download){
            downloadGraduationImg();
        }else if(view.getId()==R.id.btn_print){
            printGraduate();
        }
    }

    /**
     * Looks up the row's root and its two text views once per holder, so binding does not search
     * the views again.
     */
    static class GraduationViewHolder extends RecyclerView.ViewHolder{
        TextView tvApplyName;
        View rootView;
        TextView tvApplyPeriod;
        public GraduationViewHolder(View view){
            super(view);
            rootView = view.findViewById(R.id.root_view);
            tvApplyName = view.findViewById(R.id.tv_apply_name);
            tvApplyPeriod = view.findViewById(R.id.tv_apply_period);
        }
    }

    /**
     * Inner (non-static) class so that its click listener can write the activity's graduation
     * field and call showGraduationPic.
     */
    class GraduationAdapter extends RecyclerView.Adapter<GraduationViewHolder>{
        List<Graduation> graduationList;

        public GraduationAdapter(List<Graduation> graduationList) {
            this.graduationList = graduationList;
        }

        @NonNull
        @Override
        public GraduationViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            View view = LayoutInflater.from(GraduationListActivity.this).inflate(R.layout.item_graduation, parent, false);
            GraduationViewHolder graduationViewHolder = new GraduationViewHolder(view);
            return graduationViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull GraduationViewHolder graduationViewHolder, final int position) {
            // A start year A and end year B display as "A至B年度".
            graduationViewHolder.tvApplyPeriod.setText(graduationList.get(position).getStartYear()+
                    "至"+ graduationList.get(position).getEndYear() + "年度");
            graduationViewHolder.tvApplyName.setText(graduationList.get(position).getCurriculumName());
            // The listener captures the position at bind time and is replaced on each rebind.
            graduationViewHolder.rootView.setOnClickListener(view -> {
                graduation = graduationList.get(position);
                showGraduationPic();
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return graduationList==null? 0 : graduationList.size();
        }

    }

    private void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        // The dialog cannot be closed with back or an outside touch, so only dismissProgress
        // closes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    private void showProgressDialog() {
        if (progressDialog == null) {
            createProgressDialog();
        }
        progressDialog.setMessage("正在加载...");
        progressDialog.show();
    }

    private void dismissProgress() {
        // Guards the case where no request has created the dialog yet.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
