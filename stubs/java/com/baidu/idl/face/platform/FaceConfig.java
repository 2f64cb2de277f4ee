// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): the detection and liveness settings.
// The stand-in camera hands over its picture without checking them; they are kept as set.
package com.baidu.idl.face.platform;

import java.util.List;

public class FaceConfig {
    // 模糊阈值
    private float blurnessValue;
    // 最小光照
    private float brightnessValue;
    // 最大光照
    private float brightnessMaxValue;
    // 整体遮挡阈值
    private float occlusionValue;
    // 左眼遮挡
    private float occlusionLeftEyeValue;
    // 右眼遮挡
    private float occlusionRightEyeValue;
    // 鼻子遮挡
    private float occlusionNoseValue;
    // 嘴巴遮挡
    private float occlusionMouthValue;
    // 左脸颊遮挡
    private float occlusionLeftContourValue;
    // 右脸颊遮挡
    private float occlusionRightContourValue;
    // 下巴遮挡
    private float occlusionChinValue;
    // 俯仰角
    private float headPitchValue;
    // 偏航角
    private float headYawValue;
    // 翻滚角
    private float headRollValue;
    // 最小人脸
    private int minFaceSize;
    // 人脸置信度
    private float notFaceValue;
    // 闭眼阈值
    private float eyeClosedValue;
    // 活体缓存帧数
    private int cacheImageNum;
    // 图片缩放
    private float scale;
    // 截取高度
    private int cropHeight;
    // 截取宽度
    private int cropWidth;
    // 放大倍数
    private float enlargeRatio;
    // 裁剪小图类型
    private int secType;
    // 单个动作超时（毫秒）
    private long timeDetectModule;
    // 人脸过远比例
    private float faceFarRatio;
    // 人脸过近比例
    private float faceClosedRatio;
    // 活体动作
    private List<LivenessTypeEnum> livenessTypeList;
    // 动作是否随机
    private boolean livenessRandom;
    // 动作间停留（毫秒）
    private int timeLivenessCourse;

    public void setBlurnessValue(float blurnessValue) {
        this.blurnessValue = blurnessValue;
    }

    public void setBrightnessValue(float brightnessValue) {
        this.brightnessValue = brightnessValue;
    }

    public void setBrightnessMaxValue(float brightnessMaxValue) {
        this.brightnessMaxValue = brightnessMaxValue;
    }

    public void setOcclusionValue(float occlusionValue) {
        this.occlusionValue = occlusionValue;
    }

    public void setOcclusionLeftEyeValue(float occlusionLeftEyeValue) {
        this.occlusionLeftEyeValue = occlusionLeftEyeValue;
    }

    public void setOcclusionRightEyeValue(float occlusionRightEyeValue) {
        this.occlusionRightEyeValue = occlusionRightEyeValue;
    }

    public void setOcclusionNoseValue(float occlusionNoseValue) {
        this.occlusionNoseValue = occlusionNoseValue;
    }

    public void setOcclusionMouthValue(float occlusionMouthValue) {
        this.occlusionMouthValue = occlusionMouthValue;
    }

    public void setOcclusionLeftContourValue(float occlusionLeftContourValue) {
        this.occlusionLeftContourValue = occlusionLeftContourValue;
    }

    public void setOcclusionRightContourValue(float occlusionRightContourValue) {
        this.occlusionRightContourValue = occlusionRightContourValue;
    }

    public void setOcclusionChinValue(float occlusionChinValue) {
        this.occlusionChinValue = occlusionChinValue;
    }

    public void setHeadPitchValue(float headPitchValue) {
        this.headPitchValue = headPitchValue;
    }

    public void setHeadYawValue(float headYawValue) {
        this.headYawValue = headYawValue;
    }

    public void setHeadRollValue(float headRollValue) {
        this.headRollValue = headRollValue;
    }

    public void setMinFaceSize(int minFaceSize) {
        this.minFaceSize = minFaceSize;
    }

    public void setNotFaceValue(float notFaceValue) {
        this.notFaceValue = notFaceValue;
    }

    public void setEyeClosedValue(float eyeClosedValue) {
        this.eyeClosedValue = eyeClosedValue;
    }

    public void setCacheImageNum(int cacheImageNum) {
        this.cacheImageNum = cacheImageNum;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public void setEnlargeRatio(float enlargeRatio) {
        this.enlargeRatio = enlargeRatio;
    }

    public void setSecType(int secType) {
        this.secType = secType;
    }

    public void setTimeDetectModule(long timeDetectModule) {
        this.timeDetectModule = timeDetectModule;
    }

    public void setFaceFarRatio(float faceFarRatio) {
        this.faceFarRatio = faceFarRatio;
    }

    public void setFaceClosedRatio(float faceClosedRatio) {
        this.faceClosedRatio = faceClosedRatio;
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> livenessTypeList) {
        this.livenessTypeList = livenessTypeList;
    }

    public void setLivenessRandom(boolean livenessRandom) {
        this.livenessRandom = livenessRandom;
    }

    public void setTimeLivenessCourse(int timeLivenessCourse) {
        this.timeLivenessCourse = timeLivenessCourse;
    }
}
