package callback

/** A text result handed back to whoever asked for it. */
interface StringCallback {
    fun onResult(data: String?)
}
