package com.obvelio.carmate.business.jtwx.apply.response;

/**
 * 继续教育类型, built on the device: id is the code sent as the goods' training type.
 */
public class TrainType {
    private String id;
    private String name;

    public TrainType(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
