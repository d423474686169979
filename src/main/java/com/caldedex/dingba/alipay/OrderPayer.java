/*
 * Starts an Alipay payment for an order and reports the outcome through PayCallback. pay builds
 * and signs the order string on the calling thread, then runs PayRunnable on a new thread; the
 * result returns through PayHandler.
 */
package com.caldedex.dingba.alipay;

import android.app.Activity;
import android.os.Handler;

import com.caldedex.dingba.entity.OrderInfoObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;

public class OrderPayer
{
    Handler handler;
    PayCallback callback;
    Activity activity;

    public OrderPayer(PayCallback callback, Activity activity)
    {
        // The no-argument Handler constructor binds to the constructing thread's Looper, so this
        // object must be built on a thread that has one, normally the UI thread.
        this.handler = new PayHandler(this);
        this.callback = callback;
        this.activity = activity;
    }

    public void pay(OrderInfoObject data, int orderType)
    {
        PayOrderBuilder builder = new PayOrderBuilder();

        // orderType 0 charges the travel total; any other value charges the seat total.
        float totalPrice = 0;
        if (orderType == 0)
            totalPrice = data.getTravelTotalPrice();
        else
            totalPrice = data.getSeatTotalPrice();

        String newPrice = new DecimalFormat("##0.00").format(totalPrice);

        String orderInfo = builder.buildOrderInfo(data.getProductTitle(), "", newPrice, data.getOrderId());

        String sign = builder.signContent(orderInfo);

        try
        {
            sign = URLEncoder.encode(sign, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";

        Runnable payRunnable = new PayRunnable(this, payInfo);
        Thread payThread = new Thread(payRunnable); // 构造一个用于支付的线程
        payThread.start();
    }
}
