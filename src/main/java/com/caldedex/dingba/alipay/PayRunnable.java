/*
 * Calls PayTask.pay off the UI thread, since it returns only when the payment ends, then posts the
 * result string to OrderPayer's handler as message 111.
 */
package com.caldedex.dingba.alipay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.caldedex.dingbalib.utils.Logger;

class PayRunnable implements Runnable
{
    final OrderPayer orderPayer;
    final String payInfo;

    PayRunnable(OrderPayer orderPayer, String payInfo)
    {
        this.orderPayer = orderPayer;
        this.payInfo = payInfo;
    }

    @Override
    public void run()
    {
        Logger.i("NewsPaperOrderActivity -------- payRunnable had started");

        // 构造PayTask对象
        PayTask alipay = new PayTask(orderPayer.activity);
        // 调用pay方法
        String result = alipay.pay(payInfo, true);
        Message msg = orderPayer.handler.obtainMessage(111, result);
        msg.sendToTarget();

    }
}
