/*
 * Stand-in for OpenCV's Videoio constants (org.opencv:opencv): the capture properties the app reads.
 */
package org.opencv.videoio;

public class Videoio {
    public static final int CAP_PROP_POS_FRAMES = 1;
    public static final int CAP_PROP_FPS = 5;
    public static final int CAP_PROP_FRAME_COUNT = 7;
}
