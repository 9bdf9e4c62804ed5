// Stand-in for XPopup's (com.github.li-xiaojun:XPopup 2.9.x) core.BasePopupView; the library is not served.
// A full-window FrameLayout (shadow and outside touches) holding the popup's content, which is inflated from
// getImplLayoutId() on the first show. It is shown in a translucent android.app.Dialog, or, in view mode, added
// over the activity's decor view; dismiss() takes it away. No animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;

    private final FrameLayout mContentContainer;
    private View mImplView;
    private boolean mCreated;
    private Dialog mDialog;
    private Lifecycle mLifecycle;
    private Runnable mDismissWithRunnable;
    private final Runnable mDismissRunnable = this::dismiss;
    private final LifecycleEventObserver mLifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        mContentContainer = new FrameLayout(context);
        // Touches on the content never count as touches outside.
        mContentContainer.setClickable(true);
        addView(mContentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The layout of the popup's content; 0 lets {@link #createDefaultImplView} build it. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Content built in code when {@link #getImplLayoutId()} is 0 (the stand-in's built-in popups). */
    protected View createDefaultImplView(ViewGroup parent) {
        return null;
    }

    /** Places the content inside the full-window popup; called before each show. */
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Called once, after the content is inflated, before the first show. */
    protected void onCreate() {}

    protected void beforeShow() {}

    protected void onShow() {}

    protected void doAfterShow() {}

    protected void beforeDismiss() {}

    protected void onDismiss() {}

    protected void doAfterDismiss() {}

    protected void onDestroy() {}

    public View getPopupContentView() {
        return mContentContainer;
    }

    public View getPopupImplView() {
        return mImplView;
    }

    public int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    public int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    public int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    public int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    public BasePopupView show() {
        if (popupStatus != PopupStatus.Dismiss) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = findActivity(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return this;
        }
        popupStatus = PopupStatus.Showing;
        if (!mCreated) {
            int layoutId = getImplLayoutId();
            mImplView = layoutId > 0
                    ? LayoutInflater.from(getContext()).inflate(layoutId, mContentContainer, false)
                    : createDefaultImplView(mContentContainer);
            if (mImplView != null) {
                mContentContainer.addView(mImplView);
            }
            mCreated = true;
            onCreate();
        }
        beforeShow();
        mContentContainer.setLayoutParams(applySizeLimits(getContentLayoutParams()));
        applyShadow();
        detachFromParent();
        if (popupInfo.isViewMode() && activity != null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mDialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            mDialog.setCancelable(false);
            mDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    onBackPressed();
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            });
            mDialog.setContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mDialog.show();
        }
        if (popupInfo.isRequestFocus()) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        if (getContext() instanceof LifecycleOwner) {
            mLifecycle = ((LifecycleOwner) getContext()).getLifecycle();
            mLifecycle.addObserver(mLifecycleObserver);
        }
        // In this stub the popup reaches Show, and onShow and doAfterShow run, before show()
        // returns, unlike XPopup, where they follow the show animation.
        popupStatus = PopupStatus.Show;
        onShow();
        doAfterShow();
        return this;
    }

    public void dismiss() {
        removeCallbacks(mDismissRunnable);
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        beforeDismiss();
        if (mLifecycle != null) {
            mLifecycle.removeObserver(mLifecycleObserver);
            mLifecycle = null;
        }
        Dialog dialog = mDialog;
        mDialog = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        detachFromParent();
        // In this stub the status becomes Dismiss, and onDismiss, doAfterDismiss and the
        // dismissWith action all run before dismiss() returns, unlike XPopup, where they wait for
        // the dismiss animation to end.
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        doAfterDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss()) {
            onDestroy();
        }
        Runnable after = mDismissWithRunnable;
        mDismissWithRunnable = null;
        if (after != null) {
            after.run();
        }
    }

    /** Dismisses, then runs the given action. */
    public void dismissWith(Runnable runnable) {
        mDismissWithRunnable = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        postDelayed(mDismissRunnable, Math.max(0, delay));
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        mDismissWithRunnable = runnable;
        delayDismiss(delay);
    }

    public void smartDismiss() {
        // Only dismisses in this stub, unlike XPopup, which first hides an open soft keyboard and
        // leaves the popup showing until it is gone.
        dismiss();
    }

    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    /** The back key: dismisses when the popup is set to. */
    protected void onBackPressed() {
        if (popupInfo != null && popupInfo.isDismissOnBackPressed()) {
            dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (mDialog == null && event.getKeyCode() == KeyEvent.KEYCODE_BACK && popupInfo != null && popupInfo.isRequestFocus()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect content = new Rect();
        mContentContainer.getHitRect(content);
        if (content.contains((int) event.getX(), (int) event.getY())) {
            return super.onTouchEvent(event);
        }
        boolean through = popupInfo != null && (popupInfo.isClickThrough() || popupInfo.isTouchThrough());
        boolean dismissOutside = popupInfo == null || popupInfo.isDismissOnTouchOutside();
        if (through) {
            // The touch goes on to the views beneath; the popup closes after it.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && dismissOutside) {
                post(mDismissRunnable);
            }
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dismissOutside) {
            dismiss();
        }
        return true;
    }

    /** Paints the shadow behind the content (the whole window when hasShadowBg). */
    protected void applyShadow() {
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : 0);
    }

    private LayoutParams applySizeLimits(LayoutParams params) {
        if (popupInfo.popupWidth > 0) {
            params.width = popupInfo.popupWidth;
        }
        if (popupInfo.popupHeight > 0) {
            params.height = popupInfo.popupHeight;
        }
        params.leftMargin += popupInfo.offsetX;
        params.topMargin += popupInfo.offsetY;
        return params;
    }

    private void detachFromParent() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** The anchor's bounds on screen, or null when there is none. */
    protected Rect getAtViewRect() {
        View atView = popupInfo == null ? null : popupInfo.getAtView();
        if (atView == null) {
            return null;
        }
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + atView.getWidth(), location[1] + atView.getHeight());
    }

    protected int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    protected int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    protected int dp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
