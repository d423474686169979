/*
 * Post callbacks: an image click with the image list, a user icon click by uId, and a collect
 * click by fId.
 */
package com.caldedex.dingba.listener;

import com.caldedex.dingba.entity.ImageItemObject;

import java.util.ArrayList;

public interface PostActionListener {

    void onImgClick(ArrayList<ImageItemObject> imgList);

    void onUserIconClick(String uId);

    void onCollectClick(String fId);

}
