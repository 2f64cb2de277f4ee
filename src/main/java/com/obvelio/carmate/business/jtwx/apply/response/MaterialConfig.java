package com.obvelio.carmate.business.jtwx.apply.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One application material a city asks for (no field of it is read). Parcelable because the outlet
 * list hands the whole list to JxjyApplyActivity as an intent extra.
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

    public MaterialConfig() {
    }

    protected MaterialConfig(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
