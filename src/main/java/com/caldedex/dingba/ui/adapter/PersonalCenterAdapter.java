/*
 * Supplies HeaderFooterAdapter with three view kinds for a user page. The header is a
 * UserInfoViewHolder from frag_u_detail_userinfo. Talk rows are TalkPraiseHolder views from
 * fm_d_post_item. The footer is empty_list_item showing the loading logo. The base class picks
 * which create and bind pair runs for a position. Both listeners are only stored here and handed
 * to the holders while binding, so set them before rows are bound or notify afterwards.
 */
package com.caldedex.dingba.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.TalkDetailObject;
import com.caldedex.dingba.entity.UserInfoObject;
import com.caldedex.dingba.listener.TalkDetailListener;
import com.caldedex.dingba.ui.holder.EmptyViewHolder;
import com.caldedex.dingba.ui.holder.TalkPraiseHolder;
import com.caldedex.dingba.ui.holder.UserInfoViewHolder;

/**
 * Shows a user info header, then talk items, then a loading footer. showDetail is fixed at
 * construction.
 */
public class PersonalCenterAdapter extends HeaderFooterAdapter {
    private TalkDetailListener detailListener;
    private View.OnClickListener clickListener;
    private boolean showDetail = false;

    public PersonalCenterAdapter(boolean show) {
        // showDetail has no setter, so changing the mode means building a new adapter.
        showDetail = show;
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_u_detail_userinfo, parent, false);
        return new UserInfoViewHolder(view);
    }

    @Override
    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header must have been set to a UserInfoObject, because this cast relies on it.
        UserInfoObject object = (UserInfoObject) getHeader();
        UserInfoViewHolder myHolder = (UserInfoViewHolder) holder;
        if (myHolder != null) {
            // The header receives the opposite of showDetail, while items receive showDetail
            // itself.
            myHolder.bind(object, clickListener, !showDetail);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fm_d_post_item, parent, false);
        return new TalkPraiseHolder(view);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItem removes the header offset, but the holder receives the unadjusted adapter
        // position.
        TalkDetailObject object = (TalkDetailObject) getItem(position);
        TalkPraiseHolder myHolder = (TalkPraiseHolder) holder;
        if (myHolder != null) {
            // For example, with a header the first talk is at adapter position 1, so getItem
            // returns talk 0 while the holder receives 1.
            myHolder.bind(object, position, detailListener, showDetail);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        // The footer is a static loading row with nothing to bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_list_item, parent, false);
        ImageView imageLogo = (ImageView) view.findViewById(R.id.emptyListLogoImage);
        // The image is replaced at creation, so every footer shows the loading logo whatever the
        // layout sets.
        imageLogo.setImageResource(R.drawable.reg_logo_loading);
        return new EmptyViewHolder(view);
    }

    @Override
    protected void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public void setDetailListener(TalkDetailListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }
}
