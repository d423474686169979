/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.Platform (Mob, not served by any registry): the
 * share target handed to PlatformActionListener; the app uses it only as a type.
 */
package cn.sharesdk.framework;

/**
 * Empty, unlike ShareSDK's Platform, which has methods.
 */
public class Platform {
}
