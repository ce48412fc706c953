// Stand-in for ShapeView's ShapeDrawableBuilder (com.github.getActivity:ShapeView), which no registry serves:
// puts a GradientDrawable with the solid colour and corner radii set here as the view's background.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private float topRightRadius;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setTopRightRadius(int radius) {
        topRightRadius = radius;
        return this;
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        // x/y radius pairs: top left, top right, bottom right, bottom left
        drawable.setCornerRadii(new float[]{0, 0, topRightRadius, topRightRadius, 0, 0, 0, 0});
        view.setBackground(drawable);
    }
}
