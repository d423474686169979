/*
 * Callback contract taking photo lists with a hasDefault flag, and album lists; it does not extend
 * BaseUIView.
 */
package com.caldedex.dingba.ui.view;

import com.caldedex.dingba.entity.AlbumObject;
import com.caldedex.dingba.entity.PhotoObject;

import java.util.ArrayList;

public interface IphotoView {
    void showPhoto(ArrayList<PhotoObject>photos,boolean hasDefault);
    void showAlbum(ArrayList<AlbumObject>albums);
}
