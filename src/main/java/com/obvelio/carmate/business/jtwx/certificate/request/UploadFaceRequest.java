/*
 * Bundles three images for an identity check (the ID card front, its back and a face photo) with
 * the user's suId, and names its endpoint through method(). All fields are plain strings with no
 * checks, and type() keeps the base class value.
 */
package com.obvelio.carmate.business.jtwx.certificate.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class UploadFaceRequest extends JavaRequestBean {

    private String suId;
    /**
     * The front and back of the ID card go in separate fields, so each side is set through its own
     * setter.
     */
    private String idCardMaterialsFileStream;
    private String idCardBackMaterialsFileStream;
    private String faceImageMaterialsFileStream;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getIdCardMaterialsFileStream() {
        return idCardMaterialsFileStream;
    }

    public void setIdCardMaterialsFileStream(String idCardMaterialsFileStream) {
        this.idCardMaterialsFileStream = idCardMaterialsFileStream;
    }

    public String getIdCardBackMaterialsFileStream() {
        return idCardBackMaterialsFileStream;
    }

    public void setIdCardBackMaterialsFileStream(String idCardBackMaterialsFileStream) {
        this.idCardBackMaterialsFileStream = idCardBackMaterialsFileStream;
    }

    public String getFaceImageMaterialsFileStream() {
        return faceImageMaterialsFileStream;
    }

    public void setFaceImageMaterialsFileStream(String faceImageMaterialsFileStream) {
        this.faceImageMaterialsFileStream = faceImageMaterialsFileStream;
    }

    @Override
    public String method() {
        return "/api/apply/uploadPassportViaAPP";
    }

    @Override
    public int system() {
        return 1;
    }
}
