/*
 * Supplies one fixed extra header, partnerCode, for automatic HTTP requests.
 */
package com.selvevia.velvivia

/**
 * 自动HTTP请求的额外Header。
 */
class AutoHttpHeaders : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        return mapOf("partnerCode" to "10008")
    }
}
