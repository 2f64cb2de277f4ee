/*
 * Request bean that sends a new avatar image inline for the given user.
 */
package com.obvelio.carmate.business.mine.bean;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * 上传头像。fileImage 为 "data:image/jpg;base64," 开头的图片数据，返回新头像地址。
 */
public class UploadHeadImgRequest extends JavaRequestBean {
    private String suId;
    /**
     * The whole image travels as base64 text, which makes the body about a third larger than the
     * raw bytes.
     */
    private String fileImage;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getFileImage() {
        return fileImage;
    }

    public void setFileImage(String fileImage) {
        this.fileImage = fileImage;
    }

    @Override
    public String method() {
        return "/member/editHeadImage";
    }
}
