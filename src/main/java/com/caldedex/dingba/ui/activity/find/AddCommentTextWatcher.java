/*
 * Keeps a 140-character limit on the comment input: after each edit it works out how many
 * characters remain, then updates the counter text and color and enables or disables submit.
 */
package com.caldedex.dingba.ui.activity.find;

import android.text.Editable;
import android.text.TextWatcher;

import com.caldedex.dingba.R;

class AddCommentTextWatcher implements TextWatcher {
  final AddCommentActivity activity;

  AddCommentTextWatcher(AddCommentActivity activity) {
    this.activity = activity;
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void afterTextChanged(Editable s) {
    int inputLength = activity.addEdit.getText().length();
    // Example: 150 characters gives -10, so the last branch shows 10 through Math.abs and disables
    // submit.
    final int canInputLength = 140 - inputLength;
    // Empty input only refreshes the counter text; the color and the submit button keep whatever
    // state they had before.
    if (inputLength == 0) {
      activity.infoTxt.setText("还可以输入" + canInputLength + "个字");
    } else if (canInputLength >= 0) {
      activity.infoTxt.setText("还可以输入" + canInputLength + "个字");
      activity.infoTxt.setTextColor(activity.getResources().getColor(R.color.common_content));
      activity.submitBtn.setEnabled(true);
    } else {
      activity.infoTxt.setText("已经超出" + Math.abs(canInputLength) + "个字");
      activity.infoTxt.setTextColor(activity.getResources().getColor(R.color.common_theme));
      activity.submitBtn.setEnabled(false);
    }
  }
}
