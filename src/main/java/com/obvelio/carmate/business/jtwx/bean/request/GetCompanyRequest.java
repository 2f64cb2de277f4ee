/*
 * Request bean that fetches a user's company record, sending one user identifier to a fixed
 * endpoint path with the system value 1.
 */
package com.obvelio.carmate.business.jtwx.bean.request;

import com.obvelio.carmate.http.JavaRequestBean;

public class GetCompanyRequest extends JavaRequestBean
{

    @Override
    public int system()
    {
        return 1;
    }

    @Override
    public String method()
    {
        return "/api/user/company/getObject";
    }

    private String suId;

    public String getSuId()
    {
        return suId;
    }

    public void setSuId(String suId)
    {
        this.suId = suId;
    }
}
