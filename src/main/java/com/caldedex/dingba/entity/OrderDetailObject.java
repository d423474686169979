/*
 * A plain data holder for one order's details: product, stations, seat list, count, prices,
 * payment type and state, and a departure date and hour kept as separate strings. It is not
 * Parcelable and declares no constructor, so it is built with the default constructor and filled
 * through setters. Every getter returns the stored value without change.
 */
package com.caldedex.dingba.entity;

public class OrderDetailObject {
    private float discount;  //金额(使用通兑券之后的金额)
    private String endStation;
    private int number;
    private String orderid;
    private int payType;
    private float price;
    private String productTitle;
    private String productid;
    /**
     * Seat labels as an array. It stays null until setSeats is called or JSON supplies it.
     */
    private String[] seats;
    private String startStation;
    private float total; //(使用通兑券之前的金额)
    private int travelType;
    private String aId;
    private String dId;
    /**
     * Date and hour are stored as two separate strings, and nothing here joins or checks them.
     */
    private String sTimeDate;
    private String sTimeHour;
    private boolean isPay;

    public float getDiscount() {
        return discount;
    }

    public String getEndStation() {
        return endStation;
    }

    public int getNumber() {
        return number;
    }

    public String getOrderid() {
        return orderid;
    }

    public int getPayType() {
        return payType;
    }

    public float getPrice() {
        return price;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductid() {
        return productid;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into the returned array changes this
     * order's seats.
     */
    public String[] getSeats() {
        return seats;
    }

    public String getStartStation() {
        return startStation;
    }

    public float getTotal() {
        return total;
    }

    public int getTravelType() {
        return travelType;
    }

    public String getaId() {
        return aId;
    }

    public String getdId() {
        return dId;
    }

    public String getsTimeDate() {
        return sTimeDate;
    }

    public String getsTimeHour() {
        return sTimeHour;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setEndStation(String endStation) {
        this.endStation = endStation;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * Setter for isPay. The matching getter is isPay(), in the JavaBean form for booleans.
     */
    public void setPay(boolean isPay) {
        this.isPay = isPay;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show up here.
     */
    public void setSeats(String[] seats) {
        this.seats = seats;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setTravelType(int travelType) {
        this.travelType = travelType;
    }

    public void setaId(String aId) {
        this.aId = aId;
    }

    public void setdId(String dId) {
        this.dId = dId;
    }

    public void setsTimeDate(String sTimeDate) {
        this.sTimeDate = sTimeDate;
    }

    public void setsTimeHour(String sTimeHour) {
        this.sTimeHour = sTimeHour;
    }
}
