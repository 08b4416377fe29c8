package com.selvevia.velvivia.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item spacing from a CampDecorationMap (left, right and top, in px).
 */
class SpacingItemDecoration(private val spacing: Map<String, Int>) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = spacing[CampDecorationMap.leftDecoration] ?: 0
        outRect.right = spacing[CampDecorationMap.rightDecoration] ?: 0
        outRect.top = spacing[CampDecorationMap.topDecoration] ?: 0
    }
}
