/*
 * Request bean for listing industry goods under one organization, filtered by training post and a
 * numeric training category. It shares the system and type codes of ApplyGoodDetailsRequest and
 * differs only in its fields and endpoint path.
 */
package com.obvelio.carmate.business.jtwx.apply.requst;

import com.obvelio.carmate.http.JavaRequestBean;

public class ApplyGoodRequest extends JavaRequestBean {

    private String soId;
    private String trainingPostId;
    /**
     * A primitive int, so it holds 0 until set, unlike the String IDs, which stay null.
     */
    private int trainingCategoryId;

    public String getTrainingPostId() {
        return trainingPostId;
    }

    public void setTrainingPostId(String trainingPostId) {
        this.trainingPostId = trainingPostId;
    }

    public int getTrainingCategoryId() {
        return trainingCategoryId;
    }

    public void setTrainingCategoryId(int trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
    }

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    @Override
    public String method() {
        return "/api/goods/getIndustryGoodsListBySoId";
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
