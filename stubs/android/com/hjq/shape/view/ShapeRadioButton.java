// Stand-in for ShapeView's (com.github.getActivity:ShapeView 9.x) com.hjq.shape.view.ShapeRadioButton; the library is not served.
// The AppCompatRadioButton with a ShapeDrawableBuilder that paints its background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatRadioButton;
import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeRadioButton extends AppCompatRadioButton {

    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeRadioButton(Context context) {
        this(context, null);
    }

    public ShapeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
