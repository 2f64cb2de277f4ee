/*
 * Immutable pair of a learning-state id and its label, fixed at construction; since 0 means all,
 * real states need non-zero ids.
 */
package com.obvelio.carmate.business.jtwx.bean;

/**
 * 计划筛选的学习状态。stateId 0 表示全部，其余按请求中的 trainingState 发送。
 */
public class LearnState {
    private int stateId;
    private String stateName;

    public LearnState(int stateId, String stateName) {
        this.stateId = stateId;
        this.stateName = stateName;
    }

    public int getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }
}
