/*
 * Shows the result of a WeChat payment. The WeChat SDK delivers the result in the launching
 * intent, or in onNewIntent when this activity is reused. Both intents go to handleIntent, which
 * calls back onResp. onResp writes success or failure text and records the outcome in paySuccess.
 * finish reads that flag, so leaving the screen after a successful payment opens MainActivity.
 */
package com.caldedex.dingba.wxapi;

import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.caldedex.dingba.R;
import com.caldedex.dingba.ui.activity.MainActivity;
import com.caldedex.dingba.ui.base.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
	
	@Bind(R.id.result_text)   protected TextView mResultTxt;
	private IWXAPI wxApi;
	/**
	 * Starts false and changes only when onResp sees a pay response; other response types leave it
	 * unchanged.
	 */
	private boolean paySuccess=false;
	
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.wxpayentry;
    }
    
    @Override
    protected void initViewsAndEvents() {
    	wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }
    
    @Override
    public void finish() {
    	// The activity finishes first; MainActivity is started only when the last pay response was
    	// a success.
    	super.finish();
    	if(paySuccess){
    		readyGo(MainActivity.class);
    	}
    }
    
    @OnClick(R.id.setting)
    protected void onBackClick() {
    	finish();
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest WeChat callback intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// 5: 微信支付的回调类型
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// Any other errCode, such as the user cancelling, is shown as failure and clears
			// paySuccess.
			if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
				mResultTxt.setText("支付成功");
				paySuccess = true;
			} else {
				mResultTxt.setText("支付失败");
				paySuccess = false;
			}
		}
	}
}
