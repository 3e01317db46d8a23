package br.com.priletor.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

class WrapContentHeightGridView : GridView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Grid height becomes the height of all its rows, so it does not scroll inside a pager.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST))
    }
}
