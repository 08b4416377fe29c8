package track

/**
 * What an exposure-tracked view is (set as its tag under R.id.qiniu_track_event_recyclerview_item_tag):
 * a title, the item's page type (usually its binding's class name), its content id and a uuid.
 */
data class RecyclerItemTag(
    val name: String,
    val type: String?,
    val id: String,
    val uuid: String = "",
)
