package app.client.android.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ByteCodec

/**
 * A vertical list; [dividerColor] -1 draws the platform's divider between rows, and [reverseLayout]
 * lists from the bottom. chosen: not shown in the code (what the two arguments mean).
 */
fun RecyclerView.applyDefaultStyle(dividerColor: Int, reverseLayout: Boolean) {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, reverseLayout)
    val divider = DividerItemDecoration(context, RecyclerView.VERTICAL)
    if (dividerColor != -1) {
        divider.setDrawable(GradientDrawable().apply { setColor(dividerColor); setSize(0, 1) })
    }
    addItemDecoration(divider)
}

fun View.hideKeyboard() {
    ByteCodec.hideKeyboard(this)
}
