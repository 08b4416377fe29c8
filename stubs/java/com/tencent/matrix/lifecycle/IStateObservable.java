// Stand-in for Tencent Matrix 2.x (not served): the observable side IStatefulOwner extends.
package com.tencent.matrix.lifecycle;

public interface IStateObservable {
    void observeForever(IStateObserver observer);

    void removeObserver(IStateObserver observer);
}
