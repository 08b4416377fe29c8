package round

/** A view whose corners can be rounded; radii are in pixels. */
interface RoundView {
    fun setRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float)
    fun setRadius(radius: Float)
    fun setRadiusTop(radius: Float)
    fun setRadiusBottom(radius: Float)
    fun setRadiusLeft(radius: Float)
    fun setRadiusRight(radius: Float)
    fun setRadiusTopLeft(radius: Float)
    fun setRadiusTopRight(radius: Float)
    fun setRadiusBottomLeft(radius: Float)
    fun setRadiusBottomRight(radius: Float)
}
