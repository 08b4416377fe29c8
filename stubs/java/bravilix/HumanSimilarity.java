/*
 * Stand-in for the bravilix pose library's HumanSimilarity (package bravilix, not in the tree or served; the real
 * engine runs a native pose model). There is no model here: getAndDrawSkeleton finds no person in the frame
 * (an empty result, the frame left as it is), so the camera code runs on and scores nothing; calculateAllAngle
 * measures the limbs of the people it is given.
 */
package bravilix;

import org.opencv.core.Mat;

import java.util.LinkedHashMap;
import java.util.Map;

public class HumanSimilarity {

    /** The limbs measured, as pairs of key points (shoulders, arms, hips, legs). */
    private static final int[][] LIMBS = {{5, 6}, {5, 7}, {7, 9}, {6, 8}, {8, 10}, {11, 12}, {11, 13}, {13, 15}, {12, 14}, {14, 16}};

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
     * Per person (by index, as a string), the angle of each limb ("5_7" = key points 5 to 7) in degrees, from the
     * first point to the second against the image's x axis.
     */
    public static Map<String, Map<String, Double>> calculateAllAngle(PoseTracker.Result[] results) {
        Map<String, Map<String, Double>> all = new LinkedHashMap<>();
        for (int i = 0; i < results.length; i++) {
            PointF[] p = results[i].keypoints;
            Map<String, Double> angles = new LinkedHashMap<>();
            for (int[] limb : LIMBS) {
                if (limb[1] >= p.length || p[limb[0]] == null || p[limb[1]] == null) continue;
                angles.put(limb[0] + "_" + limb[1], Math.toDegrees(Math.atan2(p[limb[1]].y - p[limb[0]].y, p[limb[1]].x - p[limb[0]].x)));
            }
            all.put(String.valueOf(i), angles);
        }
        return all;
    }
}
