package com.tencent.matrix.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The extra R class resolves the app's packaged resources; serial observers default to serial. */
@RunWith(RobolectricTestRunner.class)
public class SdkMatrixPiecesTest {
    @Test
    public void extraRClassPointsAtAppResources() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(context.getString(com.selvevia.velvivia.R.string.app_name),
                context.getString(com.tencent.matrix.android.commons.R.string.app_name));
        ISerialObserver observer = new ISerialObserver() {
            @Override public void on() { }
            @Override public void off() { }
        };
        assertTrue(observer.serial());
        assertEquals("release", app.buildinfo.BuildInfo.BUILD_TYPE);
    }
}
