package track

/** Content of a click event, set on a view under R.id.qiniu_track_event_click_tag. */
data class ClickTrackData(val content: String)
