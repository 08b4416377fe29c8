/*
 * Supplies the App singleton, App.instance, each time it is invoked.
 */
package com.selvevia.velvivia

class BaseAppProvider : () -> App {
    override fun invoke(): App {
        return App.instance
    }
}
