/*
 * Stand-in for the bravilix pose library's PoseTracker (package bravilix, not in the tree or served): only its
 * Result, one person's key points and their scores.
 */
package bravilix;

public class PoseTracker {

    public static class Result {
        public PointF[] keypoints = new PointF[0];
        public float[] scores = new float[0];
    }
}
