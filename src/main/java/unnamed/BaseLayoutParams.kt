package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * A child's layout params with margins, the base of FlexLayoutParams; each constructor hands on to the platform's.
 */
abstract class BaseLayoutParams : ViewGroup.MarginLayoutParams {
    constructor(width: Int, height: Int) : super(width, height)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(layoutParams: ViewGroup.LayoutParams) : super(layoutParams)
}
