/*
 * Stand-in for BackgroundLibrary's BLButton (com.noober.background, not served here): a AppCompatButton whose background is
 * built from its bl_* attributes (see BackgroundFactory), as the library's is.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import com.noober.background.BackgroundFactory;

public class BLButton extends androidx.appcompat.widget.AppCompatButton {

    public BLButton(Context context) {
        super(context);
    }

    public BLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackgroundFactory.setViewBackground(context, attrs, this);
    }

    public BLButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BackgroundFactory.setViewBackground(context, attrs, this);
    }
}
