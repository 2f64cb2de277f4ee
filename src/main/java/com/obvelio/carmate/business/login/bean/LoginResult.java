/*
 * Data holder for the user profile returned at login. It carries the ids, the names, the avatar,
 * the sex, the mobile number, the organisation name and a face-template flag. It is Serializable,
 * so it can be placed in an Intent extra or a Bundle. It has no logic of its own.
 */
package com.obvelio.carmate.business.login.bean;

import java.io.Serializable;

/**
 * 登录结果：用户信息（token 在返回体的 access_token/refresh_token 中）
 */
public class LoginResult implements Serializable {
    /**
     * The user id that the request beans elsewhere send back as suId.
     */
    private String suId;
    /**
     * The organisation id that requests send as soId alongside suId.
     */
    private String soId;
    private String nickName;
    private String userName;
    private String headPortrait;
    /**
     * Sex is an int code, and an unset value stays 0.
     */
    private int sex;
    private String mobilePhone;
    private String organizationName;
    /**
     * An int that signals whether the server holds a face image template for this user; an unset
     * value stays 0.
     */
    private int hasFaceImageTemplate;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public int getHasFaceImageTemplate() {
        return hasFaceImageTemplate;
    }

    public void setHasFaceImageTemplate(int hasFaceImageTemplate) {
        this.hasFaceImageTemplate = hasFaceImageTemplate;
    }
}
