/*
 * Reports an integer action code together with the object it applies to.
 */
package com.caldedex.dingba.listener;

public interface ItemActionListener {

	void onItemAction(int action, Object object);

}
