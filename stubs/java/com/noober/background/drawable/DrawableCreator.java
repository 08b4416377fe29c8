/*
 * Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background, not served here): Builder builds the
 * GradientDrawable a view's background is made of, as the library does for its shape, solid, corner, stroke and
 * gradient options. (The library's state-list, ripple and padding options are left out: nothing here uses them.)
 * setCornersRadius(int) also takes the px ints DensityUtil gives (the library has only the float form).
 */
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {

    public static class Builder {
        private int shape = GradientDrawable.RECTANGLE;
        private Integer solidColor;
        private float cornersRadius;
        private float[] corners;
        private float strokeWidth;
        private int strokeColor;
        private float strokeDashWidth;
        private float strokeDashGap;
        private int[] gradientColors;
        private int gradientAngle;
        private int gradientType = GradientDrawable.LINEAR_GRADIENT;
        private int sizeWidth = -1;
        private int sizeHeight = -1;

        /** One of GradientDrawable's RECTANGLE, OVAL, LINE, RING. */
        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        public Builder setCornersRadius(int radius) {
            return setCornersRadius((float) radius);
        }

        public Builder setCornersRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
            corners = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        public Builder setStrokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Builder setStrokeDashWidth(float width) {
            strokeDashWidth = width;
            return this;
        }

        public Builder setStrokeDashGap(float gap) {
            strokeDashGap = gap;
            return this;
        }

        public Builder setGradientColor(int... colors) {
            gradientColors = colors;
            return this;
        }

        public Builder setGradientAngle(int angle) {
            gradientAngle = angle;
            return this;
        }

        /** One of GradientDrawable's LINEAR_GRADIENT, RADIAL_GRADIENT, SWEEP_GRADIENT. */
        public Builder setGradientType(int type) {
            gradientType = type;
            return this;
        }

        public Builder setSizeWidth(int width) {
            sizeWidth = width;
            return this;
        }

        public Builder setSizeHeight(int height) {
            sizeHeight = height;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape);
            if (gradientColors != null && gradientColors.length >= 2) {
                drawable.setGradientType(gradientType);
                drawable.setOrientation(orientation(gradientAngle));
                drawable.setColors(gradientColors);
            } else if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (corners != null) {
                drawable.setCornerRadii(corners);
            } else if (cornersRadius > 0) {
                drawable.setCornerRadius(cornersRadius);
            }
            if (strokeWidth > 0) {
                drawable.setStroke(Math.round(strokeWidth), strokeColor, strokeDashWidth, strokeDashGap);
            }
            if (sizeWidth >= 0 || sizeHeight >= 0) {
                drawable.setSize(sizeWidth, sizeHeight);
            }
            return drawable;
        }

        /** Angles as the library and Android's shape gradient take them: 0 left-right, 90 bottom-top, in 45s. */
        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360) {
                case 45: return GradientDrawable.Orientation.BL_TR;
                case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
                case 135: return GradientDrawable.Orientation.BR_TL;
                case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
                case 225: return GradientDrawable.Orientation.TR_BL;
                case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
                case 315: return GradientDrawable.Orientation.TL_BR;
                default: return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
