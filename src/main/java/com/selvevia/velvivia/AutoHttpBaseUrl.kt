/*
 * Supplies the HTTP base URL from Constants.Server.baseUrl() on each call.
 */
package com.selvevia.velvivia

class AutoHttpBaseUrl : () -> String {
    override fun invoke(): String {
        return Constants.Server.baseUrl()
    }
}
