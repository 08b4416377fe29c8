// Stand-in for the vivo push SDK (not served): the profile API that builds and runs the profile tasks
// (AddProfileTask, DeleteProfileTask, DeleteAllProfilesTask, QueryAllProfilesTask in the app source).
package com.vivo.push.profile;

import android.content.Context;

import com.vivo.push.profile.request.ProfileRequest;
import com.vivo.push.profile.request.ProfileRequestParams;
import com.vivo.push.restructure.PushClientRuntime;
import com.vivo.push.restructure.request.IPushRequestCallback;
import com.vivo.push.restructure.request.PushRequest;
import com.vivo.push.restructure.request.RequestManager;

import java.util.ArrayList;
import java.util.List;

public final class ProfileManager {
    public void addProfileId(String profileId, IPushRequestCallback<List<String>> callback) {
        new AddProfileTask(this, profileId, callback).run();
    }

    public void deleteProfileId(String profileId, IPushRequestCallback<List<String>> callback) {
        new DeleteProfileTask(this, profileId, callback).run();
    }

    public void deleteAllProfileId(IPushRequestCallback<List<String>> callback) {
        new DeleteAllProfilesTask(this, callback).run();
    }

    public void queryProfileIds(IPushRequestCallback<List<String>> callback) {
        new QueryAllProfilesTask(this, callback).run();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static void sendProfileRequest(ProfileManager owner, String profileId, IPushRequestCallback callback, int operation) {
        Context context = PushClientRuntime.getInstance().getContext();
        List<ProfileItem> items = new ArrayList<>();
        items.add(new ProfileItem(profileId));
        ProfileRequest request = new ProfileRequest(new ProfileRequestParams(context.getPackageName(), items, operation));
        RequestManager.getInstance().submit(new PushRequest<>(request, callback, 20000L));
    }
}
