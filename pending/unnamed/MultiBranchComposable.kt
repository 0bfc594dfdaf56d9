/*
 * Builds the composable for one lazy list section item: a Column sized either by plain fill
 * modifiers or by the lazy item's parent-relative fills, holding an optional header and then the
 * section body.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Content of a lazy list item: sized either by the layout or by the lazy list parent,
// with an optional header above the section body.
internal fun sectionItemContent(
    useLayoutSize: Boolean,
    itemScope: LazyItemScope,
    fillHeight: Boolean,
    header: (@Composable ColumnScope.(SectionState) -> Unit)?,
    state: SectionState,
    actions: SectionActions,
    style: SectionStyle,
): @Composable () -> Unit = {
    val widthModifier = if (useLayoutSize) {
        // With useLayoutSize the item fills its incoming width constraint; otherwise it takes the
        // lazy list viewport's width through the item scope.
        Modifier.fillMaxWidth()
    } else {
        with(itemScope) { Modifier.fillParentMaxWidth() }
    }
    val heightModifier = if (fillHeight) {
        // Height is filled only when fillHeight is set, and the same useLayoutSize switch picks
        // constraint height or viewport height.
        if (useLayoutSize) {
            Modifier.fillMaxHeight()
        } else {
            with(itemScope) { Modifier.fillParentMaxHeight() }
        }
    } else {
        Modifier.wrapContentHeight()
    }
    Column(modifier = widthModifier.then(heightModifier)) {
        // A null header draws nothing; a header gets the same state the body receives.
        header?.invoke(this, state)
        // fillHeight is passed on so the body can match the column's sizing mode.
        SectionContentSlot(state) {
            SectionBody(fillHeight, state, actions, style)
        }
    }
}
