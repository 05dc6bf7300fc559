/*
 * Adds a right-hand gap of the given spacing after RecyclerView items by setting the right offset
 * the layout reads for each child.
 */
package com.helper.ads.library.core.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalItemDecoration(
    private val spacing: Float,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        parent.adapter?.run {
            val index = parent.getChildLayoutPosition(view)

            // toInt truncates toward zero, so a spacing of 8.9 gives an 8-pixel gap.
            outRect.right = (index < itemCount - 1).let {
                spacing.toInt()
            }
        }
    }


}
