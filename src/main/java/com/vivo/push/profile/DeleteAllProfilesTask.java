/*
 * Runnable that asks ProfileManager to send a profile request with an empty profile id and
 * operation code 3, passing the callback through.
 */
package com.vivo.push.profile;

import com.vivo.push.restructure.request.IPushRequestCallback;
import com.vivo.push.util.LogUtil;

final class DeleteAllProfilesTask implements Runnable {
    final ProfileManager owner;
    final IPushRequestCallback callback;

    public DeleteAllProfilesTask(ProfileManager owner, IPushRequestCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        LogUtil.debug("delete all profileIds");
        ProfileManager.sendProfileRequest(owner, "", callback,3);
    }
}
