package com.tencent.matrix.lifecycle;

public interface IStateful {

    /**
     * Whether this instance is in an active state or not.
     *
     * @return true if the instance is active.
     */
    boolean active();
}
