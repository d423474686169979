/*
 * Makes the go fragment's refresh layout begin refreshing each time this task is run.
 */
package com.caldedex.dingba.ui.fragment;

class GoRefreshRunnable implements Runnable {
    final GoFragment fragment;

    GoRefreshRunnable(GoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.bga.beginRefreshing();
    }
}
