/*
 * The argument is ignored, so the result never depends on what is passed.
 */
package com.selvevia.velvivia.utils.track

/**
 * 对任何对象都返回 false
 */
object EventTrackInit30 : (Any) -> Boolean {

    override operator fun invoke(any: Any): Boolean = false
}
