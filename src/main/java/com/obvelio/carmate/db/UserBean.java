package com.obvelio.carmate.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserBean {
    @Id
    private String suId;
    private String userName;
    private String mobilePhone;

    @Generated
    public UserBean(String suId, String userName, String mobilePhone) {
        this.suId = suId;
        this.userName = userName;
        this.mobilePhone = mobilePhone;
    }

    @Generated
    public UserBean() {
    }

    public String getSuId() {
        return this.suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
