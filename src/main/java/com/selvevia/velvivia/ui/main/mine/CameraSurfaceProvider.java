/*
 * Routes CameraX analysis frames to CameraFragment: analyze forwards each ImageProxy, with the
 * fragment captured in the constructor, to the static CameraFragment.analyzeFrameFor.
 */
package com.selvevia.velvivia.ui.main.mine;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

/** Hands each analysed camera frame to the camera fragment. */
public final class CameraSurfaceProvider implements ImageAnalysis.Analyzer {
    public final CameraFragment fragment;

    public CameraSurfaceProvider(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        // The frame goes on unchanged, and this class does not close the ImageProxy.
        CameraFragment.analyzeFrameFor(this.fragment, imageProxy);
    }
}
