package com.qiyukf.httpdns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.qiyukf.httpdns.entity.DomainEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** A domain resolved through the stand-in HTTP-DNS server, cached, then answered at once (also for a URL form). */
@RunWith(RobolectricTestRunner.class)
public class SdkHttpDnsTest {
    @Test
    public void resolvesCachesAndAnswersSingleIp() throws Exception {
        HttpDnsManager manager = HttpDnsManager.getInstance();
        manager.init(ApplicationProvider.getApplicationContext(), null);
        assertTrue(HttpDnsManager.isInitialized());

        AtomicReference<Map<String, DomainEntry>> first = new AtomicReference<>();
        CountDownLatch resolved = new CountDownLatch(1);
        assertTrue(manager.getDomainIpMap(Collections.singletonList("localhost"), map -> { first.set(map); resolved.countDown(); }).isEmpty());
        assertTrue(resolved.await(5, TimeUnit.SECONDS));
        DomainEntry entry = first.get().get("localhost");
        assertNotNull(entry);
        assertFalse(entry.getIps().isEmpty());

        CountDownLatch cached = new CountDownLatch(1);
        Map<String, DomainEntry> now = manager.getDomainIpMap(Collections.singletonList("localhost"), map -> cached.countDown());
        assertTrue(now.containsKey("localhost"));
        assertTrue(cached.await(1, TimeUnit.SECONDS));
        assertEquals(entry.getIps().get(0), manager.getSingleIp("http://localhost"));
    }
}
