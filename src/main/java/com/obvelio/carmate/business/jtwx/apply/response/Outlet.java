/*
 * Models one organization outlet for enrolment: its name, advisory phone, address, organization
 * ID, a display flag and a list of per-goods payment entries. Outlet itself is a plain bean, while
 * its nested GoodsInfo implements Parcelable so entries can be passed between Android components.
 * GoodsInfo's CREATOR rebuilds an entry through the protected Parcel constructor, which calls
 * readFromParcel. The Parcel round trip works only because writeToParcel and readFromParcel visit
 * the same eight fields in the same order.
 */
package com.obvelio.carmate.business.jtwx.apply.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
* 网点
 */
public class Outlet {
    private String organizationName; //String(机构名称)
    private String studentApplyAdvisoryTelephone; //String（机构咨询电话[报名顾问]）
    private String address; //String （机构地址）
    private String soId; //String （机构编号） 
    /**
     * An int flag rather than a boolean; it holds 0 until set.
     */
    private int needToDisplay; //Integer(是否显示)
    /**
     * Stays null until setAccountList is called. The getter returns this same list reference, so
     * changes made through it affect this Outlet.
     */
    private List<GoodsInfo> accountList; //（收款账户信息）

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getStudentApplyAdvisoryTelephone() {
        return studentApplyAdvisoryTelephone;
    }

    public void setStudentApplyAdvisoryTelephone(String studentApplyAdvisoryTelephone) {
        this.studentApplyAdvisoryTelephone = studentApplyAdvisoryTelephone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public int getNeedToDisplay() {
        return needToDisplay;
    }

    public void setNeedToDisplay(int needToDisplay) {
        this.needToDisplay = needToDisplay;
    }

    public List<GoodsInfo> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<GoodsInfo> accountList) {
        this.accountList = accountList;
    }

    /**
     * Parcelable entry for one goods item, holding payment option flags, settle type and category.
     * Android looks up the public static field named CREATOR when unparcelling, so that field must
     * keep its name and stay public static final.
     */
    public static class GoodsInfo implements Parcelable {
        public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
            @Override
            public GoodsInfo createFromParcel(Parcel pc) {
                // Delegates to the protected constructor, so the field-reading logic lives only in
                // readFromParcel.
                return new GoodsInfo(pc);
            }

            @Override
            public GoodsInfo[] newArray(int size) {
                // Used to build typed arrays when several entries are unparcelled; the elements
                // start as null.
                return new GoodsInfo[size];
            }
        };
        private String goodsId;      //String 商品包的id
        private String id;           //String 收款账号ID
        private int needToDisplayPaymentWechatJsapi;  //integer  1显示微信公众号支付
        private int needToDisplayPaymentWechatH5;     //integer  1显示微信H5支付
        private int needToDisplayPaymentAlipayH5;       //integer  1显示支付宝h5支付
        private int needToDisplayPaymentWechatApp;    //integer  1显示微信WXAPP支付
        private int settleType;          //integer 结费方式
        private int trainingCategoryId; //integer 行业ID

        /**
         * The no-arg constructor leaves the Strings null and the flags 0, for building entries
         * through the setters.
         */
        public GoodsInfo() {
        }

        protected GoodsInfo(Parcel pc) {
            readFromParcel(pc);
        }

        /**
         * Static accessor that returns the same CREATOR instance.
         */
        public static Creator<GoodsInfo> getCREATOR() {
            return CREATOR;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the flattened data holds no special objects such as file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the format: two Strings, then six ints. Any new field must be
            // added at the same position in readFromParcel, or every later field would be read
            // shifted.
            dest.writeString(goodsId);
            dest.writeString(id);
            dest.writeInt(needToDisplayPaymentWechatJsapi);
            dest.writeInt(needToDisplayPaymentWechatH5);
            dest.writeInt(needToDisplayPaymentAlipayH5);
            dest.writeInt(needToDisplayPaymentWechatApp);
            dest.writeInt(settleType);
            dest.writeInt(trainingCategoryId);

        }

        private void readFromParcel(Parcel source) {
            // Must mirror writeToParcel exactly. readString returns null when null was written, so
            // null IDs survive the round trip.
            goodsId = source.readString();
            id = source.readString();
            needToDisplayPaymentWechatJsapi = source.readInt();
            needToDisplayPaymentWechatH5 = source.readInt();
            needToDisplayPaymentAlipayH5 = source.readInt();
            needToDisplayPaymentWechatApp = source.readInt();
            settleType = source.readInt();
            trainingCategoryId = source.readInt();
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getNeedToDisplayPaymentWechatJsapi() {
            return needToDisplayPaymentWechatJsapi;
        }

        public void setNeedToDisplayPaymentWechatJsapi(int needToDisplayPaymentWechatJsapi) {
            this.needToDisplayPaymentWechatJsapi = needToDisplayPaymentWechatJsapi;
        }

        public int getNeedToDisplayPaymentWechatH5() {
            return needToDisplayPaymentWechatH5;
        }

        public void setNeedToDisplayPaymentWechatH5(int needToDisplayPaymentWechatH5) {
            this.needToDisplayPaymentWechatH5 = needToDisplayPaymentWechatH5;
        }

        public int getNeedToDisplayPaymentAlipayH5() {
            return needToDisplayPaymentAlipayH5;
        }

        public void setNeedToDisplayPaymentAlipayH5(int needToDisplayPaymentAlipayH5) {
            this.needToDisplayPaymentAlipayH5 = needToDisplayPaymentAlipayH5;
        }

        public int getNeedToDisplayPaymentWechatApp() {
            return needToDisplayPaymentWechatApp;
        }

        public void setNeedToDisplayPaymentWechatApp(int needToDisplayPaymentWechatApp) {
            this.needToDisplayPaymentWechatApp = needToDisplayPaymentWechatApp;
        }

        public int getSettleType() {
            return settleType;
        }

        public void setSettleType(int settleType) {
            this.settleType = settleType;
        }

        public int getTrainingCategoryId() {
            return trainingCategoryId;
        }

        public void setTrainingCategoryId(int trainingCategoryId) {
            this.trainingCategoryId = trainingCategoryId;
        }
    }
}
