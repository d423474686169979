/*
 * Holds the time and content of one itinerary step. Gson leaves either one null when its key is
 * absent.
 */
package com.caldedex.dingba.entity;

/**
 * One step of a trip's itinerary (TravelDetailObject.details), parsed by Gson.
 */
public class TravelItemObject {
    private String time;
    private String content;

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
