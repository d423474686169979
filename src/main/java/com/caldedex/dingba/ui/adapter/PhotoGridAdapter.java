/*
 * BaseAdapter for a photo wall grid of three columns whose square cells share one computed size.
 * When showAll is set, position 0 becomes a PhotographHolder cell wired to the photograph click
 * listener and every photo moves down one position; getCount, getItem and getView all apply that
 * same offset. Photo cells are PhotoItemView instances reused when the grid offers one back, each
 * bound to its photo and its index in the photo list.
 */
package com.caldedex.dingba.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.PhotoObject;
import com.caldedex.dingba.listener.PhotoListener;
import com.caldedex.dingba.ui.holder.PhotographHolder;
import com.caldedex.dingba.ui.holder.PhotoItemView;

import java.util.ArrayList;

/**
 * 照片墙
 *
 */
public class PhotoGridAdapter extends BaseAdapter {
    /**
     * Only used by setItemWidth, where it divides the available width into cells.
     */
    private int columnCount = 3;
    private Context context;
    private boolean singleSelect;
    private PhotoListener listener;
    private View.OnClickListener photographClickListener;
    private ArrayList<PhotoObject> photos;
    private int itemWidth = 0;
    private AbsListView.LayoutParams itemLayoutParams;
    private boolean showAll = false;

    public PhotoGridAdapter(Context context, ArrayList<PhotoObject> photoList, int gridWidth, PhotoListener listener, View.OnClickListener photographClickListener, boolean singleSelect) {
        this.photos = photoList;
        this.listener = listener;
        this.photographClickListener = photographClickListener;
        this.context = context;
        this.singleSelect = singleSelect;
        setItemWidth(gridWidth);
    }

    @Override
    public int getCount() {
        int num = photos == null ? 0 : photos.size();
        // Example: 5 photos with showAll give 6 cells.
        return showAll ? num + 1 : num;
    }

    @Override
    public Object getItem(int position) {
        if (showAll) {
            // Position 0 becomes -1 and is answered with null, as is anything past the list.
            position = position - 1;
        }
        if (position < 0 || position >= photos.size()) {
            return null;
        }
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (showAll && position == 0) {
            // Built fresh on every call, never taken from convertView.
            PhotographHolder holder = new PhotographHolder(parent.getContext(), photographClickListener);
            holder.setLayoutParams(itemLayoutParams);
            return holder;
        } else {
            PhotoItemView itemView;
            // The instanceof test keeps a recycled photograph cell from being cast to
            // PhotoItemView.
            if (convertView == null || !(convertView instanceof PhotoItemView)) {
                itemView = new PhotoItemView(parent.getContext(), listener, singleSelect);
                itemView.setLayoutParams(itemLayoutParams);
                itemView.setTag(itemView);
            } else {
                itemView = (PhotoItemView) convertView;
            }

            if (showAll) {
                position = position - 1;
            }
            // Passes the list index, not the grid position.
            itemView.bind(photos.get(position), position);
            return itemView;
        }
    }

    /**
     * Shifts every photo's position, so the grid must be refreshed after calling this.
     */
    public void setAll(boolean all) {
        this.showAll = all;
    }

    public void setArrayList(ArrayList<PhotoObject> data) {
        this.photos = data;
    }

    /**
     * 设置每个Item的等宽大小
     */
    public void setItemWidth(int width) {
        // Example: width 720 with grid padding 10 and item padding 5 gives (720 - 10 * 2 - 5 * 2)
        // / 3 = 230; integer division drops any remainder.
        int grid_padding = context.getResources().getDimensionPixelSize(R.dimen.fm_margin_default_margin);
        int item_padding = context.getResources().getDimensionPixelOffset(R.dimen.item_photo_size);
        this.itemWidth = (width - grid_padding * (columnCount - 1) - item_padding * 2) / columnCount;
        // Width and height are both itemWidth, making every cell square; because the constructor
        // calls this method, context must not be null.
        this.itemLayoutParams = new AbsListView.LayoutParams(itemWidth, itemWidth);
    }

}
