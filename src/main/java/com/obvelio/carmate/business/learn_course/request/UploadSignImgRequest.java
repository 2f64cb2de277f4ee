/*
 * Uploads an image file together with suId and trainingPlanId as a multipart form.
 * buildRequestBody stores the body in the inherited requestBody field and returns the same object.
 */
package com.obvelio.carmate.business.learn_course.request;

import com.obvelio.carmate.business.mine.bean.UploadFileBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadSignImgRequest extends UploadFileBean {
    private String suId, trainingPlanId;

    private File imageFile;

    @Override
    public UploadFileBean buildRequestBody() {
        // The part's content type is the fixed multipart/form-data given here, not one derived
        // from the file's extension.
        RequestBody body = RequestBody.create(imageFile, MediaType.parse("multipart/form-data"));
        this.requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("suId", suId)
                .addFormDataPart("trainingPlanId", trainingPlanId)
                .addFormDataPart("imageFile", imageFile.getName(), body)
                .build();
        return this;
    }

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getTrainingPlanId() {
        return trainingPlanId;
    }

    public void setTrainingPlanId(String trainingPlanId) {
        this.trainingPlanId = trainingPlanId;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    @Override
    public String method() {
        return "/api/training/creditHours/uploadTrainingCreditHoursSign";
    }
}
