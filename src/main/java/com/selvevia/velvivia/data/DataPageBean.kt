package com.selvevia.velvivia.data

class DataPageBean<T>(var totalCount: Int = 0, var dataList: MutableList<T>? = null)
