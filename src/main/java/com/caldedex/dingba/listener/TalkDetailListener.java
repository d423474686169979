/*
 * Seven click callbacks for a TalkDetailObject shown at a list position: more, item, head, share,
 * image, reply and praise. Each one passes both the position and the object.
 */
package com.caldedex.dingba.listener;

import com.caldedex.dingba.entity.TalkDetailObject;

public interface TalkDetailListener {

	void onMoreClick(int position, TalkDetailObject talkDetailObject);

	void onItemClick(int position, TalkDetailObject talkDetailObject);

	void onHeadClick(int position, TalkDetailObject talkDetailObject);

	void onShareClick(int position, TalkDetailObject talkDetailObject);

	void onImageClick(int position, TalkDetailObject talkDetailObject);

	void onReplyClick(int position, TalkDetailObject talkDetailObject);

	void onPraiseClick(int position, TalkDetailObject talkDetailObject);

}
