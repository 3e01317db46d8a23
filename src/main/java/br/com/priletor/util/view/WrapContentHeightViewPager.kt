/*
 * ViewPager that sizes its height to its tallest page instead of filling the parent.
 */
package br.com.priletor.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // ViewPager adds the pages of a new adapter while it measures, so they are there to be
        // measured below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var biggestHeight = 0
        // Each page is measured with the pager's width spec and unlimited height, so it reports
        // its natural height.
        for (i in 0 until childCount) {
            getChildAt(i).let {
                it.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                if (it.measuredHeight > biggestHeight) {
                    biggestHeight = it.measuredHeight
                }
            }
        }

        // Measuring again with an exact height fixes the pager to the tallest page; with no pages
        // this gives zero.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(biggestHeight, View.MeasureSpec.EXACTLY))
    }
}
