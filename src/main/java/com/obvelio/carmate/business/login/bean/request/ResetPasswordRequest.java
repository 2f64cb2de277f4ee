/*
 * Inherits EditPasswordRequest unchanged, except that method() returns the SMS-based password
 * reset path.
 */
package com.obvelio.carmate.business.login.bean.request;

public class ResetPasswordRequest extends EditPasswordRequest {

    public ResetPasswordRequest() {
    }

    @Override
    public String method() {
        return "/common/member/resetPasswordBySms";
    }
}
