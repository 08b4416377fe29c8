package com.selvevia.velvivia.data

/** A page of items (dataList), or an order status (status). */
class CommonBean<T> {
    var totalCount: Int = 0
    var dataList: MutableList<T>? = null
    var status: Int = 0
}
