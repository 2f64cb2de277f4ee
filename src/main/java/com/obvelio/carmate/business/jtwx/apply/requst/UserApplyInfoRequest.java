package com.obvelio.carmate.business.jtwx.apply.requst;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * Looks up the applicant by ID card and name before a continuing-education application. The
 * caller copies the name, ID card and phone sent here back onto the returned record.
 */
public class UserApplyInfoRequest extends JavaRequestBean {

    private String idCardNumber;// 身份证号
    private String userName;// 姓名
    private String mobilePhone;// 登录手机号
    private String soId;// 培训机构id
    private int trainingCategoryId;

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public int getTrainingCategoryId() {
        return trainingCategoryId;
    }

    public void setTrainingCategoryId(int trainingCategoryId) {
        this.trainingCategoryId = trainingCategoryId;
    }

    @Override
    public String method() {
        return "/staffIndustry/getUserApplyInfo";
    }
}
