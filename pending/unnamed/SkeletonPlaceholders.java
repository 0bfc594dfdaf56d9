/*
 * Draws loading skeletons as columns of SliderTrack bars and spacers, sized by the three height
 * constants and spaced by tokens read from shapesLocal. Every composable follows one order: open a
 * restart group and skip when nothing changed and the composer allows it. Otherwise it creates or
 * reuses a column node, feeds it measure policy, composition locals, key hash and modifier, emits
 * the children and closes the node. Finally it registers a restart lambda. LoadingSection stacks
 * the others in order: circle, list, then bar, card and pill, the last three padded with
 * sectionPadding.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;

public abstract class SkeletonPlaceholders {

    /**
     * Height of a small placeholder bar.
     */
    public static final float SmallSize = 18;

    /**
     * Height of a medium placeholder bar.
     */
    public static final float MediumSize = 26;

    /**
     * Height of a large placeholder bar.
     */
    public static final float LargeSize = 42;

    /**
     * Renders a loading bar placeholder.
     *
     * @param modifier The [Modifier2] to apply to the component.
     */
    public static void LoadingBar(Modifier modifier, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        // The group key is fixed for this composable. The group must be closed by endRestartGroup
        // on both the skip and draw paths, which is why that call sits after the if.
        $composer.startRestartGroup(1456024467);
        // changed(modifier) adds 4 when the modifier differs and 2 when it does not, and the
        // result is OR'd with the caller's flags; low bits equal to 2 mean nothing changed. For
        // example, flags 0 and an unchanged modifier give 2, so the body is skipped if the
        // composer is skipping.
        if (((($composer.changed(modifier) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // A column measure policy with top arrangement and start alignment stacks the children
            // vertically from the top, aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // The composer's long compound key hash is folded to an int for the node.
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed parts of the modifier against this
            // composer before the modifier is set on the node.
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            // startReusableNode opens the column node, and every pass through this branch closes
            // it with endNode.
            $composer.startReusableNode();
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused.
            if ($composer.getInserting()) {
                $composer.createNode(function0);
            } else {
                $composer.useNode();
            }
            // Each node property is handed over with its ComposeUiNode setter in this order:
            // measure policy, resolved locals, key hash, the deactivation check, then the
            // materialized modifier.
            ShelfComposables.update($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update($composer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            CompositionLocalKey shapes = WishlistScreenKt3.shapesLocal;
            // Spacing tokens are read from shapesLocal with consume, so a change to that local
            // recomposes this group.
            float radius = ((DimensTokens) $composer.consume(shapes)).spacing.radius;
            // The first child is a SmallSize SliderTrack with 0.3f and the token radius; the same
            // first bar opens the card, list and pill.
            ComposeUtilsKt.SliderTrack(null, false, 0.3f, SmallSize, 0, radius, $composer, 3456, 19);
            // A replace group wraps the loop so its repeated children form a single group.
            $composer.startReplaceGroup(-1000772002);
            int i2 = 0;
            // The loop makes three passes, each adding a rowGap spacer and then a MediumSize bar
            // with 0.95f, so the column ends with three medium bars under the small one.
            while (i2 < 3) {
                // Tokens are read again on every pass rather than once before the loop.
                float rowGap = ((DimensTokens) $composer.consume(shapes)).spacing.rowGap;
                SpacerKt.Spacer(PaddingModifiers.padding(Modifier.Companion, 0, rowGap, 0, 0, 13), $composer, 0);
                float rowRadius = ((DimensTokens) $composer.consume(shapes)).spacing.radius;
                ComposeUtilsKt.SliderTrack(null, false, 0.95f, MediumSize, 0, rowRadius, $composer, 3456, 19);
                i2++;
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the adapter,
        // holding the modifier, the flags and tag 19, lets this composable run again on its own;
        // the six composables here use tags 16 to 21, one each.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedComposableAdapter(modifier, $changed, 19));
        }
    }

    /**
     * Renders a loading pill placeholder.
     *
     * @param modifier The [Modifier2] to apply to the component.
     */
    public static void LoadingPill(Modifier modifier, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        // Uses the same skip rule as LoadingBar: the flags plus 4 or 2 from changed(modifier),
        // skipped when the low bits equal 2 and the composer is skipping.
        $composer.startRestartGroup(-1531987651);
        if (((($composer.changed(modifier) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(function0);
            } else {
                $composer.useNode();
            }
            ShelfComposables.update($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update($composer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            CompositionLocalKey shapes = WishlistScreenKt3.shapesLocal;
            // The pill is a small bar, a rowGap spacer, then the large bar, with no medium bar.
            float radius = ((DimensTokens) $composer.consume(shapes)).spacing.radius;
            ComposeUtilsKt.SliderTrack(null, false, 0.3f, SmallSize, 0, radius, $composer, 3456, 19);
            float rowGap = ((DimensTokens) $composer.consume(shapes)).spacing.rowGap;
            SpacerKt.Spacer(PaddingModifiers.padding(Modifier.Companion, 0, rowGap, 0, 0, 13), $composer, 0);
            float sectionPadding = ((DimensTokens) $composer.consume(shapes)).spacing.sectionPadding;
            // The closing LargeSize bar passes 0.0f, sectionPadding and a zero radius, with
            // different flags and mask than the small bar; the card and list end with the same
            // call.
            ComposeUtilsKt.SliderTrack(null, false, 0.0f, LargeSize, sectionPadding, 0, $composer, 3072, 39);
            $composer.endNode();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedComposableAdapter(modifier, $changed, 20));
        }
    }

    /**
     * Renders a loading circle placeholder.
     *
     * @param modifier The [Modifier2] to apply to the component.
     */
    public static void LoadingCircle(Modifier modifier, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-403871245);
        // The modifier is not compared here. OR-ing 6 sets the low bits to 2 plus the caller's
        // lowest bit, so flags 0 give 2 and the body is skipped whenever the composer is skipping,
        // while an odd flag value forces drawing.
        if ((($changed | 6) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            // The node gets Modifier.Companion, not the caller's modifier.
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer, companion);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(function0);
            } else {
                $composer.useNode();
            }
            ShelfComposables.update($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update($composer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            // The bar's size comes from ComposeScreens.getDimensionFraction, in the place where
            // the other bars pass a height constant.
            float dimensionFraction = ComposeScreens.getDimensionFraction($composer);
            CompositionLocalKey shapes = WishlistScreenKt3.shapesLocal;
            // This call passes 0 flags and mask 23, unlike the 3456 and 19 used by the small bars.
            ComposeUtilsKt.SliderTrack(null, false, 0.0f, dimensionFraction, 0, ((DimensTokens) $composer.consume(shapes)).spacing.radius, $composer, 0, 23);
            // A rowGap spacer follows the circle bar, so a gap trails the column.
            SpacerKt.Spacer(PaddingModifiers.padding(companion, 0, ((DimensTokens) $composer.consume(shapes)).spacing.rowGap, 0, 0, 13), $composer, 0);
            $composer.endNode();
            // On the drawn path, the restart lambda below receives Modifier.Companion instead of
            // the value passed in; on the skip path it keeps the passed value.
            modifier = companion;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedComposableAdapter(modifier, $changed, 18));
        }
    }

    /**
     * Renders a loading section placeholder.
     *
     * @param modifier The [Modifier2] to apply to the component.
     */
    public static void LoadingSection(Modifier modifier, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-955822198);
        if (((($composer.changed(modifier) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            // Only the section's own modifier reaches its column node; each child builds its own
            // node inside it.
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(function0);
            } else {
                $composer.useNode();
            }
            ShelfComposables.update($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update($composer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            // Children are emitted top to bottom in this order. The circle and list take a null
            // modifier and flags 0.
            LoadingCircle(null, $composer, 0);
            LoadingList(null, $composer, 0);
            CompositionLocalKey shapes = WishlistScreenKt3.shapesLocal;
            float sectionPadding = ((DimensTokens) $composer.consume(shapes)).spacing.sectionPadding;
            // The bar, card and pill are each padded by sectionPadding through paddingSymmetric,
            // and the token is read again before each call.
            LoadingBar(PaddingModifiers.paddingSymmetric(Modifier.Companion, 0, sectionPadding, 1), $composer, 0);
            float sectionPadding2 = ((DimensTokens) $composer.consume(shapes)).spacing.sectionPadding;
            LoadingCard(PaddingModifiers.paddingSymmetric(Modifier.Companion, 0, sectionPadding2, 1), $composer, 0);
            float sectionPadding3 = ((DimensTokens) $composer.consume(shapes)).spacing.sectionPadding;
            // The pill comes last, so the section ends with the pill's large bar.
            LoadingPill(PaddingModifiers.paddingSymmetric(Modifier.Companion, 0, sectionPadding3, 1), $composer, 0);
            $composer.endNode();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedComposableAdapter(modifier, $changed, 16));
        }
    }

    /**
     * Renders a loading card placeholder.
     *
     * @param modifier The [Modifier2] to apply to the component.
     */
    public static void LoadingCard(Modifier modifier, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        // Skipped under the same modifier and flag rule as LoadingBar.
        $composer.startRestartGroup(-284119946);
        if (((($composer.changed(modifier) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(function0);
            } else {
                $composer.useNode();
            }
            ShelfComposables.update($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update($composer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            CompositionLocalKey shapes = WishlistScreenKt3.shapesLocal;
            float radius = ((DimensTokens) $composer.consume(shapes)).spacing.radius;
            // The card stacks a 0.3f small bar, a gap, a 0.5f small bar, a gap, then the large
            // bar; only the card uses a second small bar.
            ComposeUtilsKt.SliderTrack(null, false, 0.3f, SmallSize, 0, radius, $composer, 3456, 19);
            float rowGap = ((DimensTokens) $composer.consume(shapes)).spacing.rowGap;
            SpacerKt.Spacer(PaddingModifiers.padding(Modifier.Companion, 0, rowGap, 0, 0, 13), $composer, 0);
            float radius2 = ((DimensTokens) $composer.consume(shapes)).spacing.radius;
            ComposeUtilsKt.SliderTrack(null, false, 0.5f, SmallSize, 0, radius2, $composer, 3456, 19);
            float rowGap2 = ((DimensTokens) $composer.consume(shapes)).spacing.rowGap;
            SpacerKt.Spacer(PaddingModifiers.padding(Modifier.Companion, 0, rowGap2, 0, 0, 13), $composer, 0);
            float sectionPadding = ((DimensTokens) $composer.consume(shapes)).spacing.sectionPadding;
            // The final large bar matches the pill and list endings.
            ComposeUtilsKt.SliderTrack(null, false, 0.0f, LargeSize, sectionPadding, 0, $composer, 3072, 39);
            $composer.endNode();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedComposableAdapter(modifier, $changed, 21));
        }
    }

    /**
     * Renders a loading list placeholder.
     *
     * @param modifier The [Modifier2] to apply to the component.
     */
    public static void LoadingList(Modifier modifier, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(434663436);
        // Uses the same flag rule as LoadingCircle: the modifier is not compared, and only the
        // caller's lowest flag bit can force drawing.
        if ((($changed | 6) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer, companion);
            Function0 function0 = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(function0);
            } else {
                $composer.useNode();
            }
            ShelfComposables.update($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update($composer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            CompositionLocalKey shapes = WishlistScreenKt3.shapesLocal;
            float radius = ((DimensTokens) $composer.consume(shapes)).spacing.radius;
            // The list is a small bar, a gap, a MediumSize bar with 0.95f, another gap, then the
            // large bar; each spacer reads rowGap inline.
            ComposeUtilsKt.SliderTrack(null, false, 0.3f, SmallSize, 0, radius, $composer, 3456, 19);
            SpacerKt.Spacer(PaddingModifiers.padding(companion, 0, ((DimensTokens) $composer.consume(shapes)).spacing.rowGap, 0, 0, 13), $composer, 0);
            float radius2 = ((DimensTokens) $composer.consume(shapes)).spacing.radius;
            ComposeUtilsKt.SliderTrack(null, false, 0.95f, MediumSize, 0, radius2, $composer, 3456, 19);
            SpacerKt.Spacer(PaddingModifiers.padding(companion, 0, ((DimensTokens) $composer.consume(shapes)).spacing.rowGap, 0, 0, 13), $composer, 0);
            float sectionPadding = ((DimensTokens) $composer.consume(shapes)).spacing.sectionPadding;
            ComposeUtilsKt.SliderTrack(null, false, 0.0f, LargeSize, sectionPadding, 0, $composer, 3072, 39);
            $composer.endNode();
            // As in LoadingCircle, a drawn pass hands Modifier.Companion to the restart lambda in
            // place of the argument.
            modifier = companion;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedComposableAdapter(modifier, $changed, 17));
        }
    }
}
