/*
 * Holds request params in a ConcurrentHashMap, which throws on null keys or values, so these
 * overrides turn such calls into no-ops; the constructor's factory fills it first.
 */
package com.renrira.autohttp

import java.util.concurrent.ConcurrentHashMap

/**
 * 忽略key为null的情况，避免调用方需要每次都判空
 */
class ParamsMap constructor(factory: (ConcurrentHashMap<String?, Any?>) -> Unit): ConcurrentHashMap<String?, Any?>() {
    init {
        // Entries added here go through the overridden put, so the factory's null keys and values
        // are dropped.
        factory(this)
    }

    override fun containsKey(key: String?): Boolean {
        if (key == null) return false
        return super.containsKey(key)
    }

    override fun get(key: String?): Any? {
        if(key == null) return null
        return super.get(key)
    }

    override fun put(key: String?, value: Any?): Any? {
        // A null key or value is left out of the params rather than thrown.
        if (key == null || value == null) return null
        return super.put(key, value)
    }

    override fun remove(key: String?): Any? {
        if (key == null) return null
        return super.remove(key)
    }

}
