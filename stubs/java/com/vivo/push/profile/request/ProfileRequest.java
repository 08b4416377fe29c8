// Stand-in for the vivo push SDK (not served): a profile request to the push core.
package com.vivo.push.profile.request;

public final class ProfileRequest {
    private final ProfileRequestParams params;

    public ProfileRequest(ProfileRequestParams params) { this.params = params; }

    public ProfileRequestParams getParams() { return params; }
}
