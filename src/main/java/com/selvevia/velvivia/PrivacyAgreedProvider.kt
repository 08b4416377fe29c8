/*
 * Reports whether the user has agreed to privacy, as read from UrlConfig.AppSettings.
 */
package com.selvevia.velvivia

class PrivacyAgreedProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return UrlConfig.AppSettings.isPrivacyAgreed()
    }
}
