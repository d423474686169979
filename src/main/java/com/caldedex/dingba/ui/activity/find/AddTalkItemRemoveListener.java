/*
 * Removes a tapped photo from AddTalkActivity's selection, refreshes the photo adapter and
 * recomputes whether the submit button is enabled.
 */
package com.caldedex.dingba.ui.activity.find;

import com.caldedex.dingba.listener.OnItemClickListener;

class AddTalkItemRemoveListener implements OnItemClickListener {
    final AddTalkActivity activity;

    AddTalkItemRemoveListener(AddTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int positon) {
        // Removes by index, so positon must be a valid index into selectedPhotos.
        activity.selectedPhotos.remove(positon);
        activity.photoAdapter.notifyDataSetChanged();
        // Submit needs at least one photo and non-empty text. Removing the only photo disables it
        // whatever the text; with two photos and some text, removing one leaves it enabled.
        if (activity.selectedPhotos.size() == 0) {
            activity.submitBtn.setEnabled(false);
        } else if (activity.contentTxt.getText().length() > 0) {
            activity.submitBtn.setEnabled(true);
        } else {
            activity.submitBtn.setEnabled(false);
        }
    }
}
