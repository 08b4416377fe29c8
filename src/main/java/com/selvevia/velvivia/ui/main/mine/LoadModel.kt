package com.selvevia.velvivia.ui.main.mine

/**
 * Gives [fragment] its pose engine once the model file at [path] is in place (the engine stand-in reads nothing
 * from it), then runs [callback] once.
 */
fun loadModel(fragment: ARSportFragment, callback: () -> Unit, path: String) {
    fragment.humanSimilarity = HumanSimilarityProvider()
    callback.invoke()
}
