// Stand-in for TitleBar (com.github.getActivity:TitleBar 10.x, com.hjq.bar.TitleBar); the library is not served.
// A FrameLayout with a left (back) view, a centred title, a right view and a bottom line, and the members the app calls.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The library fills the bar from its style classes, attributes and drawable resources. This stub
 * reads no style: the constructor hard-codes sizes, colours and text sizes, and the default back
 * arrow is drawn in code by ArrowDrawable instead of coming from a drawable resource.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int horizontal = dp(12);
        setMinimumHeight(dp(48));

        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftView.setPadding(horizontal, 0, horizontal, 0);
        mLeftView.setCompoundDrawablePadding(dp(4));
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mLeftView.setTextColor(0xFF666666);
        mLeftView.setSingleLine(true);
        setLeftIcon(new ArrowDrawable(dp(20), dp(2), 0xFF333333));

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(0xFF222222);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);

        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.CENTER_VERTICAL);
        mRightView.setPadding(horizontal, 0, horizontal, 0);
        mRightView.setCompoundDrawablePadding(dp(4));
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightView.setTextColor(0xFF666666);
        mRightView.setSingleLine(true);

        mLineView = new View(context);
        mLineView.setBackgroundColor(0xFFECECEC);

        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)), Gravity.BOTTOM));

        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);

        readAttributes(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(0xFFFFFFFF);
        }
    }

    /**
     * The library's own attributes are not declared here (resources belong to the app). When the app declares
     * attributes of the same names (title, leftTitle, rightTitle, leftIcon, rightIcon, lineVisible), or sets
     * android:title, they are read by name.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        CharSequence title = readText(context, attrs, "title");
        if (title == null) {
            title = readText(context, attrs, android.R.attr.title);
        }
        if (title != null) {
            setTitle(title);
        }
        CharSequence leftTitle = readText(context, attrs, "leftTitle");
        if (leftTitle != null) {
            setLeftTitle(leftTitle);
        }
        CharSequence rightTitle = readText(context, attrs, "rightTitle");
        if (rightTitle != null) {
            setRightTitle(rightTitle);
        }
        Drawable leftIcon = readDrawable(context, attrs, "leftIcon");
        if (leftIcon != null) {
            setLeftIcon(leftIcon);
        }
        Drawable rightIcon = readDrawable(context, attrs, "rightIcon");
        if (rightIcon != null) {
            setRightIcon(rightIcon);
        }
        int lineVisible = attrId(context, "lineVisible");
        if (lineVisible != 0) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[] {lineVisible});
            if (array.hasValue(0)) {
                setLineVisible(array.getBoolean(0, true));
            }
            array.recycle();
        }
    }

    private static int attrId(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    private static CharSequence readText(Context context, AttributeSet attrs, String name) {
        int id = attrId(context, name);
        return id == 0 ? null : readText(context, attrs, id);
    }

    private static CharSequence readText(Context context, AttributeSet attrs, int id) {
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {id});
        CharSequence text = array.getText(0);
        array.recycle();
        return text;
    }

    private static Drawable readDrawable(Context context, AttributeSet attrs, String name) {
        int id = attrId(context, name);
        if (id == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {id});
        Drawable drawable = array.hasValue(0) ? array.getDrawable(0) : null;
        array.recycle();
        return drawable;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(this);
        } else if (view == mTitleView) {
            mListener.onTitleClick(this);
        } else if (view == mRightView) {
            mListener.onRightClick(this);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public TitleBar setTitle(CharSequence text) {
        mTitleView.setText(text);
        return this;
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setLeftTitle(int id) {
        return setLeftTitle(getResources().getString(id));
    }

    public TitleBar setLeftTitle(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public CharSequence getLeftTitle() {
        return mLeftView.getText();
    }

    public TitleBar setRightTitle(int id) {
        return setRightTitle(getResources().getString(id));
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public CharSequence getRightTitle() {
        return mRightView.getText();
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(id == 0 ? null : getContext().getDrawable(id));
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        setBounds(drawable);
        mLeftView.setCompoundDrawablesRelative(drawable, null, null, null);
        return this;
    }

    public Drawable getLeftIcon() {
        return mLeftView.getCompoundDrawablesRelative()[0];
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(id == 0 ? null : getContext().getDrawable(id));
    }

    public TitleBar setRightIcon(Drawable drawable) {
        setBounds(drawable);
        mRightView.setCompoundDrawablesRelative(null, null, drawable, null);
        return this;
    }

    public Drawable getRightIcon() {
        return mRightView.getCompoundDrawablesRelative()[2];
    }

    public TitleBar setLeftIconTint(int color) {
        Drawable icon = getLeftIcon();
        if (icon != null) {
            icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        return this;
    }

    public TitleBar setRightIconTint(int color) {
        Drawable icon = getRightIcon();
        if (icon != null) {
            icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        mLineView.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    public View getLineView() {
        return mLineView;
    }

    private static void setBounds(Drawable drawable) {
        if (drawable != null && drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    /** The default back icon: a left-pointing chevron drawn with a path. */
    private static final class ArrowDrawable extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final int mSize;

        ArrowDrawable(int size, int stroke, int color) {
            mSize = size;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setColor(color);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            mPath.reset();
            mPath.moveTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.2f);
            mPath.lineTo(getBounds().left + w * 0.3f, getBounds().top + h * 0.5f);
            mPath.lineTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.8f);
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
