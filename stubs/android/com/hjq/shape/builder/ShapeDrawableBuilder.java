// Stand-in for ShapeView's (com.github.getActivity:ShapeView 9.x) ShapeDrawableBuilder; the library is not served.
// Keeps a solid colour, a stroke and a corner radius and paints them as the view's GradientDrawable background.
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public final class ShapeDrawableBuilder {

    private final View mView;
    private int mSolidColor;
    private int mStrokeColor;
    private int mStrokeWidth;
    private float mRadius;

    /**
     * Starts from the view's own background (its colour and corner radius). When the app declares attributes
     * named like the library's (shape_solidColor, shape_strokeColor, shape_strokeWidth, shape_radius) and the
     * layout sets them, they are read by name and painted at once.
     */
    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        mView = view;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            mSolidColor = ((ColorDrawable) background).getColor();
        } else if (background instanceof GradientDrawable) {
            GradientDrawable gradient = (GradientDrawable) background;
            ColorStateList color = gradient.getColor();
            if (color != null) {
                mSolidColor = color.getDefaultColor();
            }
            mRadius = gradient.getCornerRadius();
        }
        if (attrs == null) {
            return;
        }
        Context context = view.getContext();
        boolean any = false;
        TypedArray array = obtain(context, attrs, "shape_solidColor");
        if (array != null) {
            mSolidColor = array.getColor(0, mSolidColor);
            array.recycle();
            any = true;
        }
        array = obtain(context, attrs, "shape_strokeColor");
        if (array != null) {
            mStrokeColor = array.getColor(0, mStrokeColor);
            array.recycle();
            any = true;
        }
        array = obtain(context, attrs, "shape_strokeWidth");
        if (array != null) {
            mStrokeWidth = array.getDimensionPixelSize(0, mStrokeWidth);
            array.recycle();
            any = true;
        }
        array = obtain(context, attrs, "shape_radius");
        if (array != null) {
            mRadius = array.getDimension(0, mRadius);
            array.recycle();
            any = true;
        }
        if (any) {
            intoBackground();
        }
    }

    /** A TypedArray holding the named attribute when the app declares it and the layout sets it, else null. */
    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {id});
        if (!array.hasValue(0)) {
            array.recycle();
            return null;
        }
        return array;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public int getSolidColor() {
        return mSolidColor;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        mStrokeWidth = width;
        return this;
    }

    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        mRadius = radius;
        return this;
    }

    public float getRadius() {
        return mRadius;
    }

    /**
     * The background is always a plain rectangle with one corner radius, one solid colour and a
     * stroke only when the width is above zero; the library's builder can also draw gradients,
     * shadows, dashed strokes, per-corner radii and per-state colours, which this stub neither
     * reads nor keeps.
     */
    public GradientDrawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(mSolidColor);
        drawable.setCornerRadius(mRadius);
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, mStrokeColor);
        }
        return drawable;
    }

    public void intoBackground() {
        mView.setBackground(buildBackgroundDrawable());
    }
}
