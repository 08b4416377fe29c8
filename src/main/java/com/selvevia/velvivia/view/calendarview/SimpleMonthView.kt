/*
 * Draws each day cell of a month calendar: the day number (or "今" for today), a rounded highlight
 * behind a selected current-month day, and a marker under the number. The marker is a lock icon
 * for future days, a filled or outlined circle with an optional check icon, or a live icon, chosen
 * from lists stored in the delegate's extra data under the companion keys. All drawing happens in
 * onDrawText; the other hooks draw nothing. Paints are set up once in init and recolored for each
 * cell.
 */
package com.selvevia.velvivia.view.calendarview

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.norretor.calendar.Calendar
import com.norretor.calendar.MonthView
import com.selvevia.velvivia.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import util.ErrorLogger
import density.DensityUtil

class SimpleMonthView(context: Context?) : MonthView(context) {

    /**
     * Shared by all cells, so its style and color are reset before every circle is drawn.
     */
    private val mSignPaint = Paint()
    private val mLinePaint = Paint()
    private val curDayBgPaint = Paint()
    /**
     * Radius of the marker circle in pixels; mDiff is the horizontal inset of the selected
     * background on each side.
     */
    private val mRadius: Int = DensityUtil.dpToPx(7F)
    private val mDiff: Int = DensityUtil.dpToPx(2.5F)


    //初始化画笔
    init {
        // A failure here is logged and the paints keep whatever settings were applied before it.
        try {
            mLinePaint.isAntiAlias = true
            mLinePaint.color = 0xFFE7E7E7.toInt()

            mLinePaint.style = Paint.Style.FILL

            mSignPaint.isAntiAlias = true

            curDayBgPaint.isAntiAlias = true
            curDayBgPaint.color = Color.parseColor("#FCEEE5")
            curDayBgPaint.style = Paint.Style.FILL

            //加粗显示日期数字
            mTextPaint.isFakeBoldText = true
        } catch (exception: Exception) {
            ErrorLogger.log(exception)
        }
    }

    /**
     * 是否是今日之后
     */
    private fun isAfterToday(calendar: Calendar): Boolean {
        // Reads the current date on every call, so the lock markers follow the clock each time the
        // view is drawn.
        return isAfterDate(calendar, getDateParts(Date()))
    }

    /**
     * 是否是当前日期之后
     */
    private fun isAfterDate(calendar: Calendar, date: Triple<Int, Int, Int>?): Boolean {
        // Compares year, then month, then day, so equal dates give false. Example: a calendar day
        // (Y, 3, 5) against (Y, 3, 4) passes both year and month ties and returns 5 > 4, true. A
        // null date also gives false.
        if (date == null)
            return false
        if (calendar.year > date.first)
            return true
        if (calendar.year < date.first)
            return false
        if (calendar.month > date.second)
            return true
        if (calendar.month < date.second)
            return false
        return calendar.day > date.third
    }

    /**
     * 是否包含直播课数据
     * @param calendar 日期
     */
    private fun hasExtraScheme(calendar: Calendar): Boolean {
        // If the key is absent or its value is not a List, the safe cast yields null and the
        // result is false. Days match on year, month and day only.
        val extraSchemeCalendar = (mDelegate.mExtraData[EXTRA_SCHEME_CALENDAR_KEY] as? List<Calendar>)?.find {
            it.year == calendar.year && it.month == calendar.month && it.day == calendar.day
        }
        return extraSchemeCalendar != null
    }

    /**
     * 是否包含无课数据
     * @param calendar 日期
     */
    private fun hasNoneScheme(calendar: Calendar): Boolean {
        // A match here suppresses every marker for a day that is not after today.
        val noneSchemeCalendar = (mDelegate.mExtraData[NONE_SCHEME_CALENDAR_KEY] as? List<Calendar>)?.find {
            it.year == calendar.year && it.month == calendar.month && it.day == calendar.day
        }
        return noneSchemeCalendar != null
    }

    /**
     * 获取日期部分 <年,月,日>
     */
    private fun getDateParts(date: Date): Triple<Int, Int, Int> {
        // Three separate formatters pull year, month (1–12 from "MM") and day as numbers for
        // isAfterDate.
        val locale = Locale.getDefault()
        val sdfYear = SimpleDateFormat("yyyy", locale)
        val sdfMonth = SimpleDateFormat("MM", locale)
        val sdfDay = SimpleDateFormat("dd", locale)
        val year = sdfYear.format(date).toInt()
        val month = sdfMonth.format(date).toInt()
        val day = sdfDay.format(date).toInt()
        return Triple(year, month, day)
    }

    /**
     * No preview or per-row setup is needed.
     */
    override fun onPreviewHook() {
    }

    override fun onLoopStart(x: Int, y: Int) {
    }


    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelect: Boolean
    ) {
        try {
            // Baseline shifted 12dp up from the base text line, leaving room for the marker below.
            val cTop = mTextBaseLine + y - DensityUtil.dpToPx(12F)
            val cx = x + mItemWidth / 2
            var text = calendar.day.toString()
            val isCur = calendar.isCurrentMonth
            // Today shows "今" in the accent color whether or not it is selected; other
            // current-month days are accent when selected and dark otherwise; days from adjacent
            // months are grey.
            if (isCur) {
                if (calendar.isCurrentDay) {
                    text = "今"
                    mTextPaint.color = Color.parseColor("#EF6546")
                } else {
                    mTextPaint.color = if (isSelect) Color.parseColor("#EF6546") else Color.parseColor("#222222")
                }
            } else
                mTextPaint.color = Color.parseColor("#999999")

            // Only selected current-month days get the background: full cell height, inset by
            // mDiff, 9dp corner radius.
            if (isSelect && isCur) {
                canvas.drawRoundRect(
                    (x + mDiff).toFloat(),
                    y.toFloat(),
                    (x + mItemWidth - mDiff).toFloat(),
                    (y + mItemHeight).toFloat(),
                    DensityUtil.dpToPx(9F).toFloat(),
                    DensityUtil.dpToPx(9F).toFloat(),
                    curDayBgPaint
                )
            }

            canvas.drawText(text, cx.toFloat(), cTop.toFloat(), mTextPaint)

            // Markers are drawn only for days that the base view's isInRange accepts.
            if (isInRange(calendar)) {
                // 标记绘制在日期数字下方
                val cTop2 = mItemHeight / 2 + y + DensityUtil.dpToPx(5F)
                // Future days get only a lock icon. The bitmap is decoded on each draw and
                // centered by subtracting half its width.
                if (isAfterToday(calendar)) {
                    val bitmap =
                        BitmapFactory.decodeResource(
                            resources,
                            if (isSelect && isCur) R.drawable.icon_calendar_lock_select else R.drawable.icon_calendar_lock_un_select
                        )
                    canvas.drawBitmap(
                        bitmap,
                        (cx - bitmap.width / 2).toFloat(),
                        cTop2.toFloat(),
                        null
                    )
                } else if (!hasNoneScheme(calendar)) {
                    // Days in the live list skip the circle, so the circle and the live icon never
                    // appear together.
                    if (!hasExtraScheme(calendar)) {
                        if (hasScheme) {
                            mSignPaint.style = Paint.Style.FILL
                            mSignPaint.color =
                                if (isSelect && isCur) Color.parseColor("#EF6546") else Color.parseColor(
                                    "#FCEEE5"
                                )
                        } else {
                            mSignPaint.style = Paint.Style.STROKE
                            mSignPaint.color =
                                if (isSelect && isCur) Color.parseColor("#EF6546") else Color.parseColor(
                                    "#DDDDDD"
                                )
                        }
                        // Center sits one radius below cTop2, plus 1px for filled circles, so the
                        // circle's top touches the marker line.
                        canvas.drawCircle(
                            cx.toFloat(),
                            (cTop2 + mRadius + if (hasScheme) 1 else 0).toFloat(),
                            mRadius.toFloat(),
                            mSignPaint
                        )
                        // The check icon goes over filled circles only, with its top half a radius
                        // below the marker line.
                        if (hasScheme) {
                            val scaleBitmap = BitmapFactory.decodeResource(
                                resources,
                                if (isSelect && isCur) R.drawable.icon_calendar_complete_select else R.drawable.icon_calendar_complete_un_select
                            )
                            canvas.drawBitmap(
                                scaleBitmap,
                                (cx - scaleBitmap.width / 2).toFloat(),
                                (cTop2 + mRadius / 2).toFloat(),
                                null
                            )
                        }
                    }

                    // The live icon takes the same top position as the lock icon.
                    if (hasExtraScheme(calendar)) {
                        val liveBitmap = BitmapFactory.decodeResource(
                            resources,
                            if (isSelect && isCur) R.drawable.icon_calendar_live_select else R.drawable.icon_calendar_live_un_select
                        )
                        canvas.drawBitmap(
                            liveBitmap,
                            (cx - liveBitmap.width / 2).toFloat(),
                            cTop2.toFloat(),
                            null
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            // Any drawing error is logged and the cell stays as far as it was drawn.
            ErrorLogger.log(exception)
        }
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        // Nothing is drawn here; the selection background is painted in onDrawText instead.
        return false
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        // Scheme markers are drawn in onDrawText, so this hook has no body.
        try {

        } catch (exception: Exception) {
            ErrorLogger.log(exception)
        }
    }

    /**
     * Keys into mDelegate.mExtraData whose values are read as lists of calendar days.
     */
    companion object {
        //有否直播课程日期数据（Key）
        const val EXTRA_SCHEME_CALENDAR_KEY = "EXTRA_SCHEME_CALENDAR_KEY"

        //有否无课程日期数据（Key）
        const val NONE_SCHEME_CALENDAR_KEY = "NONE_SCHEME_CALENDAR_KEY"
    }
}
