/*
 * Connects CameraX image analysis to CameraFragment3: every frame reaching analyze is forwarded,
 * together with the fragment given at construction, to the static CameraFragment3.analyzeFrameFor.
 */
package com.selvevia.velvivia.ui.main.mine;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

/** Hands each analysed camera frame to the third camera fragment. */
public final class CameraFragment3SurfaceProvider implements ImageAnalysis.Analyzer {
    public final CameraFragment3 fragment;

    public CameraFragment3SurfaceProvider(CameraFragment3 cameraFragment3) {
        this.fragment = cameraFragment3;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        // The ImageProxy is passed through untouched, and nothing here closes it.
        CameraFragment3.analyzeFrameFor(this.fragment, imageProxy);
    }
}
