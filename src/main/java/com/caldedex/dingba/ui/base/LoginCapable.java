/*
 * Adds nothing to LoginHandler; the three base screen classes implement it.
 */
package com.caldedex.dingba.ui.base;

public interface LoginCapable extends LoginHandler {

}
