/*
 * Runnable that queries all profile ids for this app. Unless the core's support code rules it out,
 * it builds a ProfileRequest with the app's package name, an empty item list and operation code 4.
 * It then submits the request to RequestManager, and QueryAllProfilesCallback handles the reply.
 */
package com.vivo.push.profile;

import android.content.Context;

import com.vivo.push.profile.request.ProfileRequest;
import com.vivo.push.profile.request.ProfileRequestParams;
import com.vivo.push.restructure.PushClientRuntime;
import com.vivo.push.restructure.request.IPushRequestCallback;
import com.vivo.push.restructure.request.PushRequest;
import com.vivo.push.restructure.request.RequestManager;
import com.vivo.push.util.LogUtil;

import java.util.ArrayList;

final class QueryAllProfilesTask implements Runnable {
    final ProfileManager owner;
    final IPushRequestCallback callback;

    public QueryAllProfilesTask(ProfileManager owner, IPushRequestCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        LogUtil.debug("query all profileIds");
        // Any support code other than 0 sends error 8102 to the callback and stops.
        if (PushClientRuntime.getInstance().getCoreInfo().getSupportCode() != 0) {
            LogUtil.debug("core not support sync profileInfo");
            IPushRequestCallback iPushRequestCallback = this.callback;
            if (iPushRequestCallback != null) {
                iPushRequestCallback.onError(8102);
                return;
            }
            // 没有回调时仍继续发送查询请求
        }

        Context context = PushClientRuntime.getInstance().getContext();
        ArrayList<ProfileItem> emptyList = new ArrayList<>();

        ProfileRequest request = new ProfileRequest(new ProfileRequestParams(context.getPackageName(), emptyList, 4));
        QueryAllProfilesCallback queryCallback = new QueryAllProfilesCallback(this);

        // QueryAllProfilesCallback is built around this task, and 20000 is passed as the request's
        // timeout value.
        PushRequest pushRequest = new PushRequest<>(request, queryCallback, 20000L);

        RequestManager requestManager = RequestManager.getInstance();

        requestManager.submit(pushRequest);
    }
}
