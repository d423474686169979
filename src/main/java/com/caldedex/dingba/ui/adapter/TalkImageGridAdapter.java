/*
 * Builds the photo grid for a post. Each picked photo is a TalkDeleteGridHolder cell, followed by
 * an add cell while fewer than maxNumber photos exist. setItemWidth runs in the constructor and
 * divides the screen width into square cells for columnCount columns. Every cell created here gets
 * the same layoutParams instance. Photo cells are rebound with the item listener and their
 * position on each getView.
 */
package com.caldedex.dingba.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.caldedex.dingba.R;
import com.caldedex.dingba.listener.OnItemClickListener;
import com.caldedex.dingba.entity.PhotoObject;
import com.caldedex.dingba.ui.holder.TalkAddGridHolder;
import com.caldedex.dingba.ui.holder.TalkDeleteGridHolder;

import java.util.ArrayList;

public class TalkImageGridAdapter extends BaseAdapter {
    private ArrayList<PhotoObject> photos;
    private Context context;

    /**
     * Side length in pixels of each square cell, computed by setItemWidth.
     */
    private int itemSize = 0;
    /**
     * Used only to size cells, so it should match the grid's own column count.
     */
    private int columnCount = 4;
    /**
     * Photo limit; at this count the add cell disappears.
     */
    private int maxNumber = 9;
    private OnItemClickListener itemListener;
    private AbsListView.LayoutParams layoutParams;
    private View.OnClickListener addClickListener;

    public TalkImageGridAdapter(ArrayList<PhotoObject> photos, Context context, int screenWidth,
                                OnItemClickListener listener, View.OnClickListener addListener) {
        this.photos = photos;
        this.context = context;
        itemListener = listener;
        addClickListener = addListener;
        setItemWidth(screenWidth);
    }

    @Override
    public int getCount() {
        // With 3 photos this gives 4 cells, the last being the add cell. With 9 photos and
        // maxNumber 9 it gives 9 cells.
        int count = ( photos == null ? 0 : photos.size() );
        // one extra cell for the add button while below the limit
        return count < maxNumber ? count + 1 : count ;
    }

    @Override
    public Object getItem(int position) {
        // At the add cell's position, index equal to size, this throws IndexOutOfBoundsException.
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Position equal to photos.size() is the extra add cell counted by getCount.
        if(photos.size() != maxNumber && position == photos.size()) {
            // The add cell is built new on every call and ignores convertView.
            TalkAddGridHolder gridHolder = new TalkAddGridHolder(parent.getContext(), addClickListener);
            convertView  = gridHolder;
            gridHolder.setLayoutParams(layoutParams);
        } else {
            TalkDeleteGridHolder itemView;

            // Only a recycled photo cell is reused, so a recycled add cell is never turned into a
            // photo cell.
            if (convertView != null && convertView instanceof TalkDeleteGridHolder ) {
                itemView = (TalkDeleteGridHolder) convertView;
            } else {
                itemView = new TalkDeleteGridHolder(parent.getContext());
                itemView.setLayoutParams(layoutParams);
                itemView.setTag(itemView);
                convertView = itemView;
            }
            itemView.setItemListener(itemListener);
            // A recycled cell may still show another photo, so it is rebound with the current
            // photo and position every time.
            itemView.bind(photos.get(position), position);
        }

        return convertView;
    }

    public void setItemWidth(int screenWidth) {
        int vSpacing = context.getResources().getDimensionPixelSize(R.dimen.talk_photo_vertical_space);
        int hSpacing = context.getResources().getDimensionPixelSize(R.dimen.talk_photo_horizontal_space);
        // Spacing counts columnCount - 1 inner gaps plus two outer edges. For width 1080, vSpacing
        // 10 and hSpacing 20: (1080 - (30 + 40)) / 4 = 252 px, with integer division dropping any
        // remainder.
        itemSize = (screenWidth - (vSpacing * (columnCount - 1) +  hSpacing * 2)) / columnCount;
        // Cells created earlier keep the old params object after a later call here.
        layoutParams = new AbsListView.LayoutParams(itemSize, itemSize);
    }

    /**
     * The new limit applies the next time the grid calls getCount or getView.
     */
    public void setMaxNumber(int maxCount) {
        maxNumber = maxCount;
    }
}
