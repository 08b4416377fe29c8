package app.glide;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An image loaded through the generated API (GlideFacade → GlideRequestManager → GlideRequestBuilder) into an ImageView. */
@RunWith(RobolectricTestRunner.class)
public class SdkGlideApiTest {
    @After
    public void tearDown() throws Throwable {
        GlideFacade.tearDown();
    }

    @Test
    public void loadsBitmapIntoImageViewThroughGeneratedApi() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ImageView view = new ImageView(context);

        GlideRequestManager manager = GlideFacade.with(context);
        GlideRequestBuilder<?> request = manager.load(bitmap).apply(GlideOptions.createCenterCrop()).override(8, 8);
        request.into(view);

        long end = System.currentTimeMillis() + 10_000;
        while (view.getDrawable() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(view.getDrawable());
        assertTrue(GlideOptions.createCenterCrop().isTransformationSet());
    }
}
