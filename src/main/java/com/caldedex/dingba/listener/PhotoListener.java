/*
 * Two photo click callbacks, each passing the PhotoObject and its index.
 */
package com.caldedex.dingba.listener;

import com.caldedex.dingba.entity.PhotoObject;

/**
 * 相册回调
 * 
 */
public interface PhotoListener {
	void onPhotoCheckClick(PhotoObject photoObject, int index);

	void onPhotoImageClick(PhotoObject photoObject,
			int index);

}
