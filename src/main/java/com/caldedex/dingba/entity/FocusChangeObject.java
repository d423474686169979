/*
 * Immutable pair of an id and an int state, both set in the constructor. What state means depends
 * on the event code.
 */
package com.caldedex.dingba.entity;

/**
 * EventBus payload: a user or talk id with a state (follow flag for code 14, comment count for
 * code 17).
 */
public class FocusChangeObject {
    private String uid;
    private int state;

    public FocusChangeObject(String uid, int state) {
        this.uid = uid;
        this.state = state;
    }

    public String getUid() {
        return uid;
    }

    public int getState() {
        return state;
    }
}
