/*
 * Shows two travel items side by side in one list row, each half with its own image, type, price
 * and title views. bind fills each half from its own TravelListObject and wires a separate click
 * listener for each half, both reporting to the same TravelPairItemClickListener. Images load with
 * Glide from the item's gettImg value, with a placeholder shown until loaded.
 */
package com.caldedex.dingba.ui.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldedex.dingba.R;
import com.caldedex.dingba.entity.TravelListObject;
import com.caldedex.dingba.ui.adapter.TravelPairItemClickListener;

public class TravelPairViewHolder extends RecyclerView.ViewHolder {
    private Context context;

    private LinearLayout leftContainer;
    private ImageView leftImage;
    private TextView leftType;
    private TextView leftPrice;
    private TextView leftTitle;

    private LinearLayout rightContainer;
    private ImageView rightImage;
    private TextView rightType;
    private TextView rightPrice;
    private TextView rightTitle;

    public TravelPairViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();

        leftContainer = (LinearLayout) itemView.findViewById(R.id.akLevel_left_line);
        leftImage = (ImageView) itemView.findViewById(R.id.akLevel_left_topimg);
        leftType = (TextView) itemView.findViewById(R.id.akLevel_left_typeTxt);
        leftPrice = (TextView) itemView.findViewById(R.id.akLevel_left_Cost);
        leftTitle = (TextView) itemView.findViewById(R.id.akLevel_left_infoTxt);

        rightContainer = (LinearLayout) itemView.findViewById(R.id.akLevel_right_line);
        rightImage = (ImageView) itemView.findViewById(R.id.akLevel_right_topimg);
        rightType = (TextView) itemView.findViewById(R.id.akLevel_right_typeTxt);
        rightPrice = (TextView) itemView.findViewById(R.id.akLevel_right_Cost);
        rightTitle = (TextView) itemView.findViewById(R.id.akLevel_right_infoTxt);
    }

    public void bind(TravelListObject left, TravelListObject right, TravelPairItemClickListener listener) {
        // A null left item changes nothing, so the left half keeps the content, visibility and
        // listener from its previous bind.
        if (left != null) {
            leftContainer.setOnClickListener(new TravelLeftItemClickListener(this, listener, left));
            Glide.with(context).load(left.gettImg()).placeholder(R.drawable.ic_placeholder).into(leftImage);
            leftType.setText(left.getType());
            leftPrice.setText(left.getPrice());
            leftTitle.setText(left.getTitle());
            // Visibility is set back to VISIBLE on each bind so that a recycled row shows the half
            // it was just given.
            leftContainer.setVisibility(View.VISIBLE);
        }
        // A null right item hides the right half with INVISIBLE, which keeps its space in the
        // layout, and its old listener stays attached but cannot be reached while hidden.
        if (right != null) {
            rightContainer.setOnClickListener(new TravelRightItemClickListener(this, listener, right));
            Glide.with(context).load(right.gettImg()).placeholder(R.drawable.ic_placeholder).into(rightImage);
            rightType.setText(right.getType());
            rightPrice.setText(right.getPrice());
            rightTitle.setText(right.getTitle());
            // A recycled row may have had its right half hidden by an earlier bind with no right
            // item, so it must be made visible again here.
            rightContainer.setVisibility(View.VISIBLE);
        } else {
            rightContainer.setVisibility(View.INVISIBLE);
        }
    }
}
