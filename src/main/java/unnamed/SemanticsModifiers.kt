/*
 * Exposes Compose's semantics, test-tag and clipping modifiers as static functions that take a
 * nullable Modifier and an untyped properties lambda. Every semantics variant funnels into the
 * first semantics overload, which casts the lambda and applies it, while clearAndSet,
 * clearSemantics, testTag, exposeTestTag and clipped call Compose directly. No state is kept
 * between calls.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

// The lowered Compose code's names for Compose's semantics modifiers (androidx.compose.ui.semantics).
typealias SemanticsScope = SemanticsPropertyReceiver

/**
 * Each function unwraps modifier with !!, so a null modifier throws NullPointerException. The
 * lambda cast is unchecked because function types are erased, so a lambda with another receiver
 * type passes the cast and fails only when Compose runs the block.
 */
@Suppress("UNCHECKED_CAST")
object SemanticsModifiers {
    /** `modifier.semantics(mergeDescendants, properties)`; the trailing argument is the lowered default marker. */
    @JvmStatic @JvmOverloads
    fun semantics(modifier: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>, unused: Any? = null): Modifier =
        modifier!!.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)

    /**
     * mergeDescendants is false here, so the children keep their own semantics nodes instead of
     * merging into this one.
     */
    @JvmStatic
    fun semantics(modifier: Modifier?, properties: Function1<*, *>): Modifier = semantics(modifier, false, properties)

    /**
     * withSemantics, semanticsWith, semanticsIf and describe all pass their arguments unchanged to
     * semantics, so they behave the same; any trailing argument is ignored.
     */
    @JvmStatic @JvmOverloads
    fun withSemantics(modifier: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>, unused: Any? = null): Modifier =
        semantics(modifier, mergeDescendants, properties)

    @JvmStatic
    fun withSemantics(modifier: Modifier?, properties: Function1<*, *>): Modifier = semantics(modifier, false, properties)

    @JvmStatic @JvmOverloads
    fun semanticsWith(modifier: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>, unused: Any? = null): Modifier =
        semantics(modifier, mergeDescendants, properties)

    @JvmStatic @JvmOverloads
    fun semanticsIf(modifier: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>, unused: Any? = null): Modifier =
        semantics(modifier, mergeDescendants, properties)

    @JvmStatic
    fun describe(modifier: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        semantics(modifier, mergeDescendants, properties)

    /**
     * Unlike semantics, this drops all the descendants' semantics and keeps only what properties
     * sets.
     */
    @JvmStatic
    fun clearAndSet(modifier: Modifier?, properties: Function1<*, *>): Modifier =
        modifier!!.clearAndSetSemantics(properties as SemanticsPropertyReceiver.() -> Unit)

    /** Clears the children's semantics and sets none. */
    @JvmStatic
    fun clearSemantics(modifier: Modifier?): Modifier = modifier!!.clearAndSetSemantics {}

    /**
     * A null tag throws NullPointerException, just as a null modifier does.
     */
    @JvmStatic
    fun testTag(modifier: Modifier?, tag: String?): Modifier = modifier!!.testTag(tag!!)

    /** Exposes the test tags below as Android resource ids (for UI automation). */
    @JvmStatic
    fun exposeTestTag(modifier: Modifier?): Modifier = modifier!!.semantics { testTagsAsResourceId = true }

    /**
     * Clips drawing to the node's bounds and leaves semantics unchanged.
     */
    @JvmStatic
    fun clipped(modifier: Modifier?): Modifier = modifier!!.clipToBounds()
}
