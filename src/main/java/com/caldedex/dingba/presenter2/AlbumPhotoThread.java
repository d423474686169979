/*
 * Background thread that loads one album's photos by album name, marks those already selected, and
 * posts the list to the presenter's handler as message 2 for display.
 */
package com.caldedex.dingba.presenter2;

import android.os.Message;

import com.caldedex.dingba.entity.AlbumObject;
import com.caldedex.dingba.entity.PhotoObject;

import java.util.ArrayList;

class AlbumPhotoThread extends Thread {
    final PhotoPresenter presenter;
    final AlbumObject album;

    AlbumPhotoThread(PhotoPresenter presenter, AlbumObject album) {
        this.presenter = presenter;
        this.album = album;
    }

    @Override
    public void run() {
        super.run();
        ArrayList<PhotoObject> photoList =
                (ArrayList<PhotoObject>) presenter.albumController.getAlbumPhotos(album.getName());
        // Flags photos that match the shared selection, so the grid shows them checked.
        photoList = presenter.markChecked(photoList);
        Message msg = presenter.handler.obtainMessage();
        msg.what = 2;
        msg.obj = photoList;
        presenter.handler.sendMessage(msg);
    }
}
