/*
 * Creates a new HumanSimilarity on every call, so no instance is shared.
 */
package com.selvevia.velvivia.ui.main.mine

import bravilix.HumanSimilarity

object HumanSimilarityProvider : () -> HumanSimilarity {

    override fun invoke(): HumanSimilarity {
        return HumanSimilarity()
    }
}
