/*
 * Runnable that logs, then asks ProfileManager to send a profile request for one profile id with
 * operation code 1, passing the caller's callback through.
 */
package com.vivo.push.profile;

import com.vivo.push.restructure.request.IPushRequestCallback;
import com.vivo.push.util.LogUtil;

final class AddProfileTask implements Runnable {
    final ProfileManager owner;
    final String profileId;
    final IPushRequestCallback callback;

    public AddProfileTask(ProfileManager owner, String profileId, IPushRequestCallback callback) {
        this.owner = owner;
        this.profileId = profileId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        LogUtil.debug("add profileId");
        ProfileManager.sendProfileRequest(owner, profileId, callback, 1);
    }
}
