/*
 * Stand-in for the TopSnackbar library (com.androidadvance:topsnackbar), which no registry serves:
 * a message bar laid over the top of the window's content, holding a TextView with the app's
 * snackbar_text id, removed again after its duration.
 */
package com.androidadvance.topsnackbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final View parent;
    private final LinearLayout view;
    private final TextView textView;
    private final int duration;

    private TSnackbar(View parent, CharSequence text, int duration) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        this.parent = parent;
        this.duration = duration;
        view = new LinearLayout(context);
        view.setBackgroundColor(0xFF323232);
        view.setElevation(6 * density);
        int padding = (int) (12 * density);
        view.setPadding(padding, padding, padding, padding);
        textView = new TextView(context);
        // The app styles the text through the id it knows; a fresh id if its resources lack it.
        int id = context.getResources().getIdentifier("snackbar_text", "id", context.getPackageName());
        textView.setId(id != 0 ? id : View.generateViewId());
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(text);
        view.addView(textView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(view, text, duration);
    }

    public View getView() {
        return view;
    }

    public TSnackbar setIconLeft(int drawableRes, float sizeDp) {
        Context context = textView.getContext();
        Drawable icon = context.getDrawable(drawableRes);
        if (icon != null) {
            int size = (int) (sizeDp * context.getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
        }
        textView.setCompoundDrawables(icon, null, null, null);
        return this;
    }

    public TSnackbar setIconPadding(int padding) {
        textView.setCompoundDrawablePadding(padding);
        return this;
    }

    /**
     * The bar is added at once and removed after a fixed delay, with no slide animation, swipe to
     * dismiss or queue of bars waiting their turn, unlike the library, which animates it in from
     * the top and shows one bar at a time.
     */
    public void show() {
        ViewGroup target = findTarget();
        if (target == null || view.getParent() != null) {
            return;
        }
        if (target instanceof FrameLayout) {
            target.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        } else {
            target.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (duration != LENGTH_INDEFINITE) {
            new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, duration == LENGTH_SHORT ? 1500 : 2750);
        }
    }

    private void dismiss() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** The window's content frame, else the root of the given view, else the view itself. */
    private ViewGroup findTarget() {
        View root = parent.getRootView();
        View content = root.findViewById(android.R.id.content);
        if (content instanceof ViewGroup) {
            return (ViewGroup) content;
        }
        if (root instanceof ViewGroup) {
            return (ViewGroup) root;
        }
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }
}
