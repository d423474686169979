/*
 * Shows a row of five star images as a rating. The constructor inflates grade_show_layout and
 * collects the five stars in order. setLevel stores the level and repaints, marking the first
 * level stars checked and the rest unchecked.
 */
package com.caldedex.dingbalib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caldedex.dingbalib.R;

import java.util.ArrayList;

public class GradeShowView extends LinearLayout {
    private ArrayList<ImageView> checkBoxes;
    /**
     * -1 means no level has been set; until setLevel runs, the stars keep the images the layout
     * gives them.
     */
    private int level=-1;
    public GradeShowView(Context context) {
        this(context, null);
    }

    public GradeShowView(Context context,AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public GradeShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData(attrs, defStyle);
    }

    private void initData(AttributeSet attrs, int defStyle) {
        // Inflated without attaching and then added explicitly, so the inflated root becomes the
        // single child of this LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.grade_show_layout, this, false);
        addView(view);

        ImageView checkBox1= (ImageView) view.findViewById(R.id.checkbox_1);
        ImageView checkBox2= (ImageView) view.findViewById(R.id.checkbox_2);
        ImageView checkBox3= (ImageView) view.findViewById(R.id.checkbox_3);
        ImageView checkBox4= (ImageView) view.findViewById(R.id.checkbox_4);
        ImageView checkBox5= (ImageView) view.findViewById(R.id.checkbox_5);
        // List order matters: index i is star i+1 and is compared against level in setGradeLevel.
        checkBoxes=new ArrayList<>();
        checkBoxes.add(checkBox1);
        checkBoxes.add(checkBox2);
        checkBoxes.add(checkBox3);
        checkBoxes.add(checkBox4);
        checkBoxes.add(checkBox5);
    }

    private void setGradeLevel(){
        for (int i = 0; i < checkBoxes.size(); i++) {
            ImageView view= checkBoxes.get(i);
            // Level 3 checks indexes 0 to 2 and unchecks 3 and 4; 0 or below unchecks all, and 5
            // or more checks all.
            if (i<level){
                view.setImageResource(R.mipmap.ic_start_checked);
            }else{
                view.setImageResource(R.mipmap.ic_start);

            }
        }
    }
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        // Any int is stored as given, so getLevel returns it unclamped.
        this.level = level;
        setGradeLevel();
    }
}
