/*
 * Gson fills the order fields. The only setter is for type, so the client can tag each row with
 * its source list before showing it.
 */
package com.caldedex.dingba.entity;

/**
 * Order row parsed by Gson from order/used, order/completed and order/pending. The client
 * overwrites type with the list it came from: 0 used, 1 completed, 2 pending (pay button shown).
 */
public class OrderListObject {
    private String title;
    private String date;
    private String price;
    private int type;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
