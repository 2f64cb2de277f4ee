/*
 * Request bean for uploading one enrolment material image for a user. It carries the user ID, a
 * numeric material type, the wanted result type and the file path, and it overrides path, system
 * and type.
 */
package com.obvelio.carmate.business.jtwx.apply.requst;

import com.obvelio.carmate.http.JavaRequestBean;

public class UploadApplyPicRequest extends JavaRequestBean {

    private String suId;              //（指定唯一ID）
    private int materialsType;        //（材料类型）
    private String resultType;        //（返回值类型）
    /**
     * A path string only; this bean holds no file content or stream.
     */
    private String file;              //(图片路径)

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public int getMaterialsType() {
        return materialsType;
    }

    public void setMaterialsType(int materialsType) {
        this.materialsType = materialsType;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    @Override
    public String method() {
        // Unlike the other requests in this package, this path has no /api prefix.
        return "/staffIndustry/uploadMaterials";
    }

    @Override
    public int system() {
        return 1;
    }
    
    @Override
    public int type() {
        return 3;
    }
}
