/*
 * Marks a state observer as serial, with serial() returning true by default.
 */
package com.tencent.matrix.lifecycle;

public interface ISerialObserver extends IStateObserver {

    default boolean serial() {
        return true;
    }

}
