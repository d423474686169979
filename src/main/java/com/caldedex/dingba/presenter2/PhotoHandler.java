/*
 * Receives results from the photo loading threads on the handler's thread and shows them: 0 is all
 * photos, 1 is the album list and 2 is one album's photos. Each result is stored on the presenter,
 * with photos going into the static photoList, before it is displayed.
 */
package com.caldedex.dingba.presenter2;

import android.os.Handler;
import android.os.Message;

import com.caldedex.dingba.entity.AlbumObject;
import com.caldedex.dingba.entity.PhotoObject;

import java.util.ArrayList;

class PhotoHandler extends Handler {
    final PhotoPresenter presenter;

    PhotoHandler(PhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive after onDestory cleared the view are dropped.
        if (presenter.view == null) return;
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                PhotoPresenter.photoList = (ArrayList<PhotoObject>) msg.obj;
                // The second argument is true only for the all-photos load.
                presenter.view.showPhoto(PhotoPresenter.photoList, true);
                break;
            case 1:
                presenter.albumList = (ArrayList<AlbumObject>) msg.obj;
                presenter.view.showAlbum(presenter.albumList);
                break;
            case 2:
                PhotoPresenter.photoList = (ArrayList<PhotoObject>) msg.obj;
                presenter.view.showPhoto(PhotoPresenter.photoList, false);
                break;
        }
    }
}
