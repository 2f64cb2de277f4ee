/*
 * Request bean for changing a logged-in user's password. The caller sets the user id, the
 * encrypted original, new and confirmation passwords, and the cipher mode name. method() then
 * gives the endpoint path.
 */
package com.obvelio.carmate.business.login.bean.request;

import com.obvelio.carmate.http.JavaRequestBean;

/**
 * 修改密码。三个密码字段均为RSA密文，cipherAlgorithm 说明所用的RSA模式。
 * ResetPasswordRequest 沿用这些字段，只换路径。
 */
public class EditPasswordRequest extends JavaRequestBean {
    /**
     * Identifies which user's password is changed; unlike the three password fields, it is not
     * described as encrypted.
     */
    private String suId;
    /** 原密码 */
    private String originalPassword;
    /** 新密码 */
    private String password;
    /** 确认新密码 */
    private String confirmPassword;
    /**
     * The server needs this to decrypt the three password fields, so it must name the mode
     * actually used to encrypt them.
     */
    private String cipherAlgorithm;

    public String getSuId() {
        return suId;
    }

    public void setSuId(String suId) {
        this.suId = suId;
    }

    public String getOriginalPassword() {
        return originalPassword;
    }

    public void setOriginalPassword(String originalPassword) {
        this.originalPassword = originalPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getCipherAlgorithm() {
        return cipherAlgorithm;
    }

    public void setCipherAlgorithm(String cipherAlgorithm) {
        this.cipherAlgorithm = cipherAlgorithm;
    }

    @Override
    public String method() {
        return "/common/member/editPassword";
    }
}
