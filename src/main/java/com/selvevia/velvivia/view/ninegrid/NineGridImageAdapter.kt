/*
 * Supplies the cell views and data for a NineGridView from a list of image URL strings, creating
 * or reusing a RoundImageView for each cell. For each cell, getView picks a four-slot
 * corner-radius array from the image count and the cell's position. It also picks a size suffix
 * from picSize, starts the image load and then applies the radii. getCount and getItem read the
 * same list, so any position passed to getView must be below its size.
 */
package com.selvevia.velvivia.view.ninegrid

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.selvevia.velvivia.R
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import com.selvevia.velvivia.view.round.RoundImageView
import density.DensityUtil
import text.ContentFormatter

/**
 * picSize.first is the suffix used only when there is exactly one image; picSize.second is used
 * for every cell when there are more.
 */
class NineGridImageAdapter(private val mContext: Context?, private val mImageBeans: List<String>, private val picSize:Pair<String,String>) : NineGridView.NineGridItemProvider<String> {

    /**
     * Returns null when no context was given, so no cell view is built in that case.
     */
    override fun getView(position: Int, convertView: View?):View? {
        if(mContext != null) {
            var iv: RoundImageView
            if (convertView == null) {
                iv = RoundImageView(mContext)
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                iv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            } else {
                // A recycled view is assumed to be one this method created; any other View type
                // throws ClassCastException here.
                iv = convertView as RoundImageView
            }
            // Throws IndexOutOfBoundsException if position is not below the list size.
            val imageBean = mImageBeans[position]
            // Only the outer corners of the whole grid are rounded
            var array = floatArrayOf(0f, 0f, 0f, 0f)

            var subUrl = picSize.second

            // With one image, every slot of the array gets a 6 dp radius converted to pixels.
            if(mImageBeans.size == 1){
                subUrl = picSize.first
                array = floatArrayOf(
                    DensityUtil.dpToPx(6f).toFloat(),
                    DensityUtil.dpToPx(6f).toFloat(),
                    DensityUtil.dpToPx(6f).toFloat(),
                    DensityUtil.dpToPx(6f).toFloat()
                )
            }else{
                // With two images, position 0 fills slots 0 and 2 and position 1 fills slots 1 and
                // 3.
                if(mImageBeans.size == 2) {
                    if (position == 0) {
                        array = floatArrayOf(
                            DensityUtil.dpToPx(6f).toFloat(),
                            0f,
                            DensityUtil.dpToPx(6f).toFloat(),
                            0f
                        )
                    } else if (position == 1) {
                        array = floatArrayOf(
                            0f,
                            DensityUtil.dpToPx(6f).toFloat(),
                            0f,
                            DensityUtil.dpToPx(6f).toFloat()
                        )
                    }
                }else{
                    // With four images, position 0 fills slot 0, position 2 slot 1, and position 3
                    // slots 2 and 3; position 1 keeps all zeros.
                    if(mImageBeans.size == 4){
                        if(position == 0){
                            array = floatArrayOf(
                                DensityUtil.dpToPx(6f).toFloat(),
                                0f,
                                0f,
                                0f
                            )
                        }else if(position == 2){
                            array = floatArrayOf(
                                0f,
                                DensityUtil.dpToPx(6f).toFloat(),
                                0f,
                                0f
                            )
                        }else if(position == 3){
                            array = floatArrayOf(
                                0f,
                                0f,
                                DensityUtil.dpToPx(6f).toFloat(),
                                DensityUtil.dpToPx(6f).toFloat()
                            )
                        }
                    }else{
                        // For three, five or more images, positions 0 and 2 take slots 0 and 1;
                        // with three images they also take slots 2 and 3, so position 0 gives
                        // [6dp, 0, 6dp, 0] and position 1 stays all zeros.
                        if(position == 0){
                            array = floatArrayOf(
                                DensityUtil.dpToPx(6f).toFloat(),
                                0f,
                                if(mImageBeans.size == 3) DensityUtil.dpToPx(6f).toFloat() else 0f,
                                0f
                            )
                        }else if(position == 2){
                            array = floatArrayOf(
                                0f,
                                DensityUtil.dpToPx(6f).toFloat(),
                                0f,
                                if(mImageBeans.size == 3) DensityUtil.dpToPx(6f).toFloat() else 0f
                            )
                        }else if(position == 3 && mImageBeans.size <= 6){
                            array = floatArrayOf(
                                0f,
                                0f,
                                DensityUtil.dpToPx(6f).toFloat(),
                                0f
                            )
                        }else if(position == 5 && mImageBeans.size <= 6){
                            array = floatArrayOf(
                                0f,
                                0f,
                                0f,
                                DensityUtil.dpToPx(6f).toFloat()
                            )
                        }else if(position == 6){
                            array = floatArrayOf(
                                0f,
                                0f,
                                DensityUtil.dpToPx(6f).toFloat(),
                                0f
                            )
                        }else if(position == 8){
                            array = floatArrayOf(
                                0f,
                                0f,
                                0f,
                                DensityUtil.dpToPx(6f).toFloat()
                            )
                        }else {
                            // Any other position, such as 1 or 4, keeps all four slots at zero.
                            array = floatArrayOf(
                                0f,
                                0f,
                                0f,
                                0f
                            )
                        }
                    }
                }
            }

            // The suffix is appended only when ContentFormatter.format returns non-null; otherwise
            // null goes to the loader, with the drawable as the default image. For a single image
            // with picSize ("a", "b"), the URL becomes the formatted URL plus "?imageView2/1/a".
            with(ImageLoadExt) { iv.loadImageForActivity(mContext, ContentFormatter.format(imageBean)?.let { "$it?imageView2/1/${subUrl}" },R.drawable.icon_home_banner_default) }

            // Radii are set on every call, including for recycled views, so a view reused at
            // another position does not keep its old corners.
            iv.setRadii(array[0], array[1], array[2], array[3])

            return iv
        }

        return null

    }

    /**
     * Positions at or above the size yield null instead of throwing.
     */
    override fun getItem(position: Int) = if (position < mImageBeans.size) mImageBeans[position] else null

    override fun getCount() = mImageBeans.size

}
