/*
 * Pushes the string "click" to the wrapped emitter on every tap of the view it is set on.
 */
package com.velvizo.android.debugpanel

import android.view.View
import io.reactivex.ObservableEmitter

class ClickEmitterListener(private val emitter: ObservableEmitter<String>) : View.OnClickListener {
    override fun onClick(v: View) {
        emitter.onNext("click")
    }
}
