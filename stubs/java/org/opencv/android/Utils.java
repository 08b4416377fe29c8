/*
 * Stand-in for OpenCV's org.opencv.android.Utils (org.opencv:opencv, native): copies pixels between a Bitmap
 * and the stand-in Mat. As in OpenCV, matToBitmap needs a bitmap of the Mat's size.
 */
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.Mat;

public class Utils {

    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        mat.setPixels(w, h, pixels);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        if (mat.cols() != bmp.getWidth() || mat.rows() != bmp.getHeight()) {
            throw new IllegalArgumentException("Bitmap " + bmp.getWidth() + "x" + bmp.getHeight()
                    + " does not match Mat " + mat.size());
        }
        bmp.setPixels(mat.pixels(), 0, mat.cols(), 0, 0, mat.cols(), mat.rows());
    }
}
