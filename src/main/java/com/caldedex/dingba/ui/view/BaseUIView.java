/*
 * Empty marker type that most view interfaces in this package extend, giving them one common
 * supertype.
 */
package com.caldedex.dingba.ui.view;

public interface BaseUIView {
}
