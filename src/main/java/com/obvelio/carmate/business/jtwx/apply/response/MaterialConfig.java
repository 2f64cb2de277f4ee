package com.obvelio.carmate.business.jtwx.apply.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One application material a city asks for. Parcelable because the outlet list hands the whole
 * list to JxjyApplyActivity as an intent extra.
 */
public class MaterialConfig implements Parcelable {

    public static final Creator<MaterialConfig> CREATOR = new Creator<MaterialConfig>() {
        @Override
        public MaterialConfig createFromParcel(Parcel source) {
            return new MaterialConfig(source);
        }

        @Override
        public MaterialConfig[] newArray(int size) {
            return new MaterialConfig[size];
        }
    };

    private int materialsType;// 材料类型 1:人脸 2:身份证正面 3:驾驶证 4:身份证反面 5:资格证
    private int needUpload;// 1:必须上传

    public MaterialConfig() {
    }

    protected MaterialConfig(Parcel source) {
        // Same order as writeToParcel.
        materialsType = source.readInt();
        needUpload = source.readInt();
    }

    public int getMaterialsType() {
        return materialsType;
    }

    public void setMaterialsType(int materialsType) {
        this.materialsType = materialsType;
    }

    public int getNeedUpload() {
        return needUpload;
    }

    public void setNeedUpload(int needUpload) {
        this.needUpload = needUpload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(materialsType);
        dest.writeInt(needUpload);
    }
}
