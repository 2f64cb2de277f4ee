/*
 * Keeps one process-wide instance that turns a grade constant into a fixed QualityConfig. Callers
 * must call readQualityFile before getConfig, because the config is null until the first read and
 * after an unknown grade.
 */
package com.obvelio.carmate.facemanager;

import android.content.Context;

/**
 * 质量检测配置管理：按质量等级取出一组检测阈值
 * 等级：0 正常，1 宽松，2 严格（数值为百度人脸SDK推荐的三档参数）
 */
public class QualityConfigManager {

    public static final int QUALITY_NORMAL = 0;
    public static final int QUALITY_LOOSE = 1;
    public static final int QUALITY_STRICT = 2;

    private static QualityConfigManager instance;

    private QualityConfig mQualityConfig;//最近一次读取的配置，等级无效时为null

    private QualityConfigManager() {
    }

    /**
     * synchronized makes the lazy null check and the creation one atomic step, so callers racing
     * on first use all get the same instance.
     */
    public static synchronized QualityConfigManager getInstance() {
        if (instance == null) {
            instance = new QualityConfigManager();
        }
        return instance;
    }

    /**
     * 读取指定等级的质量配置，结果由getConfig()取得
     */
    public void readQualityFile(Context context, int qualityGrade) {
        // Each call replaces the previous config. Any grade outside 0..2, such as 3 or -1, sets it
        // to null, so getConfig callers must handle null.
        switch (qualityGrade) {
            case QUALITY_NORMAL:
                mQualityConfig = new QualityConfig(0.6f, 40, 220, 0.8f, 20, 18, 20);
                break;
            case QUALITY_LOOSE:
                mQualityConfig = new QualityConfig(0.8f, 30, 240, 0.95f, 30, 18, 30);
                break;
            case QUALITY_STRICT:
                mQualityConfig = new QualityConfig(0.4f, 60, 200, 0.4f, 15, 15, 15);
                break;
            default:
                mQualityConfig = null;
                break;
        }
    }

    public QualityConfig getConfig() {
        return mQualityConfig;
    }
}
