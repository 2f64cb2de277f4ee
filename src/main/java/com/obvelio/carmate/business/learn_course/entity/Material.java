package com.obvelio.carmate.business.learn_course.entity;

/**
 * A downloadable material attached to a courseware.
 */
public class Material {

    private String url;// 资料下载地址

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
