/*
 * Joins IStateful and IStateObservable into one type without adding members.
 */
package com.tencent.matrix.lifecycle;

public interface IStatefulOwner extends IStateful, IStateObservable {
}
