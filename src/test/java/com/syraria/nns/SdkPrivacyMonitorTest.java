package com.syraria.nns;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.syraria.nns.proguard.OptionStore;
import com.syraria.nns.zmd.ZmdManager;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The monitor fetches its config, installs the clipboard hook, records a hooked call and uploads it. */
@RunWith(RobolectricTestRunner.class)
public class SdkPrivacyMonitorTest {
    /**
     * The monitor starts only after Umeng's common SDK has finished UMConfigure.init, which does not finish under
     * Robolectric; its classes also need the JVM's bytecode verifier off (no stack maps). Both are arranged here.
     */
    private static void umengCommonInitialised(Context context, String appKey) throws Exception {
        try {
            UMConfigure.preInit(context, appKey, "test");
        } catch (VerifyError e) {
            Assume.assumeNoException("Umeng common SDK classes need -XX:-BytecodeVerificationRemote", e);
        }
        Field finished = UMConfigure.class.getDeclaredField("isFinish");
        finished.setAccessible(true);
        finished.setBoolean(null, true);
    }

    @Test
    public void hookedCallIsRecordedAndUploaded() throws Throwable {
        Context context = ApplicationProvider.getApplicationContext();
        String appKey = "5f0000000000000000000001";
        try (CollectorStandIn collector = new CollectorStandIn(appKey, "{\"f_a3\":1}")) {
            System.setProperty("nns.collector", collector.url());
            umengCommonInitialised(context, appKey);
            CountDownLatch done = new CountDownLatch(1);
            ZmdManager.init(context, appKey, done::countDown);
            assertTrue(done.await(10, TimeUnit.SECONDS));

            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            Nns.call(ClipboardManager.class.getDeclaredMethod("getPrimaryClip"), clipboard);

            long end = System.currentTimeMillis() + 15_000;
            while (collector.uploads.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(100);
            assertTrue(collector.uploads.toString(), collector.uploads.get(0).contains("$$_HK_CLIP"));
        } finally {
            System.clearProperty("nns.collector");
        }

        OptionStore.getInstance().setOption("aid", true);
        assertTrue(OptionStore.getOption("aid"));
        OptionStore.getInstance().setOption("aid", null);
        assertFalse(OptionStore.getOption("aid"));
    }
}
