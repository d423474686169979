/*
 * Background thread that fetches the album list from the presenter's AlbumController and posts it
 * to the presenter's handler as message 1, which PhotoHandler turns into a showAlbum call.
 */
package com.caldedex.dingba.presenter2;

import android.os.Message;

import com.caldedex.dingba.entity.AlbumObject;

import java.util.ArrayList;

class AlbumLoadThread extends Thread {
    final PhotoPresenter presenter;

    AlbumLoadThread(PhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        super.run();
        ArrayList<AlbumObject> albumList =
                (ArrayList<AlbumObject>) presenter.albumController.getAlbums();

        Message msg = presenter.handler.obtainMessage();
        msg.what = 1;
        msg.obj = albumList;
        presenter.handler.sendMessage(msg);
    }
}
