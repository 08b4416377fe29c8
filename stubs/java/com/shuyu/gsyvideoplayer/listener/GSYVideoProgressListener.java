/*
 * Stand-in for GSYVideoPlayer's progress listener (com.shuyu:gsyVideoPlayer, not served here), as in the
 * library: progress in percent, secondary (buffered) progress, position and duration in ms.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
