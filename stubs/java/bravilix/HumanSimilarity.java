/*
 * Stand-in for the bravilix pose library's HumanSimilarity (package bravilix, not in the tree or served; the real
 * engine runs a native pose model). There is no model here: getAndDrawSkeleton finds no person in the frame
 * (an empty result, the frame left as it is) and calculateAllAngle gives no angles (an empty map), so the
 * camera code runs on and scores nothing.
 */
package bravilix;

import org.opencv.core.Mat;

import java.util.Collections;
import java.util.Map;

public class HumanSimilarity {

    public HumanSimilarity() {
    }

    /** The people found in frame (none), drawing their skeletons on it if asked. */
    public PoseTracker.Result[] getAndDrawSkeleton(Mat frame, boolean drawSkeleton, boolean drawPoints) {
        return new PoseTracker.Result[0];
    }

    public PoseTracker.Result[] getAndDrawSkeleton(Mat frame, boolean drawSkeleton, boolean drawPoints, double threshold) {
        return getAndDrawSkeleton(frame, drawSkeleton, drawPoints);
    }

    /**
     * Per person (by index, as a string), the angle of each limb ("5_7" = key points 5 to 7) in degrees. The
     * stand-in finds no people, so there are no angles: always an empty map.
     */
    public static Map<String, Map<String, Double>> calculateAllAngle(PoseTracker.Result[] results) {
        return Collections.emptyMap();
    }
}
