@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The Box content scope in call form: align() places a child of a Box, as BoxScope's Modifier.align does. */
class BoxScopeImpl private constructor() {
    fun align(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }

    companion object {
        @JvmField
        val INSTANCE = BoxScopeImpl()

        /** The same scope under the name CompositionLambdas reads. */
        val instance: BoxScopeImpl
            get() = INSTANCE
    }
}
