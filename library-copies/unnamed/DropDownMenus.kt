// Library copy of Compose Material3's menu internals (DropdownMenuContent with its scale/alpha transition, DropdownMenuItemContent, the transform-origin calculation and the menu size constants); only other copies name it (SurfaceContentLambda2), out of the build: the build uses the library itself.
package unnamed

/**
 * menuSurface bounds each row with menuMinWidth, itemMinHeight and menuMaxWidth; itemMinHeight is
 * the same value as itemHeight.
 */
const val itemHeight = 48f
const val itemMinHeight = itemHeight
const val iconSpacing = 12f
const val menuPadding = 8f
const val menuMinWidth = 112f
const val menuMaxWidth = 280f

/**
 * Builds the animated menu container. A transition driven by expandedPre animates a scale between
 * 0.8 and 1.0 and an alpha between 0 and 1. Both feed a remembered layer block applied through
 * graphicsLayer, and that modifier goes on a surface that shows content.
 */
fun dropDownMenu(
    modifier: UiModifier,
    expandedPre: VisibilityTransitionState,
    transformOriginState: ValueState,
    scrollState: MenuScrollState,
    shape: MenuShape,
    containerColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
    content: ComposableBlock,
    composer: ComposerApi,
    changed: Int,
) {
    val core = composer as ComposerCore
    core.startRestartGroup(848986741)
    // Bits of the mask mark which arguments may have changed since the last composition.
    val dirty = changed or
        (if (core.changedValue(modifier)) 4 else 2) or
        (if (core.changedValue(expandedPre)) 32 else 16) or
        (if (core.changedValue(scrollState)) 2048 else 1024) or
        (if (core.changedValue(shape)) 16384 else 8192) or
        (if (core.changedLong(containerColor)) 131072 else 65536) or
        (if (core.changedFloat(tonalElevation)) 1048576 else 524288) or
        (if (core.changedFloat(shadowElevation)) 8388608 else 4194304) or
        (if (core.changedValue(null)) 67108864 else 33554432) or
        (if (core.changedInstance(content)) 536870912 else 268435456)
    // 0x12492493 is 306783379, so the comparison value is the mask with bit 0 cleared. The second
    // argument is false only when bit 0 is clear and every one of bits 1, 4, 7, …, 28 is set, as
    // each check above does when it adds its smaller, unchanged value.
    if (core.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        val transitionState = rememberTransitionState(
            expandedPre,
            "DropDownMenu",
            core,
            (((dirty shr 3) and 0xe) or 0x30) and 0x7e,
        )
        val fastSpatialSpec = getSpatialSpec(SpatialType.FastSpatial, core)
        val fastEffectSpec = getSpatialSpec(SpatialType.FastEffects, core)
        val floatConverter = Converters.floatConverter
        val stateHolder = transitionState.stateHolder
        val targetValueState = transitionState.targetValueState
        // Start values come from the transition's current state and end values from its target.
        // When collapsed moves to expanded, the scale pair is 0.8 to 1.0; when both states agree,
        // the two values are equal.
        val isExpanded = stateHolder.currentValue() as Boolean
        core.startReplaceGroup(143964305)
        val scaleFrom = if (isExpanded) 1.0f else 0.8f
        core.endGroup(false)
        val targetState = targetValueState as SnapshotValueState
        val isTargetExpanded = targetState.value as Boolean
        core.startReplaceGroup(143964305)
        val scaleTo = if (isTargetExpanded) 1.0f else 0.8f
        core.endGroup(false)
        transitionState.segment()
        core.startReplaceGroup(-745957716)
        core.endGroup(false)
        // Scale uses the fast spatial spec and alpha uses the fast effects spec; both read the
        // same transitionState, so they follow the same target.
        val scale = rememberAnimatedItem(transitionState, scaleFrom, scaleTo, fastSpatialSpec, floatConverter, core, 0)
        val isAlphaExpanded = transitionState.stateHolder.currentValue() as Boolean
        core.startReplaceGroup(892761509)
        val alphaFrom = if (isAlphaExpanded) 1.0f else 0.0f
        core.endGroup(false)
        val isAlphaTargetExpanded = targetState.value as Boolean
        core.startReplaceGroup(892761509)
        val alphaTo = if (!isAlphaTargetExpanded) 0.0f else 1.0f
        core.endGroup(false)
        transitionState.segment()
        core.startReplaceGroup(2839488)
        core.endGroup(false)
        val alpha = rememberAnimatedItem(transitionState, alphaFrom, alphaTo, fastEffectSpec, floatConverter, core, 0)
        val flag = core.consume(MenuLocals.booleanFlag) as Boolean
        // (dirty and 0x70) == 32 holds only when expandedPre's slot is exactly its changed value.
        // That, or a change in flag, scale or alpha, makes the cached layer block stale.
        val invalid = core.changedBoolean(flag) or core.changedValue(scale) or
            ((dirty and 0x70) == 32) or core.changedValue(alpha)
        var alphaGraphicsLayerBlock = core.rememberedValue()
        // The block is rebuilt when stale or when nothing is remembered yet (the empty sentinel on
        // first composition); otherwise graphicsLayer gets the same instance as before.
        if (invalid || alphaGraphicsLayerBlock === ComposerConstants.empty) {
            val block = MenuLayerBlock(flag, expandedPre, transformOriginState, scale, alpha)
            core.updateRememberedValue(block)
            alphaGraphicsLayerBlock = block
        }
        val modifier2 = LayerModifiers.graphicsLayer(
            BaseModifier.instance,
            alphaGraphicsLayerBlock as Function1<*, *>,
        )
        // The caller's modifier, scrollState and content go into the surface's content lambda, so
        // the caller's modifier applies inside the surface, while modifier2 sits on the surface
        // itself.
        val surfaceContent = ComposableLambdas.rememberLambda(
            -1463404422,
            core,
            ContentLambda(modifier, scrollState, content, 13),
        )
        // The shifts line this function's slots up with surface's parameters. shr 9 moves shape
        // (bits 13–15) to 4–6 and containerColor (16–18) to 7–9; shr 6 moves the elevations and
        // the null slot to 13–21. A changed containerColor adds 131072, which becomes 256 inside
        // 0x380.
        val shifted9 = dirty shr 9
        val shifted6 = dirty shr 6
        Surfaces.surface(
            modifier2,
            shape,
            containerColor,
            0L,
            tonalElevation,
            shadowElevation,
            null,
            surfaceContent,
            core,
            (shifted9 and 0x380) or ((shifted9 and 0x70) or 0xc00000) or (0xe000 and shifted6) or
                (0x70000 and shifted6) or (shifted6 and 0x380000),
            8,
        )
    } else {
        // Nothing changed, so the previous output of this group is kept.
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    // The scope keeps a DropDownMenuRestart built from the same arguments and the caller's
    // original changed mask, not dirty.
    if (scope != null) {
        scope.updateBlock = DropDownMenuRestart(
            modifier,
            expandedPre,
            transformOriginState,
            scrollState,
            shape,
            containerColor,
            tonalElevation,
            shadowElevation,
            content,
            changed,
        )
    }
}

/**
 * Lays out one menu row. The modifier goes through androidx.compose.foundation.b.b with a ripple,
 * enabled and onClick, then is widened to full width, bounded to menuMinWidth…menuMaxWidth with
 * itemMinHeight, and padded by contentPadding. A row node then hosts content.
 */
fun menuSurface(
    content: ComposableBlock,
    onClick: Function0<Unit>,
    modifier: UiModifier,
    enabled: Boolean,
    colors: MenuItemColors,
    contentPadding: InnerPadding,
    composer: ComposerApi,
    changed: Int,
) {
    val core = composer as ComposerCore
    core.startRestartGroup(-1325192924)
    // Each argument is checked only when the caller left its bits in changed at zero. If changed
    // and 6 is nonzero, the caller's verdict for content is kept and changedInstance is not
    // called.
    var dirty = if ((changed and 6) == 0) {
        (if (core.changedInstance(content)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (core.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (core.changedValue(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (core.changedInstance(null)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (core.changedInstance(null)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (core.changedBoolean(enabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (core.changedValue(colors)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (core.changedValue(contentPadding)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (core.changedValue(null)) 67108864 else 33554432)
    }
    // 0x2492493 is 38347923, so the body is skipped only when bit 0 is clear and each of bits 1,
    // 4, …, 25 is set.
    if (core.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        val modifierPadding = PaddingModifiers.padding(
            SizeModifiers.sizeIn(
                SizeModifiers.fillMaxWidth(
                    androidx.compose.foundation.b.b(
                        modifier,
                        null,
                        Ripples.ripple(0.0f, 6, true),
                        enabled,
                        null,
                        onClick,
                        24,
                    ),
                    1.0f,
                ),
                menuMinWidth,
                itemMinHeight,
                menuMaxWidth,
                0.0f,
                8,
            ),
            contentPadding,
        )
        val verticalAlignment = Alignments.centerVertically
        val menuItem = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, core, 48)
        val keyHash = core.compoundKeyHash.hashCode()
        val localMap = core.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(core, modifierPadding)
        val nodeFactory = UiNodeFactory.constructor
        // Creates a node from nodeFactory only while inserting and otherwise reuses the current
        // one; the updates below apply to that node.
        core.startReusableNode()
        if (core.inserting) {
            core.createNode(nodeFactory)
        } else {
            core.useNode()
        }
        Updaters.update(core, menuItem, UiNodeFactory.setMeasurePolicy)
        Updaters.update(core, localMap, UiNodeFactory.setLocalMap)
        val setKeyHash = UiNodeFactory.setKeyHash
        // The key hash is written only on insert or when the remembered value differs.
        if (core.inserting || core.rememberedValue() != keyHash) {
            MiscUtils5.applyKeyHash(keyHash, core, keyHash, setKeyHash)
        }
        Updaters.update(core, materialized, UiNodeFactory.setModifier)
        // Text in the row uses itemTextStyle from the current typography; the row lambda receives
        // colors and enabled along with content.
        TextStyles.provideTextStyle(
            (core.consume(TypographyLocals.typography) as MenuTypography).itemTextStyle,
            ComposableLambdas.rememberLambda(865999929, core, RowContentLambda(colors, enabled, content, 2)),
            core,
            48,
        )
        // Closes the node opened by startReusableNode, before the restart group ends.
        core.endGroup(true)
    } else {
        core.skipToGroupEnd()
    }
    val scope = core.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = MenuItemRestart(content, onClick, modifier, enabled, colors, contentPadding, changed)
    }
}

/**
 * Returns two fractions of the menu's size, packed horizontal first, that locate the middle of the
 * part of the menu overlapping the anchor. The local names do not match the edges they hold, so
 * read each by its right-hand side.
 */
fun calculateOffset(anchor: SemanticsContext, menu: SemanticsContext) : Long {
    val offsetPosition = menu.left
    val offsetLeft = menu.bottom
    val offsetRight = menu.left
    val offsetTop = menu.right
    val offsetBottom = menu.top
    val offsetHeight = anchor.right
    val offsetWidth = anchor.top
    val sliderHeight = anchor.bottom
    val sliderWidth = anchor.left
    var horizontalFactor: Float
    // If the menu starts at or after the anchor's right edge, the result is 0.0; if it ends at or
    // before the anchor's left edge, 1.0. Otherwise it is the overlap midpoint measured from
    // menu.left: anchor 100..200 and menu 150..350 overlap on 150..200, so (175 − 150) / 200 =
    // 0.125.
    if (offsetPosition < offsetHeight) {
        horizontalFactor = if (offsetTop > sliderWidth) {
            // A zero-width menu gives 0.0 instead of dividing by zero.
            if (menu.width() != 0) {
                val thumbTop = maxOf(sliderWidth, offsetRight)
                val thumbBottom = minOf(anchor.right, offsetTop)
                ((thumbBottom + thumbTop) / 2 - offsetRight).toFloat() / menu.width()
            } else {
                0.0f
            }
        } else {
            1.0f
        }
    } else {
        horizontalFactor = 0.0f
    }
    var verticalFactor: Float
    // Vertical uses top and bottom the same way. A menu top at or below the anchor's bottom gives
    // 0.0, a menu bottom at or above the anchor's top gives 1.0, and a zero-height menu gives 0.0.
    if (offsetBottom < sliderHeight) {
        verticalFactor = if (offsetLeft > offsetWidth) {
            if (menu.height() != 0) {
                val thumbLeft = maxOf(offsetWidth, offsetBottom)
                val thumbRight = minOf(sliderHeight, offsetLeft)
                ((thumbLeft + thumbRight) / 2 - offsetBottom).toFloat() / menu.height()
            } else {
                0.0f
            }
        } else {
            1.0f
        }
    } else {
        verticalFactor = 0.0f
    }
    return horizontalFactor packFloatPair verticalFactor
}
