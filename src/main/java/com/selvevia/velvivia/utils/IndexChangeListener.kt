/*
 * A single shared object whose invoke passes the index to onIndexChanged.
 */
package com.selvevia.velvivia.utils

object IndexChangeListener : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        onIndexChanged(index)
    }

    fun onIndexChanged(index: Int){}
}
