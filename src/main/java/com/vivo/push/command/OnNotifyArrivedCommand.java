/*
 * Message command with code 4 that carries a notification item along with its JSON form. save
 * writes the parent's fields, then the item as JSON under notification_v1. restore reads them back
 * in the same order, rebuilds the item from the JSON and copies the restored message id into it.
 */
package com.vivo.push.command;

import android.text.TextUtils;

import com.vivo.push.CommandData;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.util.NotificationItemConverter;

/**
 * 通知到达命令
 */
public final class OnNotifyArrivedCommand extends MessageCommand {
    protected InsideNotificationItem notificationItem;

    private String notificationJson;

    public OnNotifyArrivedCommand() {
        super(4);
    }

    @Override
    public final void save(CommandData data) {
        if (data == null) {
            return;
        }
        super.save(data);
        // The JSON is also cached, so a later getNotificationJson returns it without converting
        // again.
        String json = NotificationItemConverter.toJson(this.notificationItem);
        this.notificationJson = json;
        data.putString("notification_v1", json);
    }

    @Override
    public final void restore(CommandData data) {
        if (data == null) {
            return;
        }
        super.restore(data);
        this.notificationJson = data.getString("notification_v1");
        // Empty or absent JSON returns early and leaves notificationItem as it was, which may be
        // null or an earlier value.
        if (TextUtils.isEmpty(this.notificationJson)) {
            return;
        }
        InsideNotificationItem item = NotificationItemConverter.fromJson(this.notificationJson);
        this.notificationItem = item;
        if (item != null) {
            // getMsgId is usable here because super.restore has already run.
            item.setMsgId(getMsgId());
        }
    }

    public final InsideNotificationItem getNotificationItem() {
        return this.notificationItem;
    }

    public final String getNotificationJson() {
        if (TextUtils.isEmpty(this.notificationJson)) {
            InsideNotificationItem insideNotificationItem = this.notificationItem;
            if (insideNotificationItem == null) {
                return null;
            }
            return NotificationItemConverter.toJson(insideNotificationItem);
        }
        return this.notificationJson;
    }

    @Override
    public final String toString() {
        return "OnNotifyArrivedCommand";
    }

    public final boolean isNoShowOnForeground() {
        InsideNotificationItem insideNotificationItem = this.notificationItem;
        return insideNotificationItem != null && insideNotificationItem.isNoShowOnForeground();
    }
}
