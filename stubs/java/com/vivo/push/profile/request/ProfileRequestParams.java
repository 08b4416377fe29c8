// Stand-in for the vivo push SDK (not served): parameters of a profile request (package, ids, operation).
package com.vivo.push.profile.request;

import com.vivo.push.profile.ProfileItem;

import java.util.List;

public final class ProfileRequestParams {
    private final String packageName;
    private final List<ProfileItem> items;
    private final int operation;

    public ProfileRequestParams(String packageName, List<ProfileItem> items, int operation) {
        this.packageName = packageName;
        this.items = items;
        this.operation = operation;
    }

    public String getPackageName() { return packageName; }

    public List<ProfileItem> getItems() { return items; }

    public int getOperation() { return operation; }
}
