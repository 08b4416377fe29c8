/*
 * Stand-in for GSYVideoPlayer's frame-shot listener (com.shuyu:gsyVideoPlayer, not served here), as in the
 * library.
 */
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
