/*
 * Verifies the phone change code, reusing all ResetMobilePhoneRequest fields and changing only the
 * path.
 */
package com.obvelio.carmate.business.mine.bean;

/**
 * 修改手机号提交验证码
 * 继承 {@link ResetMobilePhoneRequest}
 */
public class ValidateMsgCodeRequest extends ResetMobilePhoneRequest {

    @Override
    public String method() {
        return "/business/student/verifyMobilePhone";
    }
}
