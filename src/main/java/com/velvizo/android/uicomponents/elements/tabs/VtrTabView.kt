/*
 * Holds a single text label in a FrameLayout. The label's layout is inflated through
 * TextViewHolder with this view as parent, lazily, on the first read of tabLabel.
 */
package com.velvizo.android.uicomponents.elements.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import unnamed.TextViewHolder

/**
 * Tab view showing a text label
 */
class VtrTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: TextViewHolder by lazy { TextViewHolder.inflate(LayoutInflater.from(context), this) }

    val tabLabel: VtrTextView
        get() = binding.textView
}
