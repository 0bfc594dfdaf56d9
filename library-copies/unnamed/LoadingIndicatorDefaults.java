// Library copy of Material 3 TooltipKt (PlainTooltip, TooltipBox, rememberTooltipState, the tooltip paddings 4/24/40 dp and PlainTooltipContentPadding); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

/**
 * Tooltip composables and their default sizes.
 */
public abstract class LoadingIndicatorDefaults {

    /**
     * Used as the second and fourth of the four values in defaultPadding below, alternating with
     * 8.
     */
    public static final float smallSize = 4;

    public static final float mediumSize = 24;

    public static final float largeSize = 40;

    /**
     * The four edge values alternate 8 and smallSize (4), giving 8, 4, 8, 4.
     */
    public static final EdgePadding defaultPadding = new EdgePadding(8, smallSize, 8, smallSize);

    public static final void tooltip(TooltipAnchorScope tooltipState, Modifier2 modifier, float tapTargetSize,
                         LayoutStyle shape, long containerColor, long contentColor,
                         float tonalElevation, float shadowElevation,
                         ComposableBlock content, UiComposer composer, int changed) {
        UiComposerImpl composer0 = (UiComposerImpl) composer;
        composer0.startRestartGroup(-343758958);
        int compositeKeyHash;
        // When (changed & 6) is 0, the caller left the tooltipState slot (bits 1 to 3) unset, so
        // it is compared here. Bit 8 of changed picks changedInstance over changed, and the result
        // ORs in 4 for different or 2 for same.
        if ((changed & 6) == 0) {
            compositeKeyHash = (((changed & 8) == 0
                    ? composer0.changed(tooltipState) : composer0.changedInstance(tooltipState)) ? 4 : 2) | changed;
        } else {
            compositeKeyHash = changed;
        }
        // Constant bits such as 0xdb0, 0x2000, 0x10000, 0x80000 and 0x6c00000 set the low bit of
        // later three-bit slots when the caller left them unset. With that bit set, those slots
        // never make the body run on their own.
        int $dirty = compositeKeyHash | 0xdb0;
        if ((changed & 0x6000) == 0) {
            $dirty = compositeKeyHash | 0x2db0;
        }
        if ((changed & 0x30000) == 0) {
            $dirty |= 0x10000;
        }
        int dirty0 = 0x6c00000 | ((changed & 0x180000) == 0 ? $dirty | 0x80000 : $dirty);
        if ((changed & 0x30000000) == 0) {
            dirty0 |= composer0.changedInstance(content) ? 536870912 : 268435456;
        }
        Modifier2 modifier1;
        LayoutStyle shape1;
        // The masked value equals 0x12492492 only when bit 0 is clear and the lowest bit of every
        // three-bit slot is set (the "same" state). In that case the else branch skips the body;
        // any other pattern runs it.
        if (composer0.shouldExecute(dirty0 & 1, (0x12492493 & dirty0) != 306783378)) {
            composer0.startDefaults();
            int dirty1;
            // Bit 0 with valid defaults means this is a recomposition that keeps the caller's
            // values. The group is skipped to its end instead of recomputing defaults.
            if ((changed & 1) != 0 && !composer0.getDefaultsInvalid()) {
                composer0.skipToGroupEnd();
                // Clears bits 13 to 21, which is three slots, before the flags are shifted and
                // forwarded to surface.
                dirty1 = dirty0 & ~0x3fe000;
                modifier1 = modifier;
                shape1 = shape;
            } else {
                // This branch runs whenever the first branch does not. It replaces tap target
                // size, shape, both colors, both elevations and the modifier with theme or fixed
                // values, whatever the caller passed.
                tapTargetSize = TooltipMetrics.defaultSize;
                shape1 = ThemeShapes.resolve(TooltipTokens.containerShape, composer0);
                containerColor = ThemeColors.resolve(TooltipTokens.containerColor, composer0);
                contentColor = ThemeColors.resolve(TooltipTokens.contentColor, composer0);
                dirty1 = dirty0 & ~0x3fe000;
                ModifierRoot root = ModifierRoot.INSTANCE;
                tonalElevation = 0;
                shadowElevation = 0;
                modifier1 = root;
            }
            // Must pair with startDefaults above before any further groups open.
            composer0.endDefaults();
            // The empty replace group still opens and closes, so this call's sequence of groups is
            // the same on every pass.
            composer0.startReplaceGroup(-1719831991);
            composer0.endReplaceGroup(false);
            // The lambda captures the final tap target size and content color, so any defaults
            // chosen above reach the content.
            ComposableBlock body = ComposableLambdas.composableLambda(-1573998995, composer0,
                    new TooltipContentBlock(tapTargetSize, contentColor, content));
            // Shifting by 9 moves each slot down three positions. For example, a slot at bits 22
            // to 24 of dirty1 lands at 13 to 15, and one at 25 to 27 lands at 16 to 18. The masks
            // keep only those two slots, and 0xc00000 adds fixed bits.
            int shifted = dirty1 >> 9;
            SurfaceComposables.surface(modifier1, shape1, containerColor, 0L, tonalElevation, shadowElevation, null,
                    body, composer0, 0xe000 & shifted | 0xc00000 | shifted & 0x70000, 72);
        } else {
            // On a skip, the caller's modifier and shape are kept, so the restart block receives
            // them unchanged.
            composer0.skipToGroupEnd();
            modifier1 = modifier;
            shape1 = shape;
        }
        // A null restart scope means nothing registers a rerun. Otherwise the block re-invokes
        // tooltip with the values this pass settled on and the original changed flags.
        RestartScope endRestartGroup0 = composer0.endRestartGroup();
        if (endRestartGroup0 != null) {
            endRestartGroup0.updateBlock = new TooltipRestart(tooltipState, modifier1, tapTargetSize,
                    shape1, containerColor, contentColor, tonalElevation, shadowElevation, content, changed);
        }
    }

    public static final void tooltipBox(LongResolver state, ComposableBlock anchor, BusyStateHolder tooltipState,
                         Modifier2 modifier, boolean focusable, ComposableBlock tooltip,
                         UiComposer composer, int changed) {
        UiComposerImpl composer0 = (UiComposerImpl) composer;
        composer0.startRestartGroup(-293753984);
        int compositeKeyHash;
        if ((changed & 6) == 0) {
            compositeKeyHash = (composer0.changed(state) ? 4 : 2) | changed;
        } else {
            compositeKeyHash = changed;
        }
        if ((changed & 0x30) == 0) {
            compositeKeyHash |= composer0.changedInstance(anchor) ? 32 : 16;
        }
        // Bit 0x200 picks changedInstance for tooltipState. 0xdb6c00 sets the low bit in the slots
        // it covers, so those parameters never force a rerun.
        int $dirty = ((changed & 0x180) == 0
                ? compositeKeyHash | (((changed & 0x200) == 0
                        ? composer0.changed(tooltipState) : composer0.changedInstance(tooltipState)) ? 256 : 128)
                : compositeKeyHash) | 0xdb6c00;
        if ((changed & 0x6000000) == 0) {
            $dirty |= composer0.changedInstance(tooltip) ? 67108864 : 33554432;
        }
        // 0x2492493 covers eight slots plus bit 0. The values match 0x2492492 only when nothing is
        // forced and every covered slot reports same.
        if (composer0.shouldExecute($dirty & 1, (0x2492493 & $dirty) != 38347922)) {
            TransitionHandle transition = AnimationUtilsKt.rememberTransitionState(tooltipState.loadingState,
                    "tooltip transition", composer0, 48);
            // The value equal to emptyMarker marks an empty remembered slot. Only then is a new
            // holder created and stored, so later passes reuse the same holder.
            Object remembered = composer0.rememberedValue();
            BooleanAdapter emptyMarker = InterpolatorHolder.fontScaleInterpolator;
            if (remembered == emptyMarker) {
                remembered = androidx.compose.runtime.d.k(null);
                composer0.updateRememberedValue(remembered);
            }
            MutableValueHolder valueHolder = (MutableValueHolder) remembered;
            // The second remembered slot is read after the first on every pass. Reading them in a
            // fixed order keeps each value in its own slot.
            Object rememberedScope = composer0.rememberedValue();
            if (rememberedScope == emptyMarker) {
                new StateSetterAction(valueHolder, 24);
                rememberedScope = new TooltipAnchorScope();
                composer0.updateRememberedValue(rememberedScope);
            }
            TooltipAnchorScope anchorScope = (TooltipAnchorScope) rememberedScope;
            // The tooltip content is wrapped with the remembered holder and the caller's tooltip
            // block.
            ComposableBlock tooltipContent = ComposableLambdas.composableLambda(-23901870, composer0,
                    new DebugPanelComposables(7, valueHolder, tooltip));
            // The state, tooltipState and later slot bits pass through unchanged. The constant
            // bits 0x6000030 are added for the lambdas made in this pass.
            BookingUiUtils2.TooltipContainer(state,
                    ComposableLambdas.composableLambda(-527401546, composer0,
                            new ComposeScreenLambda3(transition, anchor, anchorScope, 26)),
                    tooltipState,
                    tooltipContent,
                    composer0, $dirty & 0xe | 0x6000030 | ($dirty & 0x380)
                            | ($dirty & 0x1c00)
                            | ($dirty & 0xe000)
                            | ($dirty & 0x70000)
                            | ($dirty & 0x380000)
                            | ($dirty & 0x1c00000));
            // After a full pass, the restart block sees the root modifier and focusable set to
            // true, whatever the caller passed. The skip branch keeps the caller's values.
            modifier = ModifierRoot.INSTANCE;
            focusable = true;
        } else {
            composer0.skipToGroupEnd();
        }
        Modifier2 modifier1 = modifier;
        RestartScope endRestartGroup = composer0.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TooltipBoxRestart(state, anchor, tooltipState, modifier1, focusable,
                    tooltip, changed);
        }
    }

    public static final BusyStateHolder rememberTooltipState(UiComposer composer) {
        BusyStateSource source = BusyStates.shared;
        // The bitwise | makes both changed calls run every time, so the composer reads the same
        // number of slots on each pass. The holder is rebuilt when either call reports a change or
        // nothing is remembered yet.
        boolean invalid = ((UiComposerImpl) composer).changed(false) | ((UiComposerImpl) composer).changed(source);
        UiComposerImpl composer0 = (UiComposerImpl) composer;
        Object remembered = composer0.rememberedValue();
        if (invalid || remembered == InterpolatorHolder.fontScaleInterpolator) {
            remembered = new BusyStateHolder(source);
            composer0.updateRememberedValue(remembered);
        }
        return (BusyStateHolder) remembered;
    }
}
