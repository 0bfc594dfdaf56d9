/*
 * A hidden settings button that appears after five taps on the container, or at once when the
 * "debug_menu_visible" preference is true. The init block adds a floating action button and hides
 * it, then either opens the menu or subscribes to the click stream. openDebugMenu reveals the
 * button, which then launches DebugActivity. isClickable doubles as the still-hidden flag that
 * onAttachedToWindow checks before subscribing again.
 */
package com.velvizo.android.debugpanel

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.velvizo.mobile.android.R
import unnamed.DebugMenuPreferences as DebugPreferences
import unnamed.hide
import unnamed.show
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class DebugBtnSecretView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Holds the click subscription; it is cleared on detach, and a size of zero tells
     * onAttachedToWindow that no subscription is live.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The generated id lets findViewById locate the floating button added in init.
     */
    private val viewId = generateViewId()
    private val debugPreferences = DebugPreferences(context)

    init {
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        FloatingActionButton(context).apply {
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            setImageDrawable(context.getDrawable(R.drawable.ic_settings))
            id = viewId
        }.also { addView(it) }
        findViewById<View>(viewId)?.hide()
        if (debugPreferences.preferences.getBoolean("debug_menu_visible", false)) {
            openDebugMenu()
        } else {
            isClickable = true
            findViewById<View>(viewId)?.hide()
            getClickSequenceObservable()
                .subscribeBy(
                    onError = {},
                    onNext = { openDebugMenu() }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Clearing isClickable stops onAttachedToWindow from resubscribing; the revealed button then
     * opens DebugActivity when tapped.
     */
    fun openDebugMenu() {
        isClickable = false
        findViewById<View>(viewId)?.run {
            show()
            setOnClickListener {
                context.startActivity(Intent(context, DebugActivity::class.java))
            }
        }
    }

    // Emits one item for every five clicks on this view.
    private fun getClickSequenceObservable(): Observable<String> = Observable.create<String> { clickEmitter ->
        this.setOnClickListener(ClickEmitterListener(clickEmitter))
    }
        .buffer(5, 5)
        .map(ClickSequenceMapper)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribes again after a detach while the debug menu is still hidden.
        if (isClickable && compositeDisposable.size() == 0) {
            // On first attach the subscription from init keeps size() at one, so no second one is
            // made. With buffer(5, 5), clicks one to four emit nothing and the fifth emits, which
            // calls openDebugMenu.
            getClickSequenceObservable()
                .subscribeBy(
                    onError = {},
                    onNext = { openDebugMenu() }
                )
                .addTo(compositeDisposable)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeDisposable.clear()
    }

}
