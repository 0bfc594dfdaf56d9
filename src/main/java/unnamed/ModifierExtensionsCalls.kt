package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

/**
 * The app's modifier helpers as its lowered code calls them, statically: `ModifierExtensions.testTag(m, tag)`.
 * (ModifierExtensions.kt holds the extension forms; this object is `unnamed.ModifierExtensions`.)
 */
object ModifierExtensions {
    /** Tags [modifier] for UI tests with [tag]. */
    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    @JvmStatic
    fun withTestTag(modifier: Modifier, tag: String): Modifier = testTag(modifier, tag)

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun fillWidth(modifier: Modifier): Modifier = fillMaxWidth(modifier)

    @JvmStatic
    fun fillSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun fill(modifier: Modifier): Modifier = fillSize(modifier)

    @JvmStatic
    fun wrapContentHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    @JvmStatic
    fun wrapContent(modifier: Modifier): Modifier = modifier.wrapContentSize()

    /** Clips [modifier] to a circle. */
    @JvmStatic
    fun rounded(modifier: Modifier): Modifier = modifier.clip(CircleShape)

    @JvmStatic
    fun imePadding(modifier: Modifier): Modifier = modifier.imePadding()

    @JvmStatic
    fun navigationBarsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** Makes [modifier]'s node and its children one node for accessibility. */
    @JvmStatic
    fun mergeDescendants(modifier: Modifier): Modifier = modifier.semantics(mergeDescendants = true) {}

    /**
     * [modifier] followed by [ifTrue] when [condition] holds, else by [ifFalse] (or [modifier] as it is);
     * like `Modifier.ifElse`, each builds on a fresh Modifier that is then chained.
     */
    @JvmStatic
    fun applyIf(
        modifier: Modifier,
        condition: Boolean,
        ifTrue: (Modifier) -> Modifier,
        ifFalse: ((Modifier) -> Modifier)?,
    ): Modifier = if (condition) modifier.then(ifTrue(Modifier)) else ifFalse?.let { modifier.then(it(Modifier)) } ?: modifier

    @JvmStatic
    fun ifElse(
        modifier: Modifier,
        condition: Boolean,
        ifTrue: (Modifier) -> Modifier,
        ifFalse: ((Modifier) -> Modifier)?,
    ): Modifier = applyIf(modifier, condition, ifTrue, ifFalse)

    @JvmStatic
    fun thenIf(
        modifier: Modifier,
        condition: Boolean,
        ifTrue: (Modifier) -> Modifier,
        ifFalse: ((Modifier) -> Modifier)?,
    ): Modifier = applyIf(modifier, condition, ifTrue, ifFalse)
}

/** [ModifierExtensions.thenIf] as Compose source calls it: `Modifier.thenIf(enabled, { clickable(...) }, null)`. */
fun Modifier.thenIf(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: (Modifier.() -> Modifier)? = null,
): Modifier = ModifierExtensions.thenIf(this, condition, ifTrue, ifFalse)

/** The lowered code's other name for the modifier helpers (`Tagging.withTestTag(modifier, tag)`). */
typealias Tagging = ModifierExtensions
