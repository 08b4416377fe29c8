/*
 * Stand-in for libpag's PAGImageView (com.tencent.tav:libpag), whose class initialiser loads libpag.so and so
 * fails on the JVM. This one is a plain view that draws nothing: setPathAsync loads a local file the way
 * PAGFile.Load does (a URL or a missing file gives null) and calls the listener back on the main thread, as a
 * finished load would be; play() only marks the view as playing. The Kotlin property form
 * (scaleMode / repeatCount) is served by getters next to the library's setters.
 */
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class PAGImageView extends View {
    private int scaleMode = PAGScaleMode.LetterBox;
    private int repeatCount = 1;
    private boolean playing;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPathAsync(String path, PAGFile.LoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            PAGFile file = PAGFile.Load(path);
            if (listener != null) listener.onLoad(file);
        });
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    /** 0 or less repeats without end. */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void play() {
        playing = true;
    }
}
