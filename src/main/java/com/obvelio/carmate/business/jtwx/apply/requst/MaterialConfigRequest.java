/*
 * Request that carries a province code and a city code, with its path given by method(). Both
 * codes are fixed when the object is built, since there are no setters.
 */
package com.obvelio.carmate.business.jtwx.apply.requst;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * The application materials a city asks for in continuing education.
 */
public class MaterialConfigRequest extends JavaRequestBean {

    private String provinceCode;// 省编码
    private String cityCode;// 市编码

    /**
     * Codes are stored exactly as passed; null is not checked.
     */
    public MaterialConfigRequest(String provinceCode, String cityCode) {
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
        return "/staffIndustry/getMaterialConfig";
    }
}
