/*
 * A Boolean provider that returns true on every call, unconditionally.
 */
package com.selvevia.velvivia

class BaseAlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
