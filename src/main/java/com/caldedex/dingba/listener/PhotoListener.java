package com.caldedex.dingba.listener;

import com.caldedex.dingba.entity.PhotoObject;

/**
 * 相册回调
 * 
 */
public interface PhotoListener {
	void onPhotoClick(PhotoObject photoObject, int action);

	void onPhotoLongClick(PhotoObject headBroadObject,
			int action);

}
