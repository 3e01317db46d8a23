// The kotlin-android-extensions accessors of fragment_home_epoxy_model_campaings_section (views
// under a View), written by hand: the compiler plugin that generated them can't load under
// kotlin-maven-plugin.
package kotlinx.android.synthetic.main.fragment_home_epoxy_model_campaings_section.view

import android.view.View
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import br.com.priletor.R

val View.customViewPager: ViewPager get() = findViewById(R.id.customViewPager)
val View.customViewPagerIndicatorLayout: LinearLayout get() = findViewById(R.id.customViewPagerIndicatorLayout)
