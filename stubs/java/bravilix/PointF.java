/*
 * Stand-in for the bravilix pose library's PointF (package bravilix, not in the tree or served): a key point.
 */
package bravilix;

public class PointF {
    public float x;
    public float y;

    public PointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
