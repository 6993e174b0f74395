/*
 * Adds a fixed gap of delta pixels to the left and bottom of each grid item, except that items at
 * positions that are multiples of three get no left gap, which suits a three-column grid.
 */
package com.dorrilio.www.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int delta=0;
    private Context context;
    public GridItemDecoration(Context context, int delta) {
        this.context=context;
        this.delta=delta;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = delta;
        outRect.bottom = delta;
        // For example, with delta 20, positions 0 and 3 get left 0, while positions 1 and 4 get
        // left 20. Every item gets bottom 20.
        if (parent.getChildLayoutPosition(view)%3==0){
            outRect.left=0;
        }
    }
}
