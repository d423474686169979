/*
 * Handles the reply to saving a contact from EditUserActivity. On code 0 it stores the returned
 * uid as the contact's id, marks the contact checked, posts it on EventBus with event code 30 and
 * closes the screen. Any other code, or onError, only shows a failure toast.
 */
package com.caldedex.dingba.ui.activity.book;

import com.caldedex.dingba.entity.ContactsObject;
import com.caldedex.dingba.callback.ResponseCallback;
import com.caldedex.dingba.utils.AppUtils;
import com.caldedex.dingba.utils.ErrorType;
import com.caldedex.dingbalib.eventbus.EventCenter;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;

class SaveUserInfoCallback
  implements ResponseCallback
{
  final EditUserActivity activity;
  final ContactsObject contact;
  
  SaveUserInfoCallback(EditUserActivity activity, ContactsObject contact)
  {
    this.activity = activity;
    this.contact = contact;
  }
  
  @Override
  public void onError(ErrorType errorType, String message)
  {
    AppUtils.toast("保存失败,请重试!");
  }
  
  @Override
  public void onResult(int code, String message, String result, JSONObject json)
  {
    if (code == 0)
    {
      try
      {
        // A missing data or uid field is only logged as a JSONException. The event is still posted
        // and the screen still closes, with the contact's id and check state left unchanged.
        String uid = json.getJSONObject("data").getString("uid");
        this.contact.setCid(uid);
        this.contact.setCheck(true);
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
      EventBus.getDefault().post(new EventCenter(30, this.contact));
      this.activity.finish();
      return;
    }
    AppUtils.toast("保存失败,请重试!");
  }
}
