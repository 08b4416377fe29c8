package app.shape;

import app.model.ShapeData;

public interface PathModifierContent extends Content {
     /**
      * Takes the given shape data and returns the result to use in its place.
      */
     ShapeData modifyShapeData(ShapeData data);
}
