/*
 * Contract for a unit that can be started, stopped and asked for its non-null unique id.
 */
package com.qiyukf.android.extension.servicekeeper.service;

import com.qiyukf.android.extension.servicekeeper.key.UniqueId;

import androidx.annotation.NonNull;

public interface ServiceLifecycle<ServiceUniqueId extends UniqueId> {

    void start();

    void stop();

    @NonNull
    ServiceUniqueId getUniqueId();
}
