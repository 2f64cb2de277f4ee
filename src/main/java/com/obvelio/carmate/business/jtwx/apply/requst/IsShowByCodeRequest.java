package com.obvelio.carmate.business.jtwx.apply.requst;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * Asks whether a city lets the applicant choose a continuing-education year.
 */
public class IsShowByCodeRequest extends JavaRequestBean {

    private String provinceCode;// 省编码
    private String cityCode;// 市编码

    public IsShowByCodeRequest(String provinceCode, String cityCode) {
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    @Override
    public String method() {
        return "/staffIndustry/isShowByCode";
    }
}
