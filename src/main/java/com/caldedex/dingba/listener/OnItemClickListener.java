/*
 * Reports a click by the clicked item's integer position.
 */
package com.caldedex.dingba.listener;

public interface OnItemClickListener {

    void onItemClick(int position);

}
