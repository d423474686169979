/*
 * Wraps one time string. The no-argument constructor lets Gson create it before filling time.
 */
package com.caldedex.dingba.entity;

/**
 * Departure or return time slot (shift/time, shift/return), parsed by Gson from {time}.
 */
public class BookTimeObject {
    private String time;

    public BookTimeObject() {}

    public BookTimeObject(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
