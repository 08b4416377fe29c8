/*
 * Stand-in for BackgroundLibrary's BackgroundFactory (com.noober.background, not served here). It reads the
 * library's bl_* attributes of a view by name, from any namespace (the stand-in ships no attrs of its own: an
 * app layout that writes them as app:bl_* needs them declared in its res/values), builds the background with
 * DrawableCreator.Builder and sets it on the view. It is also the LayoutInflater factory BackgroundLibrary.inject
 * installs, so plain views written with bl_* attributes get their background too.
 * Read: bl_shape, bl_solid_color, bl_corners_radius and the four bl_corners_*Radius, bl_stroke_width,
 * bl_stroke_color, bl_stroke_dashWidth, bl_stroke_dashGap, bl_gradient_startColor / centerColor / endColor,
 * bl_gradient_angle, bl_gradient_type, bl_size_width, bl_size_height. Other bl_* attributes are ignored.
 */
package com.noober.background;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.noober.background.drawable.DrawableCreator;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackgroundFactory implements LayoutInflater.Factory2 {
    private static final Pattern DIMENSION = Pattern.compile("(-?[0-9.]+)\\s*(dp|dip|sp|px|pt|in|mm)?");
    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!hasBackgroundAttributes(attrs)) return null;
        View view = null;
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            if (name.indexOf('.') >= 0) {
                view = inflater.createView(name, null, attrs);
            } else {
                for (String prefix : PREFIXES) {
                    try {
                        view = inflater.createView(name, prefix, attrs);
                        break;
                    } catch (ClassNotFoundException ignored) {
                        // try the next package
                    }
                }
            }
        } catch (Exception e) {
            return null; // the inflater's own path creates it (without the bl_* background)
        }
        if (view != null) setViewBackground(context, attrs, view);
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    static boolean hasBackgroundAttributes(AttributeSet attrs) {
        if (attrs == null) return false;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).startsWith("bl_")) return true;
        }
        return false;
    }

    /** Sets the background built from attrs' bl_* attributes on view; a view without them is left alone. */
    public static void setViewBackground(Context context, AttributeSet attrs, View view) {
        if (!hasBackgroundAttributes(attrs)) return;
        Map<String, Integer> index = new HashMap<>();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name.startsWith("bl_")) index.put(name.substring(3), i);
        }
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        Integer i;
        if ((i = index.get("shape")) != null) builder.setShape(shape(attrs.getAttributeValue(i)));
        if ((i = index.get("solid_color")) != null) builder.setSolidColor(color(context, attrs, i));
        if ((i = index.get("corners_radius")) != null) builder.setCornersRadius(dimension(context, attrs, i));
        if (index.containsKey("corners_topLeftRadius") || index.containsKey("corners_topRightRadius")
                || index.containsKey("corners_bottomLeftRadius") || index.containsKey("corners_bottomRightRadius")) {
            builder.setCornersRadius(corner(context, attrs, index, "corners_topLeftRadius"),
                    corner(context, attrs, index, "corners_topRightRadius"),
                    corner(context, attrs, index, "corners_bottomLeftRadius"),
                    corner(context, attrs, index, "corners_bottomRightRadius"));
        }
        if ((i = index.get("stroke_width")) != null) builder.setStrokeWidth(dimension(context, attrs, i));
        if ((i = index.get("stroke_color")) != null) builder.setStrokeColor(color(context, attrs, i));
        if ((i = index.get("stroke_dashWidth")) != null) builder.setStrokeDashWidth(dimension(context, attrs, i));
        if ((i = index.get("stroke_dashGap")) != null) builder.setStrokeDashGap(dimension(context, attrs, i));
        Integer start = index.get("gradient_startColor");
        Integer center = index.get("gradient_centerColor");
        Integer end = index.get("gradient_endColor");
        if (start != null && end != null) {
            builder.setGradientColor(center == null
                    ? new int[]{color(context, attrs, start), color(context, attrs, end)}
                    : new int[]{color(context, attrs, start), color(context, attrs, center), color(context, attrs, end)});
        }
        if ((i = index.get("gradient_angle")) != null) builder.setGradientAngle((int) Float.parseFloat(attrs.getAttributeValue(i)));
        if ((i = index.get("gradient_type")) != null) builder.setGradientType(gradientType(attrs.getAttributeValue(i)));
        if ((i = index.get("size_width")) != null) builder.setSizeWidth(Math.round(dimension(context, attrs, i)));
        if ((i = index.get("size_height")) != null) builder.setSizeHeight(Math.round(dimension(context, attrs, i)));
        view.setBackground(builder.build());
    }

    private static float corner(Context context, AttributeSet attrs, Map<String, Integer> index, String name) {
        Integer i = index.get(name);
        return i == null ? 0 : dimension(context, attrs, i);
    }

    /** The resource a value refers to ("@2131...", as aapt compiles it, or "@color/name"); 0 for a plain value. */
    private static int reference(Context context, AttributeSet attrs, int i, String type) {
        String value = attrs.getAttributeValue(i).trim();
        if (!value.startsWith("@")) return 0;
        int ref = attrs.getAttributeResourceValue(i, 0);
        if (ref != 0) return ref;
        return context.getResources().getIdentifier(value.substring(value.indexOf('/') + 1), type, context.getPackageName());
    }

    private static int color(Context context, AttributeSet attrs, int i) {
        int ref = reference(context, attrs, i, "color");
        if (ref != 0) return context.getColor(ref);
        return Color.parseColor(attrs.getAttributeValue(i).trim());
    }

    private static float dimension(Context context, AttributeSet attrs, int i) {
        Resources res = context.getResources();
        int ref = reference(context, attrs, i, "dimen");
        if (ref != 0) return res.getDimension(ref);
        Matcher m = DIMENSION.matcher(attrs.getAttributeValue(i).trim());
        if (!m.matches()) return 0;
        float value = Float.parseFloat(m.group(1));
        String unit = m.group(2) == null ? "px" : m.group(2);
        int type;
        switch (unit) {
            case "dp": case "dip": type = TypedValue.COMPLEX_UNIT_DIP; break;
            case "sp": type = TypedValue.COMPLEX_UNIT_SP; break;
            case "pt": type = TypedValue.COMPLEX_UNIT_PT; break;
            case "in": type = TypedValue.COMPLEX_UNIT_IN; break;
            case "mm": type = TypedValue.COMPLEX_UNIT_MM; break;
            default: type = TypedValue.COMPLEX_UNIT_PX;
        }
        return TypedValue.applyDimension(type, value, res.getDisplayMetrics());
    }

    /** By name (rectangle, oval, line, ring) or by the enum's value (0-3, GradientDrawable's numbering). */
    private static int shape(String value) {
        switch (value) {
            case "oval": return GradientDrawable.OVAL;
            case "line": return GradientDrawable.LINE;
            case "ring": return GradientDrawable.RING;
            case "rectangle": return GradientDrawable.RECTANGLE;
            default: return Integer.decode(value);
        }
    }

    /** By name (linear, radial, sweep) or by the enum's value (0-2, GradientDrawable's numbering). */
    private static int gradientType(String value) {
        switch (value) {
            case "radial": return GradientDrawable.RADIAL_GRADIENT;
            case "sweep": return GradientDrawable.SWEEP_GRADIENT;
            case "linear": return GradientDrawable.LINEAR_GRADIENT;
            default: return Integer.decode(value);
        }
    }
}
