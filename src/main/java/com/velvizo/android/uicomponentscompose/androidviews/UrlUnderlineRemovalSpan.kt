package com.velvizo.android.uicomponentscompose.androidviews

import android.text.TextPaint
import android.text.style.UnderlineSpan

/**
 * Removes underline from clickable urls
 */
class UrlUnderlineRemovalSpan : UnderlineSpan() {
    /**
     * Only the underline flag is cleared; other paint settings are kept as they are.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
