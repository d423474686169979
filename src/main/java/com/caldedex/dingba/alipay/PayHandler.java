/*
 * Runs on the Looper of the thread that built OrderPayer, turns the raw PayTask result string
 * posted by PayRunnable into a PayResult, and maps its status to one PayCallback call.
 */
package com.caldedex.dingba.alipay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.caldedex.dingbalib.utils.Logger;

class PayHandler extends Handler
{
    final OrderPayer orderPayer;

    PayHandler(OrderPayer orderPayer)
    {
        this.orderPayer = orderPayer;
    }

    @Override
    public void dispatchMessage(Message msg)
    {
        super.dispatchMessage(msg);

        switch (msg.what)
        {
            // 111 is the what value PayRunnable uses for the result; other messages get only the
            // default dispatch above.
            case 111:
                String result = (String) msg.obj;
                PayResult payResult = new PayResult(result);

                String resultInfo = payResult.getResultInfo();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功

                Logger.i("NewsPaperOrder response -------------- resultInfo=" + resultInfo + " resultStatus=" + resultStatus);

                // 9000 calls onPaySuccess; 8000, 6001 and 6002 send an empty code with a fixed
                // message, 4000 sends both empty, and any other status passes status and result
                // info through unchanged.
                if (TextUtils.equals(resultStatus, "9000"))
                {
                    orderPayer.callback.onPaySuccess();
                }
                else if (TextUtils.equals(resultStatus, "8000"))
                {
                    orderPayer.callback.onPayResult("", "订单正在处理中");
                }
                else if (TextUtils.equals(resultStatus, "4000"))
                {
                    orderPayer.callback.onPayResult("", "");
                } else if (TextUtils.equals(resultStatus, "6001"))
                {
                    orderPayer.callback.onPayResult("", "用户中途取消");
                } else if (TextUtils.equals(resultStatus, "6002"))
                {
                    orderPayer.callback.onPayResult("", "网络连接出错");
                }
                else
                {
                    orderPayer.callback.onPayResult(resultStatus, resultInfo);
                }
                break;
        }
    }
}
