/*
 * Stand-in for BlurView (com.eightbitlab:blurview), which no registry serves: a plain FrameLayout
 * that keeps its children and draws no blur (the library blurs with RenderScript, which is native).
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Returns this view as the settings facade; the settings change nothing, since nothing is blurred. */
    public BlurView setupWith(ViewGroup rootView) {
        return this;
    }

    public BlurView setBlurAlgorithm(RenderScriptBlur algorithm) {
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        return this;
    }

    public BlurView setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }
}
