/*
 * Mutable request for outlets, filtered by province code, city code and training category. Fields
 * are filled one at a time through setters, and method() returns the fixed path.
 */
package com.obvelio.carmate.business.jtwx.apply.requst;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * Training outlets of one city for a training category.
 */
public class OutletRequest extends JavaRequestBean {

    private String provinceCode;// 省编码
    private String cityCode;// 市编码
    /**
     * Declared as an int, so a category that was never set is sent as 0 rather than left out.
     */
    private int trainingCategoryId;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getTrainingCategoryId() {
        return trainingCategoryId;
    }

    public void setTrainingCategoryId(int trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
    }

    @Override
    public String method() {
        return "/api/organization/getOutletList";
    }
}
