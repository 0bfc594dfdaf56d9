/*
 * Maps each buffered click list to one fixed string and ignores the list's contents.
 */
package com.velvizo.android.debugpanel

import io.reactivex.functions.Function

object ClickSequenceMapper : Function<MutableList<String>, String> {
    override fun apply(clicks: MutableList<String>): String = "click_complete"
}
