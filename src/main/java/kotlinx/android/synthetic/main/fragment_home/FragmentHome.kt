// The kotlin-android-extensions accessors of fragment_home (views of a Fragment), written by hand:
// the compiler plugin that generated them can't load under kotlin-maven-plugin.
package kotlinx.android.synthetic.main.fragment_home

import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import br.com.priletor.R

import kotlinx.android.synthetic.main.FragmentViews

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.lottie.LottieAnimationView

/**
 * None of these properties declares a type. Each takes FragmentViews.find's T as a platform type,
 * so it is null while the fragment has no view, and callers choose "." or "?.". Every read goes
 * through getView and findViewById again.
 */
val Fragment.swipeToRefresH get() = FragmentViews.find<SwipeRefreshLayout>(this, R.id.swipeToRefresH)
val Fragment.homeEpoxyRecyclerView get() = FragmentViews.find<EpoxyRecyclerView>(this, R.id.homeEpoxyRecyclerView)
val Fragment.homeIconSearch get() = FragmentViews.find<ImageView>(this, R.id.homeIconSearch)
val Fragment.homeIconMaximize get() = FragmentViews.find<ImageView>(this, R.id.homeIconMaximize)
/**
 * homeIconLive is a LottieAnimationView, unlike the ImageView icons around it, so its animation
 * members are reachable through this type.
 */
val Fragment.homeIconLive get() = FragmentViews.find<LottieAnimationView>(this, R.id.homeIconLive)
val Fragment.homeIconLiveOff get() = FragmentViews.find<ImageView>(this, R.id.homeIconLiveOff)
val Fragment.homeImageUser get() = FragmentViews.find<ImageView>(this, R.id.homeImageUser)
val Fragment.homeImageUserBorder get() = FragmentViews.find<View>(this, R.id.homeImageUserBorder)
