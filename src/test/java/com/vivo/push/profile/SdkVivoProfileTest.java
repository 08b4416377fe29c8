package com.vivo.push.profile;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.vivo.push.CommandData;
import com.vivo.push.command.OnNotifyArrivedCommand;
import com.vivo.push.restructure.PushClientRuntime;
import com.vivo.push.restructure.request.IPushRequestCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Profile tasks report the push core's answer; a notify-arrived command tolerates null data. */
@RunWith(RobolectricTestRunner.class)
public class SdkVivoProfileTest {
    @Test
    public void profileTasksReportResult() {
        PushClientRuntime.getInstance().init(ApplicationProvider.getApplicationContext());
        ProfileManager manager = new ProfileManager();
        final List<?>[] last = new List<?>[1];
        IPushRequestCallback<List<String>> callback = new IPushRequestCallback<List<String>>() {
            @Override public void onSuccess(List<String> result) { last[0] = result; }
            @Override public void onError(int code) { last[0] = Arrays.asList(code); }
        };
        manager.deleteAllProfileId(callback);
        manager.addProfileId("vip", callback);
        manager.addProfileId("camp", callback);
        manager.deleteProfileId("vip", callback);
        manager.queryProfileIds(callback);
        assertEquals(Arrays.asList("camp"), last[0]);

        PushClientRuntime.getInstance().getCoreInfo().setSupportCode(1);
        manager.queryProfileIds(callback);
        PushClientRuntime.getInstance().getCoreInfo().setSupportCode(0);
        assertEquals(Arrays.asList(8102), last[0]);

        OnNotifyArrivedCommand command = new OnNotifyArrivedCommand();
        command.save(null);
        command.restore(null);
        CommandData data = new CommandData();
        command.save(data);
        assertEquals(null, command.getNotificationItem());
    }
}
