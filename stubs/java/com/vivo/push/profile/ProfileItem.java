// Stand-in for the vivo push SDK (not served): one profile id of a profile request.
package com.vivo.push.profile;

public final class ProfileItem {
    private final String profileId;

    public ProfileItem(String profileId) { this.profileId = profileId; }

    public String getProfileId() { return profileId; }
}
