/*
 * Recycler view using the app recyclerViewStyle attribute; one second after each detach it sets
 * recycleChildrenOnDetach on a LinearLayoutManager, so its children are recycled on later
 * detaches, while other managers are untouched.
 */
package com.velvizo.android.uicomponents.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvizo.mobile.android.R

class VtrRecyclerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs, R.attr.recyclerViewStyle) {

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        postDelayed(
            { (layoutManager as? LinearLayoutManager)?.apply { recycleChildrenOnDetach = true } },
            1000
        )
    }
}
