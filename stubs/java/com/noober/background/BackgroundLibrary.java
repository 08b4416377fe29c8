/*
 * Stand-in for BackgroundLibrary's entry point (com.noober.background, not served here): inject installs the
 * BackgroundFactory on the context's LayoutInflater, so views inflated there with bl_* attributes get the
 * background those build (the BL* views build theirs themselves). An inflater that already has a factory is
 * left as it is.
 */
package com.noober.background;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

public class BackgroundLibrary {

    public static LayoutInflater inject(Context context) {
        LayoutInflater inflater = context instanceof Activity
                ? ((Activity) context).getLayoutInflater() : LayoutInflater.from(context);
        if (inflater != null && inflater.getFactory2() == null && inflater.getFactory() == null) {
            inflater.setFactory2(new BackgroundFactory());
        }
        return inflater;
    }
}
