/*
 * Feeds five prepared PayTask answers through PayRunnable, one at a time, and records which
 * PayCallback method each answer reaches and with what arguments. Each answer runs on its own
 * thread, and that thread is joined before the main looper is idled. This way the handler message
 * the thread posts is delivered before the next answer is set, and the outcomes list grows in the
 * same order as the answers.
 */
package com.caldedex.dingba.alipay;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Alipay result string, parsed by PayResult in PayHandler, decides which PayCallback call the screen gets. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Test
    public void resultStatusDecidesTheCallback() throws Exception {
        List<String> outcomes = new ArrayList<>();
        OrderPayer payer = new OrderPayer(new PayCallback() {
            @Override
            public void onPaySuccess() {
                outcomes.add("paid");
            }

            @Override
            public void onPayResult(String reasonCode, String reason) {
                outcomes.add(reasonCode + "|" + reason);
            }
        }, Robolectric.setupActivity(Activity.class));
        String[] answers = {
                "resultStatus={9000};result={partner=\"2088\"&out_trade_no=\"1001\"&success=\"true\"};memo={}",
                "resultStatus={8000};result={};memo={处理中}",
                null, // the stand-in's own answer: cancelled
                "resultStatus={6002};result={};memo={网络异常}",
                "resultStatus={4001};result={订单参数错误};memo={}"};
        for (String answer : answers) {
            PayTask.setNextResult(answer);
            // as OrderPayer.pay runs it: PayTask on a worker thread, its answer handed to PayHandler
            Thread payThread = new Thread(new PayRunnable(payer, "out_trade_no=\"1001\""));
            payThread.start();
            payThread.join();
            // Delivers the message PayHandler got from the worker thread; without this idle no
            // callback would run before the next answer replaces this one.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only 9000 reaches onPaySuccess. The others reach onPayResult with an empty reason code
        // and a fixed message, except 4001, whose code and result text come through as given.
        assertEquals(Arrays.asList("paid", "|订单正在处理中", "|用户中途取消", "|网络连接出错", "4001|订单参数错误"), outcomes);
    }
}
