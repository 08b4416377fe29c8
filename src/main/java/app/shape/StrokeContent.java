/*
 * Draws a stroke whose color comes from a keyframe animation, with an optional color filter set
 * through value callbacks. The constructor passes the stroke's settings to the base class and
 * registers the color animation with the layer and as an update source. addValueCallback swaps the
 * color source or the filter animation, and draw applies both to the paint before the base class
 * strokes.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import app.animation.BaseKeyframeAnimation;
import app.animation.ColorKeyframeAnimation;
import app.animation.ValueCallbackKeyframeAnimation;
import androidx.annotation.Nullable;
import app.value.LottieValueCallback;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;

public class StrokeContent extends BaseStrokeContent {
    public final BaseLayer baseLayer;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public final String name;
    public final boolean hidden;

    /**
     * Null until a COLOR_FILTER callback is added; each later COLOR_FILTER call replaces or clears
     * it.
     */
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
        super(lottieDrawable, layer, stroke.b().b(), stroke.e().b(), stroke.g(), stroke.i(), stroke.j(), stroke.f(), stroke.d());
        this.baseLayer = layer;
        this.name = stroke.h();
        this.hidden = stroke.k();
        this.colorAnimation = stroke.c().createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        if (property == LottieProperty.STROKE_COLOR) {
            colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // The old filter animation is detached from the layer first so the layer does not keep
            // updating an animation that has been replaced.
            if (colorFilterAnimation != null) {
                baseLayer.removeAnimation(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                baseLayer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        // Requires colorAnimation to be a ColorKeyframeAnimation; any other type throws
        // ClassCastException here.
        this.paint.setColor(((ColorKeyframeAnimation) colorAnimation).getColor());
        // Reading the field once makes the null check and the use refer to the same object.
        BaseKeyframeAnimation<ColorFilter, ColorFilter> currentFilter = colorFilterAnimation;
        if (currentFilter != null) {
            paint.setColorFilter(currentFilter.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
