/*
 * Backs the photo picker: album and photo lists load on worker threads and return through a
 * PhotoHandler that updates the view, while the photo list and the selection live in static lists
 * shared by every instance. initialized starts the album load and the all-photo load together, so
 * their order of arrival is not fixed. getPhotoByAblumName reloads the photos of one album, and
 * takePhoto launches the camera into a fresh file.
 */
package com.caldedex.dingba.presenter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import com.caldedex.dingba.entity.AlbumObject;
import com.caldedex.dingba.entity.PhotoObject;
import com.caldedex.dingba.ui.view.IphotoView;
import com.caldedex.dingba.utils.AlbumController;
import com.caldedex.dingbalib.base.Presenter;
import com.caldedex.dingbalib.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;

public class PhotoPresenter implements Presenter {
    AlbumController albumController;
    IphotoView view;
    /**
     * The handler is created with the presenter, so it delivers on the looper of the thread that
     * constructs the presenter.
     */
    Handler handler = new PhotoHandler(this);
    ArrayList<AlbumObject> albumList;
    private File photoFile = null;
    public static ArrayList<PhotoObject> photoList;
    private Context context;
    public static ArrayList<PhotoObject> selectedPhotos = new ArrayList<PhotoObject>();

    public PhotoPresenter(Context context, IphotoView view) {
        albumController = new AlbumController(context);
        this.view = view;
        this.context = context;
    }

    /**
     * For each selected photo, checks the first raw item with the same path and never unchecks
     * anything. With selections A and C and raw items A, B and C, items A and C end up checked.
     * The same list is returned.
     */
    ArrayList<PhotoObject> markChecked(ArrayList<PhotoObject> rawData) {
        int selectCount = selectedPhotos.size();
        int itemCount = rawData.size();
        for (int i = 0; i < selectCount; i++) {
            PhotoObject item = selectedPhotos.get(i);
            for (int j = 0; j < itemCount; j++) {
                PhotoObject temp = rawData.get(j);
                if (temp.getOriginalPath().equals(item.getOriginalPath())) {
                    temp.setChecked(true);
                    break;
                }
            }
        }
        return rawData;
    }

    private void loadAlbums() {
        new AlbumLoadThread(this).start();
    }

    public AlbumObject getAlbum(int index) {
        if (albumList != null && index < albumList.size()) {
            return albumList.get(index);
        }
        return null;
    }

    public File getPhotoFile() {
        return photoFile;
    }

    public void takePhoto() {
        if (FileUtil.GetSDState()) {
            photoFile = FileUtil.createPhotoFile(context);
            try {
                FileUtil.deleteFile(photoFile);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The context must be an Activity; the result comes back with request code 102,
                // and the image is written to photoFile.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                ((Activity) context).startActivityForResult(intent, 102);
                photoFile.getParentFile().mkdirs();
            }
        }
    }

    public void loadPhotos() {
        new PhotoLoadThread(this).start();
    }

    @Override
    public void initialized() {
        loadAlbums();
        loadPhotos();
    }

    @Override
    public void onDestory() {
        view = null;
    }


    public void getPhotoByAblumName(AlbumObject item) {
        new AlbumPhotoThread(this, item).start();

    }
}
