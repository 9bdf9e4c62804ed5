// Stand-in for ShapeView's (com.github.getActivity:ShapeView 9.x) com.hjq.shape.view.ShapeTextView; the library is not served.
// The AppCompatTextView with a ShapeDrawableBuilder that paints its background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeTextView extends AppCompatTextView {

    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    }

    /**
     * The library's ShapeTextView also offers a builder for the text colour; this stub has only
     * the background builder.
     */
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
