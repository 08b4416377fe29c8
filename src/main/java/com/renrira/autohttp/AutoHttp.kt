package com.renrira.autohttp

import androidx.lifecycle.LifecycleOwner

object AutoHttp {
    /**
     * Requests tied to a screen: `AutoHttp.AutoRequestScope(fragment) { params { ... }; mobileLogin { ... } }`.
     * Inside the block `this` is the scope; what it starts is dropped when the owner is destroyed.
     */
    class AutoRequestScope(
        private val scopeOwner: LifecycleOwner,
        block: AutoRequestScope.() -> Unit,
    ) : AutoRequest() {
        override val owner: LifecycleOwner get() = scopeOwner

        init {
            block()
        }

        fun params(filler: Params.() -> Unit) {
            paramMap.clear()
            paramMap.filler()
        }
    }
}
