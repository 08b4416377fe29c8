package number

/** Like, comment and share counts: up to 9999 as is, then in units of 万 with one decimal (12345 -> "1.2万"). */
object CountFormatter {
    fun format(count: Int): String =
        if (count < 10000) count.toString() else String.format("%.1f万", count / 10000.0).replace(".0万", "万")
}
