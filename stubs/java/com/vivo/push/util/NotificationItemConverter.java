// Stand-in for the vivo push SDK (vendor jar, not served): JSON form of InsideNotificationItem (org.json).
package com.vivo.push.util;

import com.vivo.push.model.InsideNotificationItem;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationItemConverter {
    public static String toJson(InsideNotificationItem item) {
        if (item == null) return null;
        try {
            return new JSONObject().put("title", item.title).put("content", item.content).put("noShowOnForeground", item.noShowOnForeground).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public static InsideNotificationItem fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            InsideNotificationItem item = new InsideNotificationItem();
            item.title = o.optString("title", null);
            item.content = o.optString("content", null);
            item.noShowOnForeground = o.optBoolean("noShowOnForeground");
            return item;
        } catch (JSONException e) {
            return null;
        }
    }
}
