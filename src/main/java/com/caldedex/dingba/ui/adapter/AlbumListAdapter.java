/*
 * Adapts a list of AlbumObject for a BaseAdapter list. Each row is itself an AlbumHolder view
 * filled from its album.
 */
package com.caldedex.dingba.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caldedex.dingba.entity.AlbumObject;
import com.caldedex.dingba.ui.holder.AlbumHolder;

import java.util.ArrayList;

/**
 * 相册列表: one AlbumHolder row per album of the given list (the list is kept, not copied).
 */
public class AlbumListAdapter extends BaseAdapter {
    private ArrayList<AlbumObject> albums;

    public AlbumListAdapter(ArrayList<AlbumObject> albums) {
        this.albums = albums;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested.
        return albums == null ? 0 : albums.size();
    }

    @Override
    public Object getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled view is reused only when it is an AlbumHolder; any other view is replaced.
        // A reused holder is always refilled, so no earlier album remains visible.
        AlbumHolder holder = convertView instanceof AlbumHolder
                ? (AlbumHolder) convertView : new AlbumHolder(parent.getContext());
        holder.fillData(albums.get(position));
        return holder;
    }
}
