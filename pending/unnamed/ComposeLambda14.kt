/*
 * Serves as one four-argument composable lambda whose caseId picks between two bodies: case 0
 * draws a single tour option card for one list position, and any other id draws the component
 * browser's category landing screen. Each body casts the shared constructor fields to the types it
 * needs, so a field such as state or onRetry means something different per case, and whoever
 * builds the object must pass values that match its case. Both bodies keep their callback objects
 * in the composer's remembered slots and rebuild one only when its input changed or the slot is
 * still Composer.Empty, so recompositions hand the child the same instances.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
/**
 * Fields are stored untyped and cast inside invoke, so a value of the wrong type fails only as a
 * ClassCastException during composition.
 */
class ComposeLambda14(
    @JvmField val items: Any?,
    @JvmField val onAction: Function1<*, *>,
    @JvmField val state: Any?,
    @JvmField val onDismiss: Any?,
    @JvmField val session: Any?,
    @JvmField val onRetry: Function<*>,
    @JvmField val caseId: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * In case 0, p1 is the list scope, p2 the index, p3 the composer and p4 the change flags; the
     * other case reads only p3. Both return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseId) {
            0 -> {
                // Availability card for one tour option in the list.
                val scope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val onDismiss = this.onDismiss as OptionCallback
                val state = this.state as OptionCallback
                val onAction = this.onAction as OptionCallback
                // When neither bit of 6 is set in changedFlags, the composer is asked about scope:
                // changed adds 4 and unchanged adds 2. For example, flags 0 with an unchanged
                // scope give dirty 2.
                var dirty = if ((changedFlags and 6) == 0) {
                    (if ((composer as Composer).changed(scope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    // Index is handled the same way in the 0x30 bits: changed adds 32 and
                    // unchanged adds 16. With flags 0 and both inputs unchanged, dirty becomes 18.
                    dirty = dirty or if ((composer as Composer).changed(index)) 32 else 16
                }
                // shouldCompose is false only when the 0x93 bits equal exactly 146, which needs
                // bits 2, 16 and 128 set and bit 1 clear. With dirty 18 the masked value is 18, so
                // it stays true; the 128 bit can only come from changedFlags.
                val shouldCompose = (dirty and 0x93) != 146
                val impl = composer as Composer
                if ((shouldCompose || !impl.skipping)) {
                    // index must lie within items, or the get throws. The element is cast to
                    // SelectableItem.
                    val item = (this.items as List<*>)[index] as SelectableItem
                    impl.startReplaceGroup(436324635)
                    impl.startReplaceGroup(5004770)
                    val actionChanged = impl.changed(onAction)
                    var actionLambda = impl.rememberedValue()
                    val empty = Composer.Empty
                    // The remembered slot survives recompositions. A new CallbackLambda is stored
                    // only when onAction changed or the slot was never filled.
                    if (actionChanged || actionLambda === empty) {
                        actionLambda = CallbackLambda(onAction, 1)
                        impl.updateRememberedValue(actionLambda)
                    }
                    val onItemAction = actionLambda as Function1<*, *>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-1633490746)
                    // Both the callback and the item key this slot, so a different item at the
                    // same index gets a fresh ActionDispatcher. The non-short-circuit or makes
                    // both changed calls run, so each input is recorded every time.
                    val quantityChanged = impl.changed(state) or impl.changedInstance(item)
                    var quantityLambda = impl.rememberedValue()
                    if (quantityChanged || quantityLambda === empty) {
                        quantityLambda = ActionDispatcher(1, state, item)
                        impl.updateRememberedValue(quantityLambda)
                    }
                    val onQuantityChange = quantityLambda as Function0<*>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-1633490746)
                    val questionChanged = impl.changed(onDismiss) or impl.changedInstance(item)
                    var questionLambda = impl.rememberedValue()
                    if (questionChanged || questionLambda === empty) {
                        questionLambda = ActionDispatcher(2, onDismiss, item)
                        impl.updateRememberedValue(questionLambda)
                    }
                    val onSubmitQuestion = questionLambda as Function0<*>
                    impl.endReplaceGroup()
                    val session = this.session as SessionHandle
                    val onRetry = this.onRetry as Function0<*>
                    // The test tag is built from the prefix id and the index, so each card's tag
                    // follows its list position.
                    val tag = TestTags.AVAILABILITY_CARD_PREFIX.id + index
                    TourOptionsSectionKt.TourOptionsSection(
                        item,
                        onItemAction,
                        onQuantityChange,
                        onSubmitQuestion,
                        session,
                        onRetry,
                        ModifierExtensions.withTestTag(Modifier, tag),
                        impl,
                        0
                    )
                    impl.endReplaceGroup()
                } else {
                    // Reached only when both inputs are unchanged and the composer is skipping, so
                    // the previous output of this group is kept.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Landing screen of the component browser with per-category counts.
                val composer = p3 as Composer
                // In this case, onRetry is a one-argument callback, items is the screen state, and
                // state, onDismiss and session hold the three category maps.
                val onRetry = this.onRetry as Function1<*, *>
                val metadata = this.items as BrowserScreenState
                val components = this.state as LinkedHashMap<*, *>
                val colors = this.onDismiss as LinkedHashMap<*, *>
                val typography = this.session as LinkedHashMap<*, *>
                val componentsCategory = BrowserCategory.COMPONENTS
                val allComponents = ArrayList<Any?>()
                for (entry in components.entries) {
                    val group = entry.value as Iterable<*>
                    HashSet<Any?>()
                    val groupItems = ArrayList<Any?>()
                    val iterator = group.iterator()
                    if (iterator.hasNext()) {
                        throw UnreachableErrors.forIterator(iterator)
                    }
                    allComponents.addAll(groupItems)
                }
                // The counts map gives the screen one number per category; the components entry is
                // the size of allComponents.
                val counts = mapOf(
                    componentsCategory to allComponents.size,
                    BrowserCategory.COLORS to DatePickerHelpers.totalCount(colors),
                    BrowserCategory.TYPOGRAPHY to DatePickerHelpers.totalCount(typography)
                )
                val impl = composer as Composer
                impl.startReplaceableGroup(5004770)
                // All three navigation lambdas are keyed on onRetry alone and differ only in the
                // id given to NavigationLambda: 27, 28 or 29.
                val componentsChanged = impl.changed(onRetry)
                var componentsLambda = impl.rememberedValue()
                val empty = Composer.Empty
                if (componentsChanged || componentsLambda === empty) {
                    componentsLambda = NavigationLambda(27, onRetry)
                    impl.updateRememberedValue(componentsLambda)
                }
                val onAllComponentListClick = componentsLambda as Function0<*>
                impl.endReplaceGroup()
                impl.startReplaceableGroup(5004770)
                val typographyChanged = impl.changed(onRetry)
                var typographyLambda = impl.rememberedValue()
                if (typographyChanged || typographyLambda === empty) {
                    typographyLambda = NavigationLambda(28, onRetry)
                    impl.updateRememberedValue(typographyLambda)
                }
                val onAllTypographyListClick = typographyLambda as Function0<*>
                impl.endReplaceGroup()
                impl.startReplaceableGroup(5004770)
                val colorsChanged = impl.changed(onRetry)
                var colorsLambda = impl.rememberedValue()
                if (colorsChanged || colorsLambda === empty) {
                    colorsLambda = NavigationLambda(29, onRetry)
                    impl.updateRememberedValue(colorsLambda)
                }
                val onAllColorsListClick = colorsLambda as Function0<*>
                impl.endReplaceGroup()
                // onAction is handed to the screen as it stands, with no cast and no remembering.
                BrowserCategoriesScreenKt.BrowserCategoriesScreen(
                    metadata,
                    this.onAction,
                    counts,
                    onAllComponentListClick,
                    onAllTypographyListClick,
                    onAllColorsListClick,
                    impl,
                    0
                )
                return Unit
            }
        }
    }
}
