package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A shape layer (path + stroke + trim path) drawn by Lottie 4.2.2's own shape contents, the one copy
 * built (app.shape's copies duplicate them and need Lottie's package-private members; see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SdkLottieShapeTest {
    private static final String JSON = "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"layers\":[{\"ty\":4,\"nm\":\"line\",\"ind\":1,\"ip\":0,\"op\":30,\"st\":0,"
            + "\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[50,50]},\"a\":{\"a\":0,\"k\":[0,0]},\"s\":{\"a\":0,\"k\":[100,100]}},"
            + "\"shapes\":[{\"ty\":\"sh\",\"nm\":\"path\",\"ks\":{\"a\":0,\"k\":{\"i\":[[0,0],[0,0]],\"o\":[[0,0],[0,0]],\"v\":[[-40,0],[40,0]],\"c\":false}}},"
            + "{\"ty\":\"st\",\"nm\":\"stroke\",\"c\":{\"a\":0,\"k\":[1,0,0,1]},\"o\":{\"a\":0,\"k\":100},\"w\":{\"a\":0,\"k\":10},\"lc\":1,\"lj\":1},"
            + "{\"ty\":\"tm\",\"nm\":\"trim\",\"s\":{\"a\":0,\"k\":0},\"e\":{\"a\":0,\"k\":100},\"o\":{\"a\":0,\"k\":0},\"m\":1}]}]}";

    @Test
    public void strokeShapeIsDrawn() {
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(JSON, null).getValue();
        LottieDrawable drawable = new LottieDrawable();
        assertTrue(drawable.setComposition(composition));

        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 100, 100);
        drawable.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
    }
}
