/*
 * Material card that enables compat padding on creation, insetting content to leave room for its
 * shadow.
 */
package com.velvizo.android.uicomponents.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

class CardView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs, 0) {
    init {
        useCompatPadding = true
    }
}
