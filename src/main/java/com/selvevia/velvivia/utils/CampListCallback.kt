/*
 * Takes a list of camps, copies each camp's courseId onto every day in its campDateStartList, and
 * then opens the camp selection dialog with the list, the selected ids and the confirm callback.
 * Any exception is logged instead of thrown.
 */
package com.selvevia.velvivia.utils

import android.app.Activity
import com.selvevia.velvivia.data.CampDateList
import util.ErrorLogger

internal class CampListCallback(
    private val activity: Activity,
    private val selectedIds: String,
    private val onConfirm: () -> Unit
) : (List<CampDateList>) -> Unit {

    override fun invoke(data: List<CampDateList>) {
        assignCourseIds(data)
    }

    private fun assignCourseIds(data: List<CampDateList>) {
        try {
            data.forEach { camp ->
                camp.campDateStartList?.forEach { day ->
                    day.courseId = camp.courseId
                }
            }
            DialogUtil.showSelectCampDialog(activity, data, selectedIds, onConfirm)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
