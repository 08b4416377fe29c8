/*
 * Stand-in for OpenCV's Imgproc (org.opencv:opencv, native): only resize, done here by nearest neighbour
 * (OpenCV's default is bilinear; the app only scales frames down for speed).
 */
package org.opencv.imgproc;

import org.opencv.core.Mat;
import org.opencv.core.Size;

public class Imgproc {

    public static void resize(Mat src, Mat dst, Size dsize) {
        int w = (int) Math.round(dsize.width);
        int h = (int) Math.round(dsize.height);
        int[] from = src.pixels();
        int[] to = new int[w * h];
        for (int y = 0; y < h; y++) {
            int sy = Math.min(src.rows() - 1, (int) ((y + 0.5) * src.rows() / h));
            for (int x = 0; x < w; x++) {
                int sx = Math.min(src.cols() - 1, (int) ((x + 0.5) * src.cols() / w));
                to[y * w + x] = from[sy * src.cols() + sx];
            }
        }
        dst.setPixels(w, h, to);
    }
}
