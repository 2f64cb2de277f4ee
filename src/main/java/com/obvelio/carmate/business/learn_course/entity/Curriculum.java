package com.obvelio.carmate.business.learn_course.entity;

import com.obvelio.carmate.utils.ConstantsUtil;

import java.util.List;

/**
 * One entry of a course outline: a chapter folder or a courseware (mp4, pdf or html). Industry
 * outlines arrive as a tree through curriculumChildrenDataList; the presenter flattens them.
 * Progress is kept in seconds, in the field of the category family that reports it.
 */
public class Curriculum {

    private String curriculumId;// 课程id
    private String curriculumName;// 课程名称
    private String type;// 类型 mp4/pdf/html，章节为folder
    private String url;// 课件地址
    private int duration;// 时长，单位秒
    private int sequence;// 排序
    private int state;// 学习状态 0:未学 1:学习中 2:已学完
    private String chapterId;// 所属章节id
    private String topChapterId;// 所属顶层章节id（行业）
    private int currentProgress;// 已学时长（秒）
    private int maxProgress;// 播放到的最大位置（秒）
    private int currentCurriculumProgress;// 行业课程已学时长（秒）
    private List<Curriculum> curriculumChildrenDataList;// 子目录
    private List<Material> materialsList;// 课件资料

    /**
     * Set locally: position in the flattened industry outline, starting at 1.
     */
    private int indexOfAll;
    /**
     * Set locally: the server deleted this courseware's record, so it must be learned again.
     */
    private boolean makeUp;

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    /**
     * The title shown on the player, which is the curriculum name.
     */
    public String getName() {
        return curriculumName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Accepts both spellings the server uses for a chapter folder.
     */
    public boolean isFolder() {
        return "folder".equals(type) || "floder".equals(type);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    /**
     * The folder this entry is grouped under. An industry courseware that sits straight under a
     * top chapter may carry only topChapterId, which is then used.
     */
    public String getChapterId(int trainingCategoryId) {
        if (ConstantsUtil.isIndustryCategory(trainingCategoryId) && (chapterId == null || chapterId.isEmpty())) {
            return topChapterId;
        }
        return chapterId;
    }

    public String getTopChapterId() {
        return topChapterId;
    }

    public void setTopChapterId(String topChapterId) {
        this.topChapterId = topChapterId;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getCurrentCurriculumProgress() {
        return currentCurriculumProgress;
    }

    public void setCurrentCurriculumProgress(int currentCurriculumProgress) {
        this.currentCurriculumProgress = currentCurriculumProgress;
    }

    /**
     * Learned seconds as the category counts them: industry in currentCurriculumProgress, the
     * others in currentProgress.
     */
    public int getProgress(int trainingCategoryId) {
        if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
            return currentCurriculumProgress;
        }
        return currentProgress;
    }

    public void setProgress(int trainingCategoryId, int progress) {
        if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
            currentCurriculumProgress = progress;
        } else {
            currentProgress = progress;
        }
    }

    /**
     * Learned when the server says so (state 2) or the progress reached the duration. Platform
     * courses also count the furthest position played.
     */
    public boolean isFinished(int trainingCategoryId) {
        if (state == 2) {
            return true;
        }
        int progress = getProgress(trainingCategoryId);
        if (ConstantsUtil.isPlatCourse(trainingCategoryId)) {
            progress = Math.max(progress, maxProgress);
        }
        return duration > 0 && progress >= duration;
    }

    public List<Curriculum> getCurriculumChildrenDataList() {
        return curriculumChildrenDataList;
    }

    public void setCurriculumChildrenDataList(List<Curriculum> curriculumChildrenDataList) {
        this.curriculumChildrenDataList = curriculumChildrenDataList;
    }

    public List<Material> getMaterialsList() {
        return materialsList;
    }

    public void setMaterialsList(List<Material> materialsList) {
        this.materialsList = materialsList;
    }

    public int getIndexOfAll() {
        return indexOfAll;
    }

    public void setIndexOfAll(int indexOfAll) {
        this.indexOfAll = indexOfAll;
    }

    public boolean isMakeUp() {
        return makeUp;
    }

    public void setMakeUp(boolean makeUp) {
        this.makeUp = makeUp;
    }
}
