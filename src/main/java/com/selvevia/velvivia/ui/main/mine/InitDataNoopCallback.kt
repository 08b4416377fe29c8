/*
 * Singleton do-nothing () -> Unit callback, for use wherever a callback is required.
 */
package com.selvevia.velvivia.ui.main.mine

/**
 * 功能：初始化数据时使用的空回调
 * 说明：invoke() 不执行任何操作。
 */
object InitDataNoopCallback : () -> Unit {
    override fun invoke() {}
}
