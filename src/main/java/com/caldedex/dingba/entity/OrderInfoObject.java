/*
 * Holds one order being assembled and carries it between Android components as a Parcelable. It
 * keeps product and station ids, travel times, chosen outbound and return seats, passengers,
 * insurance, discount and the computed total. There are two price methods: getSeatTotalPrice for
 * seat or per-person orders and getTravelTotalPrice for orders built from travel price tiers. Each
 * subtracts discount and stores its result through setTotal, so getTotal returns whichever ran
 * last. Seat lists can also be turned into JSON arrays of seat ids. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order.
 */
package com.caldedex.dingba.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldedex.dingbalib.utils.CommonUtils;
import com.caldedex.dingbalib.utils.Logger;

import java.util.ArrayList;

import org.json.JSONArray;

public class OrderInfoObject implements Parcelable {
    private String orderId;// orderId:订单ID

//	************************点击确认购买（立即购买）接口返回字段***********************
    private String travelId;// 商品ID
    private String dId;// 出发站
    private String aId;// 到达站
    private boolean isReturn;//是否返程
    private String time = "";// 时间
    /**
     * A non-empty rtime doubles price times member in the fallback branch of getSeatTotalPrice; it
     * is not consulted when goSeats is set.
     */
    private String rtime = "";// 返程时间

    /**
     * When goSeats is non-null, getSeatTotalPrice uses the seats' own prices and ignores price and
     * member.
     */
    private ArrayList<SeatObject> goSeats;// goSeats:去程座位
    private ArrayList<SeatObject> returnSeats;// returnSeats:返程座位
    private float price;// price:单价
    /**
     * Stored as an int: getIsInsurance treats any value above zero as insured, while
     * getSeatTotalPrice adds the premium only when the value is exactly 1.
     */
    private int isInsurance = 0;// isInsurance 是否购买保险
    private float insurancePrice = 0f;//保险单价
	
//	*************************乘车人列表**************************************
    private String mobile;// mobile:手机号
    /**
     * Passenger count used by the fallback price and by the per-person premium when no seat list
     * is set.
     */
    private int member = 0;// member:票数量
    private String uIds = "";//乘车人mId

	/** 合计 */
    private float total = 0f;//total:合计
    /** 折扣 */
    private float discount = 0f;

    private String didName;
    private String aName;
    private String startTime;
    private boolean isPay = false;// 是否支付
    private String productTitle;// 商品名称
	// **************************旅行产品******************************
    private ArrayList<TravelTypeObject> travelArray;
	
	//保险人信息
    private String indentityCard;// 身份证号码
    private String indentityName;// 身份证姓名
    private String birthday;// 出生日期
public static final Parcelable.Creator<OrderInfoObject> CREATOR = new OrderInfoObjectCreator();

    public OrderInfoObject() {
        super();
    }

    /**
     * Reads must follow writeToParcel exactly, field by field; adding or moving a field on only
     * one side shifts every later read. Booleans come back from one byte, where nonzero means
     * true, and a list written as null comes back null.
     */
    public OrderInfoObject(Parcel in) {
        orderId = in.readString();
        travelId = in.readString();
        dId = in.readString();
        aId = in.readString();
        isReturn = in.readByte() != 0;
        time = in.readString();
        rtime = in.readString();
        goSeats = in.readArrayList(SeatObject.class.getClassLoader());
        returnSeats = in.readArrayList(SeatObject.class.getClassLoader());
        price = in.readFloat();
        isInsurance = in.readInt();
        insurancePrice = in.readFloat();
        mobile = in.readString();
        member = in.readInt();
        uIds = in.readString();
        total = in.readFloat();
        didName = in.readString();
        aName = in.readString();
        startTime = in.readString();
        discount = in.readFloat();
        isPay = in.readByte() == 0 ? false : true;
        productTitle = in.readString();
        travelArray = in.readArrayList(TravelTypeObject.class.getClassLoader());
        
        indentityCard = in.readString();
        indentityName = in.readString();
        birthday = in.readString();
    }
    /**
     * Collects each seat's sid in list order, and a null list yields an empty array. For example,
     * seats with sid 3 and 7 give [3,7].
     */
    public JSONArray getArray(ArrayList<SeatObject> lstData) {
        JSONArray jsonArray = new JSONArray();
        if(lstData!=null) {
            for (int i = 0; i < lstData.size(); i++) {
                jsonArray.put(lstData.get(i).getSid() );
            }
        }
        return jsonArray;
    }
    public String getBirthday() {
        return birthday;
    }
    public String getDidName() {
        return didName;
    }
    public float getDiscount() {
        return discount;
    }

    public JSONArray getGoSeatArray() {
        return getArray(goSeats);
    }

    public ArrayList<SeatObject> getGoSeats() {
        return goSeats;
    }

    public String getIndentityCard() {
        return indentityCard;
    }

    public String getIndentityName() {
        return indentityName;
    }

    public float getInsurancePrice() {
        return insurancePrice;
    }

    public boolean getIsInsurance() {
        return isInsurance>0;
    }

    public int getMember() {
        return member;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderId() {
        return orderId;
    }
    public float getPrice() {
        return price;
    }
    public String getProductTitle() {
        return productTitle;
    }
    public JSONArray getReturnArray() {
        return getArray(returnSeats);
    }
    public ArrayList<SeatObject> getReturnSeats() {
        return returnSeats;
    }

    public String getRtime() {
        return rtime;
    }
    /**
     * 获取总价  乘车人数或座位总数
     */
    public float getSeatTotalPrice() {
        float sum;
        // Seat path: go seats at 30 and 30 plus one return seat at 25 sum to 85. With isInsurance
        // 1 and insurancePrice 5, the two go seats add 10, giving 95 before discount.
        if(goSeats!=null) {
            sum = 0;
            for (SeatObject seat : goSeats) {
                sum += seat.getPrice();
            }
            if(returnSeats!=null) {
                for (SeatObject seat : returnSeats) {
                    sum += seat.getPrice();
                }
            }
            // The premium is counted per go seat only, so return seats carry no extra insurance.
            if(isInsurance==1) {
                sum += insurancePrice * goSeats.size();
            }
        } else {
            // Fallback path: price 50 and member 3 give 150, or 300 when rtime is non-empty;
            // insurance of 5 per member adds 15.
            if(CommonUtils.isEmpty(rtime)) {
                sum = price * member;
            } else {
                sum = price * member * 2f;
            }
            if(isInsurance==1) {
                sum += insurancePrice * member;
            }
        }

        // Discount is applied after either path and the result is not clamped, so a discount above
        // the sum gives a negative total.
        sum -= discount;
        // Side effect: the result replaces total, so getTotal reflects this call afterwards.
        this.setTotal(sum);
        Logger.i("总价——"+sum);
        return sum;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTime() {
        return time;
    }

    public float getTotal() {
        return total;
    }

    public ArrayList<TravelTypeObject> getTravelArray() {
        return travelArray;
    }

    public String getTravelId() {
        return travelId;
    }
    public float getTravelTotalPrice() {
        float sum = 0;
        ArrayList<TravelTypeObject> lstType = getTravelArray();
        if (lstType != null) {
            for (int pos = 0; pos < lstType.size(); pos++) {
                TravelTypeObject item = lstType.get(pos);
                // Tiers with number 0 or less are skipped, so their price strings are never
                // parsed.
                if (item.getNumber() > 0) {
                    // Float.valueOf throws NumberFormatException on a non-numeric price and
                    // NullPointerException on a null one, which aborts the sum.
                    sum += Float.valueOf(item.getPrice()) * item.getNumber();
                }
            }
            // Discount and the stored total are touched only when the list exists; a null list
            // returns 0 and leaves total unchanged. For example, tiers at 120 x2 and 80 x1 give
            // 320, which becomes 300 after a discount of 20.
            sum -= discount;
            this.setTotal(sum);
            Logger.i("旅行总价——"+sum);
        }
        return sum;
    }

    public String getaId() {
        return aId;
    }

    public String getaName() {
        return aName;
    }

    public String getdId() {
        return dId;
    }

    public String getuIds() {
        return uIds;
    }

    public boolean isPay() {
        return isPay;
    }

    public boolean isReturn() {
        return isReturn;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
    public void setDidName(String didName) {
        this.didName = didName;
    }
    public void setDiscount(float discount) {
        this.discount = discount;
    }
    public void setGoSeats(ArrayList<SeatObject> seats) {
        this.goSeats = seats;
    }
    public void setIndentityCard(String indentityCard) {
        this.indentityCard = indentityCard;
    }
    public void setIndentityName(String indentityName) {
        this.indentityName = indentityName;
    }
    public void setInsurancePrice(float insurancePrice) {
        this.insurancePrice = insurancePrice;
    }
    public void setIsInsurance(int isInsurance) {
        this.isInsurance = isInsurance;
    }
    public void setMember(int members) {
        this.member = members;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public void setPay(boolean isPay) {
        this.isPay = isPay;
    }
    public void setPrice(float price) {
        this.price = price;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }
    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }
    public void setReturnSeats(ArrayList<SeatObject> returnSeats) {
        this.returnSeats = returnSeats;
    }
    public void setRtime(String rtime) {
        this.rtime = rtime;
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public void setTotal(float total) {
        this.total = total;
    }
    public void setTravelArray(ArrayList<TravelTypeObject> travelArray) {
        this.travelArray = travelArray;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }
    public void setaId(String aId) {
        this.aId = aId;
    }
    public void setaName(String aName) {
        this.aName = aName;
    }
    public void setdId(String dId) {
        this.dId = dId;
    }
    public void setuIds(String uIds) {
        this.uIds = uIds;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(travelId);
        dest.writeString(dId);
        dest.writeString(aId);
        dest.writeByte((byte) (isReturn ? 1:0));
        dest.writeString(time);
        dest.writeString(rtime);
        dest.writeList(goSeats);
        dest.writeList(returnSeats);
        dest.writeFloat(price);
        dest.writeInt(isInsurance);
        dest.writeFloat(insurancePrice);
        dest.writeString(mobile);
        dest.writeInt(member);
        dest.writeString(uIds);
        dest.writeFloat(total);
        dest.writeString(didName);
        dest.writeString(aName);
        dest.writeString(startTime);
        dest.writeFloat(discount);
        dest.writeByte((byte)(isPay ? 1:0));
        dest.writeString(productTitle);
        dest.writeList(travelArray);
        
        dest.writeString(indentityCard);
        dest.writeString(indentityName);
        dest.writeString(birthday);
        
    }
}
