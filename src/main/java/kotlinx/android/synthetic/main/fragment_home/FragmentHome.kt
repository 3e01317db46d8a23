// The kotlin-android-extensions accessors of fragment_home (views of a Fragment), written by hand:
// the compiler plugin that generated them can't load under kotlin-maven-plugin.
package kotlinx.android.synthetic.main.fragment_home

import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import br.com.priletor.R

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.lottie.LottieAnimationView

val Fragment.swipeToRefresH: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeToRefresH)
val Fragment.homeEpoxyRecyclerView: EpoxyRecyclerView get() = requireView().findViewById(R.id.homeEpoxyRecyclerView)
val Fragment.homeIconSearch: ImageView get() = requireView().findViewById(R.id.homeIconSearch)
val Fragment.homeIconMaximize: ImageView get() = requireView().findViewById(R.id.homeIconMaximize)
val Fragment.homeIconLive: LottieAnimationView get() = requireView().findViewById(R.id.homeIconLive)
val Fragment.homeIconLiveOff: ImageView get() = requireView().findViewById(R.id.homeIconLiveOff)
val Fragment.homeImageUser: ImageView get() = requireView().findViewById(R.id.homeImageUser)
val Fragment.homeImageUserBorder: View get() = requireView().findViewById(R.id.homeImageUserBorder)
