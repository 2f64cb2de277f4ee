/*
 * Request bean for fetching one industry goods item. Callers set the organization, goods and
 * training post IDs, and the overrides supply the endpoint path plus fixed system and type codes
 * to the JavaRequestBean base.
 */
package com.obvelio.carmate.business.jtwx.apply.requst;

import com.obvelio.carmate.http.JavaRequestBean;

public class ApplyGoodDetailsRequest extends JavaRequestBean {

    private String soId;
    private String goodsId;
    private String trainingPostId;

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getTrainingPostId() {
        return trainingPostId;
    }

    public void setTrainingPostId(String trainingPostId) {
        this.trainingPostId = trainingPostId;
    }

    @Override
    public String method() {
        return "/api/goods/getIndustryGoodsById";
    }

    @Override
    public int system() {
        // Uses the same system and type codes as ApplyGoodRequest, which queries the list endpoint
        // instead of a single item.
        return 1;
    }

    @Override
    public int type() {
        return 3;
    }
}
