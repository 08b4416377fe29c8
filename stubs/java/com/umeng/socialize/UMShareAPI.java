/*
 * Stand-in for Umeng share's UMShareAPI (com.umeng.umsdk:share-core + share-wx, not served here). There is no
 * WeChat app to authorize against, so getPlatformInfo hands back the WeChat profile configured on this machine:
 * the system property "umeng.wechat.profile", a JSON object with Umeng's profile keys (unionid, openid, name,
 * gender, country, province, city, profile_image_url). The listener hears onStart and then onComplete with that
 * map, on the main thread as from Umeng; with no profile configured it hears onError, as Umeng reports a device
 * without WeChat.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMShareAPI {
    /** The system property holding the configured WeChat profile (JSON). */
    public static final String PROFILE_PROPERTY = "umeng.wechat.profile";
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            listener.onStart(platform);
            String json = System.getProperty(PROFILE_PROPERTY);
            if (json == null || json.trim().isEmpty()) {
                listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("WeChat is not installed"));
                return;
            }
            try {
                JSONObject object = new JSONObject(json);
                Map<String, String> profile = new HashMap<>();
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    profile.put(key, object.optString(key));
                }
                listener.onComplete(platform, ACTION_GET_PROFILE, profile);
            } catch (JSONException e) {
                listener.onError(platform, ACTION_GET_PROFILE, e);
            }
        });
    }
}
