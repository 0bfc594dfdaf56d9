package unnamed

import android.content.Context

object ContextWidgetFactory {
    /**
     * Constructor reference, so each call builds a new ContextWidget from the given Context.
     */
    val factory: (Context) -> ContextWidget = ::ContextWidget
}
