/*
 * Stand-in for OpenCV's VideoCapture (org.opencv:opencv, native; the app asks for its Android media backend,
 * apiPreference 1000). This one reads a video file through Android's MediaMetadataRetriever: it is open when the
 * retriever takes the file and knows its duration, reports frame count and fps, reads frame after frame into a
 * Mat (the frame at index / fps) and seeks with CAP_PROP_POS_FRAMES. Other properties read as 0.
 */
package org.opencv.videoio;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import org.opencv.android.Utils;
import org.opencv.core.Mat;

public class VideoCapture {
    private static final double DEFAULT_FPS = 30;

    private MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private boolean opened;
    private double frameCount;
    private double fps;
    private int position;

    public VideoCapture(String filename) {
        open(filename);
    }

    public VideoCapture(String filename, int apiPreference) {
        open(filename);
    }

    private void open(String filename) {
        try {
            retriever.setDataSource(filename);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String frames = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
            double seconds = duration == null ? 0 : Long.parseLong(duration) / 1000.0;
            opened = seconds > 0;
            frameCount = frames != null ? Long.parseLong(frames) : Math.floor(seconds * DEFAULT_FPS);
            fps = frames != null && seconds > 0 ? frameCount / seconds : DEFAULT_FPS;
        } catch (RuntimeException e) {
            opened = false;
        }
    }

    public boolean isOpened() {
        return opened;
    }

    public double get(int propId) {
        if (!opened) return 0;
        switch (propId) {
            case Videoio.CAP_PROP_POS_FRAMES: return position;
            case Videoio.CAP_PROP_FPS: return fps;
            case Videoio.CAP_PROP_FRAME_COUNT: return frameCount;
            default: return 0;
        }
    }

    public boolean set(int propId, double value) {
        if (!opened || propId != Videoio.CAP_PROP_POS_FRAMES) return false;
        position = (int) Math.max(0, value);
        return true;
    }

    public boolean read(Mat image) {
        if (!opened || position >= frameCount) return false;
        Bitmap frame = retriever.getFrameAtTime((long) (position * 1_000_000L / fps),
                MediaMetadataRetriever.OPTION_CLOSEST);
        if (frame == null) return false;
        Utils.bitmapToMat(frame, image);
        position++;
        return true;
    }

    public void release() {
        if (retriever != null) {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
            retriever = null;
        }
        opened = false;
    }
}
