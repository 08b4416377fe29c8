package text

/**
 * Comment/post text as the circle screens show and send it: null becomes "", sent text is kept as typed,
 * and a value shown or used as a link is trimmed.
 */
object ContentFormatter {
    fun toString(content: String?): String = content ?: ""

    fun encodeContent(content: String?): String = content ?: ""

    fun format(content: String?): String? = content?.trim()
}
