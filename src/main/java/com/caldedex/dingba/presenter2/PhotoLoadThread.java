/*
 * Background thread that loads the full photo list from the AlbumController, marks the photos
 * already selected, and posts the list to the presenter's handler as message 0.
 */
package com.caldedex.dingba.presenter2;

import android.os.Message;

import com.caldedex.dingba.entity.PhotoObject;

import java.util.ArrayList;

class PhotoLoadThread extends Thread {
    final PhotoPresenter presenter;

    PhotoLoadThread(PhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        super.run();
        ArrayList<PhotoObject> pic =
                (ArrayList<PhotoObject>) presenter.albumController.getAllPhotos();

        pic = presenter.markChecked(pic);

        Message msg = presenter.handler.obtainMessage();
        msg.what = 0;
        msg.obj = pic;
        presenter.handler.sendMessage(msg);
    }
}
