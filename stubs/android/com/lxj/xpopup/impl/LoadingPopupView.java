// Stand-in for XPopup's (com.github.li-xiaojun:XPopup 2.9.x) impl.LoadingPopupView; the library is not served.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * A centred progress indicator with an optional title. With a layout of the app's own (bindLayoutId), the title
 * goes to its view named tv_title, or else to its first TextView.
 */
public class LoadingPopupView extends CenterPopupView {

    public enum Style {
        Spinner, ProgressBar
    }

    private final int bindLayoutId;
    private Style style = Style.Spinner;
    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View createDefaultImplView(ViewGroup parent) {
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = dp2px(20);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp2px(10));
        layout.setBackground(background);
        // The default layout always shows a ProgressBar, whatever setStyle was given.
        layout.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp2px(40), dp2px(40)));
        TextView text = new TextView(context);
        text.setTextColor(0xFFFFFFFF);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp2px(12);
        layout.addView(text, textParams);
        return layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View impl = getPopupImplView();
        int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
        View named = impl == null || id == 0 ? null : impl.findViewById(id);
        titleView = named instanceof TextView ? (TextView) named : findFirstTextView(impl);
        applyTitle();
    }

    /**
     * The style is only stored and read back by getStyle; XPopup shows its own spinning view for
     * Spinner and a ProgressBar for ProgressBar, but nothing here acts on the value.
     */
    public LoadingPopupView setStyle(Style style) {
        this.style = style;
        return this;
    }

    public Style getStyle() {
        return style;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        applyTitle();
        return this;
    }

    public CharSequence getTitle() {
        return title;
    }

    private void applyTitle() {
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
    }

    private static TextView findFirstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findFirstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
