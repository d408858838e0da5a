/*
 * Gives every grid cell the same inset on all four sides. The inset is converted from 2 dp to
 * pixels on each call, so two neighbouring cells together show twice that gap.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A 2 dp gap around each grid cell. */
final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The result is rounded: at density 2.75, 5.5 px becomes 6 px.
        int gap = Math.round(2 * view.getResources().getDisplayMetrics().density);
        outRect.set(gap, gap, gap, gap);
    }
}
