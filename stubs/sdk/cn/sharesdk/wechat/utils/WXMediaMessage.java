/*
 * Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WXMediaMessage (Mob, not served by any
 * registry).
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
}
