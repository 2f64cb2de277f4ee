/*
 * Plain holder for an upload reply: the stored material's ID and path, both null until set.
 */
package com.obvelio.carmate.business.jtwx.apply.response;

public class UploadApplyPicResponse {
    private String materialsId;
    private String materialsPath;

    public String getMaterialsId() {
        return materialsId;
    }

    public void setMaterialsId(String materialsId) {
        this.materialsId = materialsId;
    }

    public String getMaterialsPath() {
        return materialsPath;
    }

    public void setMaterialsPath(String materialsPath) {
        this.materialsPath = materialsPath;
    }
}
