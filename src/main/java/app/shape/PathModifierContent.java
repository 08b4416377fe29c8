/*
 * Content that takes shape data and returns a modified version of it.
 */
package app.shape;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ShapeData;

public interface PathModifierContent extends Content {
     ShapeData modifyShapeData(ShapeData data);
}
