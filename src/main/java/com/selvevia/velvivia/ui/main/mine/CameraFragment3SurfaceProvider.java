package com.selvevia.velvivia.ui.main.mine;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.y0_2;

/** Hands each analysed camera frame to the third camera fragment. */
public final class CameraFragment3SurfaceProvider implements ImageAnalysis.Analyzer {
    public final CameraFragment3 fragment;

    public CameraFragment3SurfaceProvider(CameraFragment3 cameraFragment3) {
        this.fragment = cameraFragment3;
    }

    /**
     * All three overrides defer to y0_2 with this analyzer, adding no behaviour here.
     */
    @Override
    public Size getDefaultTargetResolution() {
        return y0_2.a(this);
    }

    @Override
    public int getTargetCoordinateSystem() {
        return y0_2.b(this);
    }

    @Override
    public void updateTransform(Matrix matrix) {
        y0_2.c(this, matrix);
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        // Frames pass to the static CameraFragment3.analyzeFrameFor with the stored fragment,
        // which then handles each ImageProxy.
        CameraFragment3.analyzeFrameFor(this.fragment, imageProxy);
    }
}
