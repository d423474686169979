/*
 * Callback contract that receives a single Uri from a fragment interaction.
 */
package com.caldedex.dingba.ui.fragment;

import android.net.Uri;

public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
}
