package com.caldedex.dingba.entity;

/**
 * Comment on a trip (package/comments); same keys as a talk comment.
 */
public class TravelCommentObject extends TalkComObject {
}
