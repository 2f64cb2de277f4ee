/*
 * Post record with an id, a name and the id of its matching qualification. The two qualification
 * dates are strings in the yyyy-MM-dd pattern and are not parsed here.
 */
package com.obvelio.carmate.business.jtwx.apply.response;

/**
 * 培训岗位. The qualification dates are filled on the device from the matching qualification.
 */
public class ApplyPost {
    private String id;// 岗位id
    private String name;// 岗位名称
    /**
     * Key used to find the qualification whose dates are copied into the two fields below.
     */
    private String qualificationId;// 对应资格证id
    /**
     * Kept as text, so any code that compares or parses it must use the yyyy-MM-dd pattern.
     */
    private String qualificationEffectiveDate;// 资格证生效日期 yyyy-MM-dd
    private String qualificationExpirationDate;// 资格证过期日期 yyyy-MM-dd

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQualificationId() {
        return qualificationId;
    }

    public void setQualificationId(String qualificationId) {
        this.qualificationId = qualificationId;
    }

    public String getQualificationEffectiveDate() {
        return qualificationEffectiveDate;
    }

    /**
     * A setter exists so the dates can be filled in after the post itself was received.
     */
    public void setQualificationEffectiveDate(String qualificationEffectiveDate) {
        this.qualificationEffectiveDate = qualificationEffectiveDate;
    }

    public String getQualificationExpirationDate() {
        return qualificationExpirationDate;
    }

    public void setQualificationExpirationDate(String qualificationExpirationDate) {
        this.qualificationExpirationDate = qualificationExpirationDate;
    }
}
