/*
 * Runnable that asks ProfileManager to send a profile request for one profile id with operation
 * code 2. It differs from the add task only in that code and its log text.
 */
package com.vivo.push.profile;

import com.vivo.push.restructure.request.IPushRequestCallback;
import com.vivo.push.util.LogUtil;

final class DeleteProfileTask implements Runnable {
    final ProfileManager owner;
    final String profileId;
    final IPushRequestCallback callback;

    public DeleteProfileTask(ProfileManager owner, String profileId, IPushRequestCallback callback) {
        this.owner = owner;
        this.profileId = profileId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        LogUtil.debug("delete profileId");
        ProfileManager.sendProfileRequest(owner, profileId, callback,2);
    }
}
