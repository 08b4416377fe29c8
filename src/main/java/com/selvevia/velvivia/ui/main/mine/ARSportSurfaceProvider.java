package com.selvevia.velvivia.ui.main.mine;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.y0_2;

/** Hands each analysed camera frame to the AR sport fragment. */
public final class ARSportSurfaceProvider implements ImageAnalysis.Analyzer {
    public final ARSportFragment fragment;

    public ARSportSurfaceProvider(ARSportFragment aRSportFragment) {
        this.fragment = aRSportFragment;
    }

    /**
     * The three overrides below defer to y0_2 with this analyzer as argument; none adds behaviour
     * of its own.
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
        // Each frame goes to the static ARSportFragment.analyzeFrameFor with the fragment held
        // here, so frames reach whichever fragment instance built this analyzer.
        ARSportFragment.analyzeFrameFor(this.fragment, imageProxy);
    }
}
