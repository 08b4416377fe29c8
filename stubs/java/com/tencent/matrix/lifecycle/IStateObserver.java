// Stand-in for Tencent Matrix 2.x (com.tencent.matrix:matrix-android-lib; only 0.6.0 is served, without
// MatrixLifecycle): the observer type ISerialObserver extends. Only what the copied lifecycle interfaces name.
package com.tencent.matrix.lifecycle;

public interface IStateObserver {
    void on();

    void off();
}
