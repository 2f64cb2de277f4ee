package com.obvelio.carmate.business.jtwx.bean.response;

/**
 * Only businessCode is mapped. If the reply has no code it stays 0, which is none of the listed
 * codes, not 200.
 */
public class BindLicenceResult {

    /*
    200	绑定成功
300	当前车辆已存在有效参训车牌
301	绑定车辆超出行业协会允许车辆绑定个数
302	暂不允许绑定车辆(当前违法记分未清零)
303	暂不允许绑定车辆（当前参训车辆）
304	暂不允许绑定车辆（该司机未及时完成证书考试）
305	车辆所属单位学员数量超出上限
306	绑定车与服务时间重叠
307	暂不允许绑定该车辆（通信中断）
308	暂不允许绑车辆(当前考试未通过)
     */
    private int businessCode;

    public int getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(int businessCode) {
        this.businessCode = businessCode;
    }
}
