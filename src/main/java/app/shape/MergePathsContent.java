/*
 * Produces one even-odd path from a shape animation, trimmed by sibling trim paths, and caches it
 * between draws. The constructor hooks the path animation into the layer and listens for its
 * changes. setContents sorts earlier sibling contents into simultaneous trim paths for the merger
 * and path modifiers for the animation. Any value change from the animation or a registered trim
 * path calls invalidate, which clears the cache flag and asks the drawable to redraw, so the next
 * getPath rebuilds.
 */
package app.shape;

import android.graphics.Path;

import app.animation.BaseKeyframeAnimation;
import app.animation.ShapeKeyframeAnimation;
import androidx.annotation.Nullable;
import app.model.ShapePath;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class MergePathsContent implements PathContent, BaseKeyframeAnimation.AnimationListener {
    public final Path path = new Path();
    public final String name;
    public final boolean hidden;
    public final LottieDrawable drawable;
    public final ShapeKeyframeAnimation pathAnimation;
    public final TrimPathMerger pathMerger = new TrimPathMerger();

    @Nullable
    public List<PathModifierContent> contents;
    /**
     * True while path holds a built result; getPath returns it unchanged until invalidate sets
     * this back to false.
     */
    public boolean dirty;

    public MergePathsContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapePath mergePaths) {
        this.name = mergePaths.getName();
        this.hidden = mergePaths.isHidden();
        this.drawable = lottieDrawable;
        this.pathAnimation = mergePaths.getShapePath().createAnimation();
        layer.addAnimation(this.pathAnimation);
        pathAnimation.addUpdateListener(this);
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Stays null when no modifiers are found, so the animation receives null rather than an
        // empty list.
        List<PathModifierContent> modifiersA = null;

        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                // Only simultaneous trim paths feed the merger, and other trim path types are
                // skipped; listening to them makes a change in their start, end or offset call
                // invalidate here.
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    pathMerger.addTrimPath(trimPath);
                    trimPath.addListener(this);
                }
            } else if (content instanceof PathModifierContent) {
                if (modifiersA == null) {
                    modifiersA = new ArrayList<>();
                }
                modifiersA.add((PathModifierContent) content);
            }
        }

        pathAnimation.setPathModifiers(modifiersA);
    }

    public final void invalidate() {
        this.dirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (dirty) {
            return path;
        }
        path.reset();

        if (hidden) {
            this.dirty = true;
            return path;
        }

        Path newPath = pathAnimation.getValue();
        // A null animation value returns the cleared, empty path without setting the flag, so the
        // next call tries again.
        if (newPath == null) {
            return path;
        }
        path.set(newPath);
        path.setFillType(Path.FillType.EVEN_ODD);
        pathMerger.apply(path);
        this.dirty = true;
        return path;
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }
}
