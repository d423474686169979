/*
 * Builds the Alipay order parameter string and signs it with the private key from AppConfig;
 * OrderPayer calls buildOrderInfo, then signContent on its result.
 */
package com.caldedex.dingba.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.caldedex.dingba.config.AppConfig;
import com.caldedex.dingba.utils.ApiEndpoints;
import com.caldedex.dingbalib.utils.Logger;

public class PayOrderBuilder {

	public String signContent(String content)
	{
		return RsaSigner.sign(content, AppConfig.ALIPAY_PRIVATE_KEY);
	}

	public String buildOrderInfo(String subject, String body, String totalFee, String outTradeNo)
	{
		// Each value is wrapped in double quotes and pairs are joined with '&', e.g.
		// &total_fee="12.50"; the returned string is exactly what gets signed, so any change here
		// changes the signature input.
		StringBuilder orderInfo = new StringBuilder();

		// 签约合作者身份ID
		orderInfo.append("partner=" + "\"" + "YOUR_PARTNER_ID" + "\"");

		orderInfo.append("");

		// 商户网站唯一订单号
		orderInfo.append("&out_trade_no=" + "\"" + outTradeNo + "\"");

		// 商品名称
		orderInfo.append("&subject=" + "\"" + subject + "\"");

		// 商品详情
		orderInfo.append("&body=" + "\"" + body + "\"");

		// 商品金额
		orderInfo.append("&total_fee=" + "\"" + totalFee + "\"");

		// 服务器异步通知页面路径
		orderInfo.append("&notify_url=" + "\"" + ApiEndpoints.apiBaseUrl + "alipay/notify" + "\"");

		// 服务接口名称， 固定值
		orderInfo.append("&service=\"mobile.securitypay.pay\"");

		// 支付类型， 固定值
		orderInfo.append("&payment_type=\"1\"");

		// 参数编码， 固定值
		orderInfo.append("&_input_charset=\"utf-8\"");

		// 设置未付款交易的超时时间
		orderInfo.append("&it_b_pay=\"30m\"");

		Logger.e("AlipayUtils order -------------- " + orderInfo.toString());
		return orderInfo.toString();
	}

	// 获取SDK版本号
	public void getSDKVersion(Activity activity)
	{
		PayTask payTask = new PayTask(activity);
		String version = payTask.getVersion();

	}
}
