package com.selvevia.velvivia.data

class CampDateParam(var courseId: String? = null, var campDateId: String? = null)
