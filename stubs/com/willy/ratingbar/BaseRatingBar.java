/*
 * Stand-in for SimpleRatingBar's BaseRatingBar (com.github.ome450901:SimpleRatingBar), which no
 * registry serves: a row of five stars; a tap on a star rates 1 to 5 (fromUser true), setRating
 * rates 0 to 5, and each change is reported to the listener.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five star images whose rating is kept between 0 and 5. Unlike SimpleRatingBar, the star
 * count and the rest of the XML attributes are fixed here, and attrs reaches only LinearLayout.
 */
public class BaseRatingBar extends LinearLayout {
    private static final int NUM_STARS = 5;

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= NUM_STARS; i++) {
            final int stars = i;
            ImageView star = new ImageView(context);
            star.setOnClickListener(v -> changeRating(stars, true));
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        showRating();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        changeRating(rating, false);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void changeRating(float newRating, boolean fromUser) {
        newRating = Math.max(0f, Math.min(NUM_STARS, newRating));
        if (newRating == rating) {
            return;
        }
        rating = newRating;
        showRating();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    private void showRating() {
        for (int i = 0; i < NUM_STARS; i++) {
            ((ImageView) getChildAt(i)).setImageResource(
                    i < rating ? android.R.drawable.star_big_on : android.R.drawable.star_big_off);
        }
    }
}
