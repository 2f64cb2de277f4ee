/*
 * Holds face-capture quality limits, set once through a package-private constructor and readable
 * only through getters, so the values cannot change after construction. One occlusion value is
 * copied to all seven face regions, so each region gets the same limit.
 */
package com.obvelio.carmate.facemanager;

/**
 * 人脸采集质量检测阈值（模糊度、光照、各部位遮挡比例、头部姿态角）
 */
public class QualityConfig {

    /**
     * Units and scales for these values are not defined here; they are passed on as given.
     */
    private float blur;//模糊度，越小越清晰
    private float minIllum;//最小光照强度
    private float maxIllum;//最大光照强度
    private float leftEyeOcclusion;//左眼遮挡比例
    private float rightEyeOcclusion;//右眼遮挡比例
    private float noseOcclusion;//鼻子遮挡比例
    private float mouseOcclusion;//嘴巴遮挡比例
    private float leftContourOcclusion;//左脸颊遮挡比例
    private float rightContourOcclusion;//右脸颊遮挡比例
    private float chinOcclusion;//下颚遮挡比例
    /**
     * The three head angles are whole numbers, unlike the float limits above.
     */
    private int pitch;//俯仰角
    private int yaw;//偏航角
    private int roll;//翻滚角

    /**
     * Only classes in this package can create it; separate limits for each region would need
     * another constructor, because there are no setters.
     */
    QualityConfig(float blur, float minIllum, float maxIllum, float occlusion, int pitch, int yaw, int roll) {
        this.blur = blur;
        this.minIllum = minIllum;
        this.maxIllum = maxIllum;
        this.leftEyeOcclusion = occlusion;
        this.rightEyeOcclusion = occlusion;
        this.noseOcclusion = occlusion;
        this.mouseOcclusion = occlusion;
        this.leftContourOcclusion = occlusion;
        this.rightContourOcclusion = occlusion;
        this.chinOcclusion = occlusion;
        this.pitch = pitch;
        this.yaw = yaw;
        this.roll = roll;
    }

    public float getBlur() {
        return blur;
    }

    public float getMinIllum() {
        return minIllum;
    }

    public float getMaxIllum() {
        return maxIllum;
    }

    public float getLeftEyeOcclusion() {
        return leftEyeOcclusion;
    }

    public float getRightEyeOcclusion() {
        return rightEyeOcclusion;
    }

    public float getNoseOcclusion() {
        return noseOcclusion;
    }

    public float getMouseOcclusion() {
        return mouseOcclusion;
    }

    public float getLeftContourOcclusion() {
        return leftContourOcclusion;
    }

    public float getRightContourOcclusion() {
        return rightContourOcclusion;
    }

    public float getChinOcclusion() {
        return chinOcclusion;
    }

    public int getPitch() {
        return pitch;
    }

    public int getYaw() {
        return yaw;
    }

    public int getRoll() {
        return roll;
    }
}
