/*
 * Callback for choice rows: a row tap reaches onItemClick, a sign-button tap reaches onSignClick.
 */
package com.caldedex.dingba.ui.adapter;

import com.caldedex.dingba.entity.ChoiseListObject;

public interface ChoiseListClickListener {
    void onItemClick(int position, ChoiseListObject item);

    void onSignClick(int position, ChoiseListObject item);
}
