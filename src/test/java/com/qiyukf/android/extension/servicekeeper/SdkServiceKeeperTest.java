package com.qiyukf.android.extension.servicekeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.qiyukf.android.extension.servicekeeper.controller.ServiceKeeperController;
import com.qiyukf.android.extension.servicekeeper.exception.ServiceKeeperException;
import com.qiyukf.android.extension.servicekeeper.service.ipc.observable.ObservableIpcClient;
import com.qiyukf.android.extension.servicekeeper.service.ipc.observable.ObservableIpcIdentity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The controller routes units to their keeper; an observable unit's event goes through the IPC server to subscribers. */
@RunWith(RobolectricTestRunner.class)
public class SdkServiceKeeperTest {
    @Test
    public void registerRoutesToKeeperAndDeliversEvents() throws Exception {
        ServiceKeeperController controller = new ServiceKeeperController(ApplicationProvider.getApplicationContext(), "main");
        controller.start();

        ObservableIpcClient<Bundle> channel = new ObservableIpcClient<>(new ObservableIpcIdentity<Bundle>("login"));
        assertSame(channel, controller.register(channel));
        try {
            controller.register(new ObservableIpcClient<>(new ObservableIpcIdentity<Bundle>("login")));
            throw new AssertionError("duplicate id accepted");
        } catch (ServiceKeeperException expected) {
        }

        List<String> events = new ArrayList<>();
        channel.addSubscriber(event -> events.add(event.getString("who")));
        Bundle event = new Bundle();
        event.putString("who", "parent");
        assertTrue(channel.send(event));
        assertEquals(1, events.size());
        assertEquals("parent", events.get(0));

        assertSame(channel, controller.unregister(channel));
        controller.cleanAll();
    }
}
