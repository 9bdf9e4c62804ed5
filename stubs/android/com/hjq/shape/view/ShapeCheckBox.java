// Stand-in for ShapeView's (com.github.getActivity:ShapeView 9.x) com.hjq.shape.view.ShapeCheckBox; the library is not served.
// The AppCompatCheckBox with a ShapeDrawableBuilder that paints its background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;
import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeCheckBox extends AppCompatCheckBox {

    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeCheckBox(Context context) {
        this(context, null);
    }

    public ShapeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
