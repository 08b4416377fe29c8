/*
 * Stand-in for BackgroundLibrary's BLEditText (com.noober.background, not served here): a AppCompatEditText whose background is
 * built from its bl_* attributes (see BackgroundFactory), as the library's is.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import com.noober.background.BackgroundFactory;

public class BLEditText extends androidx.appcompat.widget.AppCompatEditText {

    public BLEditText(Context context) {
        super(context);
    }

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackgroundFactory.setViewBackground(context, attrs, this);
    }

    public BLEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BackgroundFactory.setViewBackground(context, attrs, this);
    }
}
