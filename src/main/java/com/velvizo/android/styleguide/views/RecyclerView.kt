package com.velvizo.android.styleguide.views

import android.content.Context
import android.util.AttributeSet

class RecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
  androidx.recyclerview.widget.RecyclerView(context, attrs) {

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Release the adapter one second after the view leaves the window
    postDelayed({ adapter = null }, 1000L)
  }
}
