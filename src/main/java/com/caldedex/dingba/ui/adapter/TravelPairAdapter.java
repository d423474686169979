/*
 * Shows a HeaderFooterAdapter list as an ad banner header, rows of two trips and a loading footer.
 * getItemCount counts rows, not items, and bindItemViewHolder turns an adapter position back into
 * two item indexes, so the two methods must change together. The banner and the rows receive
 * headClickListener and itemClickListener at bind time, so set those before binding.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.AdObject;
import com.caldedex.dingba.entity.TravelListObject;
import com.caldedex.dingba.ui.holder.AdBannerViewHolder;
import com.caldedex.dingba.ui.holder.EmptyViewHolder;
import com.caldedex.dingba.ui.holder.TravelPairViewHolder;

import java.util.ArrayList;

/**
 * Shows the travel items two per row under an ad banner header. The list content comes from
 * getItems(), and the header from getHeader().
 */
public class TravelPairAdapter extends HeaderFooterAdapter {
    private ArrayList<TravelListObject> travelList;
    private ArrayList<AdObject> adList;
    private TravelPairItemClickListener itemClickListener;
    private HeadClickListener headClickListener;

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.travel_item_head, parent, false);
        // travel_item_head holds the banner together with the category, search and more buttons,
        // all bound in one AdBannerViewHolder.
        return new AdBannerViewHolder(view);
    }

    @Override
    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header must have been set to an ArrayList of AdObject, because this cast relies on
        // it.
        try {
            ArrayList<AdObject> array = (ArrayList<AdObject>) getHeader();
            AdBannerViewHolder myHolder = (AdBannerViewHolder) holder;
            if (myHolder != null) {
                // headClickListener goes to the banner, and its category, search and more
                // listeners report back through it.
                myHolder.bind(array, headClickListener);
            }
        } catch (Error e) {
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.travel_item_list_2, parent, false);
        // Each row view has two item slots, so one holder binds a pair of trips.
        return new TravelPairViewHolder(view);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int adapterPosition) {
        // Adapter positions include the header row, so one is subtracted to get the row index into
        // the item pairs.
        int position = adapterPosition;
        if (hasHeader() && hasItems()) {
            position = position - 1;
        }
        // Row n shows items 2n and 2n+1. For example, with a header, adapter position 3 is row 2
        // and shows items 4 and 5.
        int objectPos = position * 2;
        TravelListObject object1;
        TravelListObject object2;
        int size = getItems().size();
        // If the row index is past the data, the first slot also gets null instead of an
        // out-of-range get.
        if (objectPos < size) {
            object1 = (TravelListObject) getItems().get(objectPos);
        } else {
            object1 = null;
        }

        // With an odd count the last row has no second item. For example, with 5 items, row 2
        // gives index 4 and a null second item.
        if (objectPos < (size - 1)) {
            // For example, with 4 items row 1 gives index 2, and 2 < 3 holds, so both slots are
            // filled with items 2 and 3.
            object2 = (TravelListObject) getItems().get(objectPos + 1);
        } else {
            object2 = null;
        }

        TravelPairViewHolder myHolder = (TravelPairViewHolder) holder;
        if (myHolder != null) {
            // The holder receives null for any missing slot and must handle it.
            myHolder.bind(object1, object2, itemClickListener);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        // The footer is a static loading row with nothing to bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_list_item, parent, false);
        ImageView imageLogo = (ImageView) view.findViewById(R.id.emptyListLogoImage);
        imageLogo.setImageResource(R.drawable.reg_logo_loading);
        // The footer looks the same as the one in PersonalCenterAdapter: the loading logo is set
        // once, at creation.
        return new EmptyViewHolder(view);
    }

    @Override
    protected void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Overrides the base count because each row holds two items. For example, 5 items give
        // ceil(2.5) = 3 rows, plus 1 each for the header and the footer.
        int countIndex = (int) (Math.ceil(getItems().size() / 2.0));
        if (hasHeader()) {
            countIndex += 1;
        }

        if (hasFooter()) {
            countIndex += 1;
        }
        return countIndex;
    }

    public void setOnItemClickListener(TravelPairItemClickListener listener) {
        // Only rows bound after this call receive the new listener.
        itemClickListener = listener;
    }

    public void setHeadClickListener(HeadClickListener listener) {
        headClickListener = listener;
    }

    public void setTravelArray(ArrayList<TravelListObject> travelArray) {
        this.travelList = travelArray;
    }

    public void setAdArray(ArrayList<AdObject> adArray) {
        this.adList = adArray;
    }
}
