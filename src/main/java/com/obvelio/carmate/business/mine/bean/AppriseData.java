/*
 * Data holder for one course evaluation. The same type serves two readers: a list row that uses
 * the reviewer's name, avatar, date, overall stars and text, and the evaluation page that reads
 * the user's own teaching and service stars and content. Fields map one to one onto the getters
 * and setters, with no validation or derived values.
 */
package com.obvelio.carmate.business.mine.bean;

/**
 * 课程评价。列表显示评价人、时间、星级和内容；评价页读取本人的教学、服务星级与内容。
 */
public class AppriseData {
    /** 主键ID */
    private String id;
    /** 评价人昵称 */
    private String nickName;
    /** 评价时间 */
    private String createDate;
    /** 综合星级 */
    private int level;
    /** 评价内容 */
    private String content;
    /** 评价人头像 */
    private String headPortrait;
    /** 性别 1:男 */
    private int sex;
    /** 课程名称 */
    private String curriculumName;
    /** 服务评价星级 */
    private int servicesLevel;
    /** 教学评价星级 */
    private int teachLevel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Stars are plain ints with no range check here; an unset level stays 0.
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    /**
     * Only 1 is documented as male; the default 0 and any other value fall outside that single
     * documented case.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    /**
     * Separate from the overall level, so the evaluation page can restore the two stars
     * independently.
     */
    public int getServicesLevel() {
        return servicesLevel;
    }

    public void setServicesLevel(int servicesLevel) {
        this.servicesLevel = servicesLevel;
    }

    public int getTeachLevel() {
        return teachLevel;
    }

    public void setTeachLevel(int teachLevel) {
        this.teachLevel = teachLevel;
    }
}
