/*
 * Every gesture hook returns false, so the CoordinatorLayout neither routes touches to this sheet
 * nor lets it join nested scrolling or flings. All other BottomSheetBehavior logic is inherited
 * unchanged.
 */
package com.velvizo.android.styleguide.viewutil

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet behavior that ignores touch, fling and nested scroll events,
 * so the sheet can't be swiped.
 */
class NonSwipeableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    /**
     * CoordinatorLayout uses this two-argument constructor when the behavior is named in a
     * layout_behavior XML attribute.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Not intercepting means a drag that starts on the sheet's children never becomes a sheet
     * drag.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return false
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // Declining here means the nested scroll callbacks that would follow are not delivered to
        // this behavior for that scroll.
        return false
    }
}
