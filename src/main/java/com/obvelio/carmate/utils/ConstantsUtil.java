/*
 * Sorts training category ids into enterprise, industry and platform-course groups using fixed id
 * tables. Display names come first from the category list fetched from the server and otherwise
 * from built-in names.
 */
package com.obvelio.carmate.utils;

import com.obvelio.carmate.business.jtwx.bean.SystemCategory;

import java.util.List;

/**
 * 全局常量与培训类别判断。
 * 培训类别：1、2、13 安全教育，11 专题教育（以上为企业计划）；3 继续教育、4 从业测评、10 为行业计划；
 * 0 为不属于培训计划的平台课程。
 */
public class ConstantsUtil {

    /** 微信开放平台 AppID（与下单请求中的 appId 相同） */
    public static final String APP_ID = "YOUR_APP_ID";

    /** 首页请求到的全部培训类别，未请求前为 null */
    public static List<SystemCategory> allSystemCategory;

    /** 企业（安全教育类）计划的培训类别 */
    private static final int[] AQJY_CATEGORIES = {1, 2, 11, 13};
    /** 行业计划的培训类别 */
    private static final int[] INDUSTRY_CATEGORIES = {3, 4, 10};
    /** 平台课程的培训类别 */
    private static final int PLAT_COURSE_CATEGORY = 0;

    /**
     * 是否为企业安全教育类（安全教育、专题教育）
     */
    public static boolean isAqjyCategory(int trainingCategoryId) {
        // Example: 11 returns true here, while 3 matches only isIndustryCategory.
        return contains(AQJY_CATEGORIES, trainingCategoryId);
    }

    /**
     * 是否为行业类（继续教育、从业测评等）
     */
    public static boolean isIndustryCategory(int trainingCategoryId) {
        return contains(INDUSTRY_CATEGORIES, trainingCategoryId);
    }

    /**
     * 是否为平台课程
     */
    public static boolean isPlatCourse(int trainingCategoryId) {
        return trainingCategoryId == PLAT_COURSE_CATEGORY;
    }

    /**
     * 培训类别名称：优先取服务端返回的类别名称，没有时用本地名称
     */
    public static String getTrainingCategoryName(int trainingCategoryId) {
        // A server entry is used only when its id matches and its name is non-null; otherwise the
        // search continues, so a later entry with the same id and a name can still be used.
        if (allSystemCategory != null) {
            for (SystemCategory category : allSystemCategory) {
                if (category.getId() == trainingCategoryId && category.getName() != null) {
                    return category.getName();
                }
            }
        }
        // Built-in fallback; ids without a case, such as 10 or 0, get the generic name.
        switch (trainingCategoryId) {
            case 1:
            case 2:
            case 13:
                return "安全教育";
            case 11:
                return "专题教育";
            case 3:
                return "继续教育";
            case 4:
                return "从业测评";
            default:
                return "培训计划";
        }
    }

    /**
     * Linear scan; the tables hold at most four ids.
     */
    private static boolean contains(int[] ids, int id) {
        for (int i : ids) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }
}
