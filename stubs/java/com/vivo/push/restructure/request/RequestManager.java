// Stand-in for the vivo push SDK's request channel to the on-device vivo push core (a system service that
// is not here). It answers as a plain core would: profile ids kept per package (ops 1 add, 2 delete,
// 3 delete all, 4 query) and push state 0 (enabled) for state requests.
package com.vivo.push.restructure.request;

import com.vivo.push.profile.ProfileItem;
import com.vivo.push.profile.request.ProfileRequest;
import com.vivo.push.profile.request.ProfileRequestParams;
import com.vivo.push.state.StateRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();
    private final Set<String> profiles = new LinkedHashSet<>();

    public static RequestManager getInstance() { return INSTANCE; }

    @SuppressWarnings("unchecked")
    public synchronized void submit(PushRequest pushRequest) {
        IPushRequestCallback callback = pushRequest.getCallback();
        Object request = pushRequest.getRequest();
        Object result;
        if (request instanceof ProfileRequest) {
            ProfileRequestParams params = ((ProfileRequest) request).getParams();
            switch (params.getOperation()) {
                case 1: for (ProfileItem item : params.getItems()) profiles.add(item.getProfileId()); break;
                case 2: for (ProfileItem item : params.getItems()) profiles.remove(item.getProfileId()); break;
                case 3: profiles.clear(); break;
                default: break;
            }
            result = new ArrayList<>(profiles);
        } else if (request instanceof StateRequest) {
            result = 0;
        } else {
            if (callback != null) callback.onError(8101);
            return;
        }
        if (callback != null) callback.onSuccess(result);
    }
}
