/*
 * Holds only a private log tag constant and declares no methods.
 */
package com.tencent.matrix.lifecycle;

public final class MatrixLifecycleThreadKt {
    private static final String TAG = "Matrix.Lifecycle.Thread";
}
