/*
 * Bridges CameraX frame analysis to the AR sport fragment: analyze passes each ImageProxy, along
 * with the stored fragment, to the static ARSportFragment.analyzeFrameFor.
 */
package com.selvevia.velvivia.ui.main.mine;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

/** Hands each analysed camera frame to the AR sport fragment. */
public final class ARSportSurfaceProvider implements ImageAnalysis.Analyzer {
    public final ARSportFragment fragment;

    public ARSportSurfaceProvider(ARSportFragment aRSportFragment) {
        this.fragment = aRSportFragment;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        // The frame is handed on as is, and this class never closes the ImageProxy itself.
        ARSportFragment.analyzeFrameFor(this.fragment, imageProxy);
    }
}
