// Library copy of Compose Material3's ExposedDropdownMenuBoxScope implementation (its ExposedDropdownMenu: the expanded transition, the popup position provider and popup flags, the menu content); only other copies name it (ExposedDropdownMenuKt, SurfaceContentLambda2, ComposableInvoker), out of the build: the build uses the library itself.
package unnamed

/**
 * Holds the field's inputs as read-only properties; Content reads only focused and focusState
 * among them, and passes the whole instance on to MenuContent and MenuRecomposer.
 */
class ContactFieldState(
    val config: StateTracker,
    val editable: Boolean,
    val focusState: MutableValueHolder,
    val hint: String?,
    val text: String,
    val errorMessage: String?,
    val keyboard: ActionCallback?,
    val focused: MutableValueHolder,
    val onValueChange: (String) -> Unit,
    val textStyle: CounterState?,
    val labelStyle: CounterState?
) {
    /**
     * Composes the menu popup inside a restart group. It works out which inputs changed, resolves
     * defaults for the style parameters, and keeps an anchor trigger and an expanded transition in
     * remembered slots. It shows a popup only while the menu is expanded or still has a true
     * current state. After the group ends it registers a MenuRecomposer with the resolved
     * arguments so the composer can run it again.
     */
    fun Content(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: UiModifier,
        scrollPosition: ScrollPosition,
        matchWidth: Boolean,
        shape: OutlineShape,
        containerColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        content: MenuContentSlot,
        composer: UiComposer,
        changed: Int,
        changed1: Int,
    ) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(-126848451)
        // Merges the caller's changed bits with fresh checks of expanded and modifier, then ORs in
        // a fixed mask; no other parameter is compared individually here.
        val dirty = changed or (if (composerImpl.changedBoolean(expanded)) 4 else 2) or
                (if (composerImpl.changedObject(modifier)) 256 else 128) or 0x36c96400
        // For content and for this receiver, a fresh comparison is made only when the caller's
        // changed1 bits for that slot are clear; otherwise the caller's bits are kept as they are.
        val dirtyContent = if ((changed1 and 6) == 0) {
            changed1 or (if (!composerImpl.changedInstance(content)) 2 else 4)
        } else {
            changed1
        }
        val dirty1 = if ((changed1 and 0x30) == 0) {
            dirtyContent or (if (composerImpl.changedObject(this)) 32 else 16)
        } else {
            dirtyContent
        }
        // Working copies of the style parameters start as the caller's values. They are
        // overwritten only when defaults are resolved, and whatever values end up here are the
        // ones MenuRecomposer captures.
        var resolvedScroll = scrollPosition
        var resolvedMatch = matchWidth
        var resolvedShape = shape
        var color = containerColor
        var tonal = tonalElevation
        var shadow = shadowElevation
        // The body runs only when shouldExecute allows it, based on whether dirty and dirty1 show
        // inputs that may have changed; otherwise the whole group is skipped and its earlier
        // output stays.
        if (composerImpl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18)) {
            composerImpl.startDefaults()
            // Defaults are resolved here unless the group is being skipped
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd()
            } else {
                // On this path every style parameter is replaced. The scroll position is
                // remembered, shape and container color come from MenuStyleTokens, and elevations
                // come from MenuElevations. matchWidth is forced to true, so caller values for
                // these are not used.
                resolvedScroll = ScrollSupport.rememberScrollPosition(composerImpl)
                resolvedShape = ShapeTokens.fromToken(MenuStyleTokens.shape, composerImpl)
                color = ColorTokens.fromToken(MenuStyleTokens.containerColor, composerImpl)
                tonal = MenuElevations.tonal
                shadow = MenuElevations.shadow
                resolvedMatch = true
            }
            composerImpl.endDefaults()
            val empty = ComposerSentinels.EMPTY
            // Each rememberedValue and updateRememberedValue pair creates its object once, when
            // the slot still holds the EMPTY sentinel, and reuses it afterwards. Slots are matched
            // by position, so the order of these calls must not change.
            var anchorSlot = composerImpl.rememberedValue()
            if (anchorSlot === empty) {
                anchorSlot = androidx.compose.runtime.d.j(Unit, StatePolicies.NEVER_EQUAL)
                composerImpl.updateRememberedValue(anchorSlot)
            }
            val anchorTrigger = anchorSlot as MutableValueHolder
            val density = composerImpl.consume(CompositionLocals.localDensity) as ScreenDensity
            val top = InsetsHolders.current(composerImpl).windowInsets.insets().top
            // Only while expanded is a StateUpdateAction over the anchor trigger created (once)
            // and handed to Effects.sideEffect. The collapsed branch opens and closes an empty
            // replace group under a different key.
            if (expanded) {
                composerImpl.startReplaceGroup(629991660)
                var onShown = composerImpl.rememberedValue()
                if (onShown === empty) {
                    onShown = StateUpdateAction(anchorTrigger, 17)
                    composerImpl.updateRememberedValue(onShown)
                }
                @Suppress("UNCHECKED_CAST")
                Effects.sideEffect(onShown as () -> Unit, composerImpl, 6)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(630077189)
                composerImpl.endGroup(false)
            }
            var transitionSlot = composerImpl.rememberedValue()
            if (transitionSlot === empty) {
                transitionSlot = TransitionFlagState(false)
                composerImpl.updateRememberedValue(transitionSlot)
            }
            val expandedStates = transitionSlot as TransitionFlagState
            // The target is set on every pass. The popup stays composed while either current or
            // target is true. For example, when expanded turns false while current is still true,
            // the popup branch still runs.
            expandedStates.setTarget(expanded)
            if (!(expandedStates.current.value as Boolean) && !(expandedStates.target.value as Boolean)) {
                composerImpl.startReplaceGroup(631807237)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(630396489)
                var originSlot = composerImpl.rememberedValue()
                if (originSlot === empty) {
                    originSlot = androidx.compose.runtime.d.k(PackedOrigin(PackedOrigin.DEFAULT))
                    composerImpl.updateRememberedValue(originSlot)
                }
                val originState = originSlot as MutableValueHolder
                // The position provider is rebuilt only on first use or when density or the top
                // window inset changes. Otherwise the remembered instance, with its anchor trigger
                // and origin writer, is reused.
                val providerChanged = composerImpl.changedObject(density) or composerImpl.changedInt(top)
                var providerSlot = composerImpl.rememberedValue()
                if (providerChanged || providerSlot === empty) {
                    providerSlot = MenuPositionProvider(density, top, anchorTrigger, StateWriter(originState, 2))
                    composerImpl.updateRememberedValue(providerSlot)
                }
                val positionProvider = providerSlot as MenuPositionProvider
                // Read so the anchor state is observed
                focused.value
                val hasFocus = focusState.value as Boolean
                val flagState = DelimiterParser.rememberFlagState(0, 7, composerImpl)
                // The remembered flag state selects one of two base popup flag values.
                val baseFlags = if (!(flagState.value as Boolean)) 393248 else 393216
                val popupFlags = if ((("PrimaryNotEditable" == "PrimaryEditable")
                            || ("PrimaryNotEditable" == "SecondaryEditable")
                            && !(flagState.value as Boolean)) && !hasFocus) baseFlags or 8 else baseFlags
                // The dismiss callback is passed through unchanged. The content is a remembered
                // lambda around MenuContent, which receives the resolved style values, the
                // transition state and the origin state that the provider writes through
                // StateWriter.
                Popups.show(
                    positionProvider,
                    onDismissRequest,
                    PopupOptions(popupFlags, true),
                    ComposableLambdas.rememberLambda(
                        2063119149,
                        composerImpl,
                        MenuContent(
                            this, modifier, resolvedMatch, expandedStates, originState,
                            resolvedScroll, resolvedShape, color, tonal, shadow, content
                        )
                    ),
                    composerImpl,
                    3120,
                    0
                )
                composerImpl.endGroup(false)
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The block captures the resolved style values rather than the original arguments,
            // together with the original changed bits.
            scope.block = MenuRecomposer(
                this, expanded, onDismissRequest, modifier, resolvedScroll, resolvedMatch,
                resolvedShape, color, tonal, shadow, content, changed, changed1
            )
        }
    }
}
