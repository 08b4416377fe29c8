/*
 * Stand-in for OpenCV's Mat (org.opencv:opencv), whose every constructor and method is native (libopencv_java4,
 * Android ABIs only). This Mat is the smallest real thing the app needs: an image of rows x cols pixels held as
 * ARGB ints (OpenCV's CV_8UC4 from Utils.bitmapToMat), filled by Utils, VideoCapture.read and Imgproc.resize.
 */
package org.opencv.core;

public class Mat {
    private int rows;
    private int cols;
    private int[] pixels = new int[0];

    public Mat() {
    }

    public int rows() {
        return rows;
    }

    public int cols() {
        return cols;
    }

    public Size size() {
        return new Size(cols, rows);
    }

    /** The pixels, row by row, as ARGB (for the stand-in's Utils, Imgproc and VideoCapture). */
    public int[] pixels() {
        return pixels;
    }

    /** Gives the Mat a new size and pixels (row by row, ARGB). */
    public void setPixels(int cols, int rows, int[] pixels) {
        this.cols = cols;
        this.rows = rows;
        this.pixels = pixels;
    }

    /** Lets go of the pixels; the Mat is empty (0 x 0) after. */
    public void release() {
        setPixels(0, 0, new int[0]);
    }
}
