package kotlinx.android.synthetic.main;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The view with an id in a Fragment's layout, or null while the fragment has no view, as the
 * kotlin-android-extensions accessors give it: to Kotlin its type is a platform type, so callers may
 * use it with "." or "?.".
 */
public final class FragmentViews {
    private FragmentViews() {}

    public static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        return view == null ? null : view.findViewById(id);
    }
}
