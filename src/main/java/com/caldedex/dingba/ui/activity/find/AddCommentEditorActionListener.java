/*
 * Sends the keyboard's send action, or any Enter key event, from the comment input to the
 * activity's submit handler, so typing and tapping submit follow the same path.
 */
package com.caldedex.dingba.ui.activity.find;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class AddCommentEditorActionListener implements TextView.OnEditorActionListener {
  final AddCommentActivity activity;

  AddCommentEditorActionListener(AddCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView view, int action, KeyEvent keyEvent) {
    boolean handled = false;
    // A null keyEvent skips the Enter check and leaves only the action code to decide.
    if (action == EditorInfo.IME_ACTION_SEND
        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
      handled = true;
      activity.onSubmitClick();
    }
    return handled;
  }
}
