/*
 * Compose loading placeholder built directly on the composer API. It emits a row that fills the
 * available size and has a background in the theme surface color. The row holds a leading block
 * cardWidth wide, a spacer, and a column that fills the rest with a stack of SliderTrack bars. The
 * nodes open row first, then column, and close in the reverse order, and a restart scope is
 * registered so the function can recompose by itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class LoadingSkeleton {
    /**
     * Width passed for the leading block in the row.
     */
    public static final float cardWidth = 110;

    /**
     * i carries the caller's change flags. It is used for the skip check and passed back unchanged
     * when recomposition is scheduled.
     */
    public static final void ShowLoadingSkeleton(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2019113104);
        Modifier modifier2;
        // Because i | 6 always sets bit 1, the mask equals 2 exactly when bit 0 of i is clear. For
        // example, i = 0 gives 6 & 3 = 2, so the group may be skipped, while i = 1 gives 7 & 3 =
        // 3, so it always recomposes.
        if (((i | 6) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // the passed modifier is always replaced by the default one here
            modifier2 = Modifier.Companion;
            Modifier modifier2FillFraction = SizeKt.fillMaxSize(modifier2, 1.0f);
            float f = MaterialTheme.current(composerImpl).medium;
            Modifier modifier2WithBackground = PaddingModifier.withBackground(modifier2FillFraction, MaterialTheme.palette(composerImpl).surfaceColor(), f);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.centerVertically, composerImpl, 0);
            // The compound key hash, the current locals and the materialized modifier are read
            // before startNode, so the new row node receives them through the update calls below.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2WrapWithRemember = ComposedModifierKt.materializeModifier(composerImpl, modifier2WithBackground);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // startNode is followed by createNode on first insertion or by useNode on
            // recomposition. Each startNode here is matched by one of the two endNode calls at the
            // end.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each update pairs a value with the node setter it applies: measure policy, locals,
            // key hash and then modifier.
            ShelfComposables.update(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ShelfComposables.update(composerImpl, currentCompositionLocalScope, setResolvedCompositionLocals);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ShelfComposables.update(composerImpl, keyHash, setCompositeKeyHash);
            Function1 applyCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ShelfComposables.applyInit(composerImpl, applyCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ShelfComposables.update(composerImpl, modifier2WrapWithRemember, setModifier);
            // Leading block: cardWidth wide, clipped to a rounded shape from the theme's medium
            // value, and drawn with the theme background value.
            ComposeUtilsKt.SliderTrack(DrawableResolver.clipToSize(SizeModifiers.width(modifier2, cardWidth), RoundedShapes.of(MaterialTheme.current(composerImpl).medium)), false, 0.0f, 0.0f, 0.0f, MaterialTheme.current(composerImpl).background, composerImpl, 0, 30);
            // Gap between the leading block and the column, sized by the theme's medium value.
            SpacerKt.Spacer(SizeModifiers.spacerSize(modifier2, MaterialTheme.current(composerImpl).medium), composerImpl, 0);
            Modifier modifier2FillFraction2 = SizeKt.fillMaxSize(modifier2, 1.0f);
            // The column fills the remaining size, arranges its children from the top and centers
            // them horizontally. Every SliderTrack call up to the endNode calls is a child of this
            // column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.centerHorizontally, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2WrapWithRemember2 = ComposedModifierKt.materializeModifier(composerImpl, modifier2FillFraction2);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ShelfComposables.update(composerImpl, measurePolicy, setMeasurePolicy);
            ShelfComposables.update(composerImpl, currentCompositionLocalScope2, setResolvedCompositionLocals);
            StringHelpers.applyPair(hashCode2, composerImpl, setCompositeKeyHash, composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update(composerImpl, modifier2WrapWithRemember2, setModifier);
            // These bars differ only in their fractional third argument and the theme dimensions
            // they take. Adding a bar means adding another call inside this column, before
            // endNode.
            ComposeUtilsKt.SliderTrack(null, false, 0.35f, MaterialTheme.current(composerImpl).tiny, 0.0f, MaterialTheme.current(composerImpl).roundness, composerImpl, 384, 19);
            ComposeUtilsKt.SliderTrack(null, false, 1.0f, MaterialTheme.current(composerImpl).medium, 0.0f, MaterialTheme.current(composerImpl).small, composerImpl, 384, 19);
            ComposeUtilsKt.SliderTrack(null, false, 0.85f, MaterialTheme.current(composerImpl).medium, 0.0f, MaterialTheme.current(composerImpl).roundness, composerImpl, 384, 19);
            ComposeUtilsKt.SliderTrack(null, false, 0.5f, MaterialTheme.current(composerImpl).medium, 0.0f, MaterialTheme.current(composerImpl).roundness, composerImpl, 384, 19);
            ComposeUtilsKt.SliderTrack(null, false, 0.45f, MaterialTheme.current(composerImpl).medium, 0.0f, MaterialTheme.current(composerImpl).roundness, composerImpl, 384, 19);
            ComposeUtilsKt.SliderTrack(null, false, 0.4f, MaterialTheme.current(composerImpl).medium, 0.0f, MaterialTheme.current(composerImpl).medium, composerImpl, 384, 19);
            float f2 = MaterialTheme.current(composerImpl).medium;
            ScrollAlignment topStart = Alignment.topStart;
            // The last three bars take a top-start HorizontalAlignElement as their modifier, so
            // they align to the start instead of the column's center.
            ComposeUtilsKt.SliderTrack(new HorizontalAlignElement(topStart), false, 0.2f, f2, 0.0f, MaterialTheme.current(composerImpl).small, composerImpl, 384, 18);
            float f3 = MaterialTheme.current(composerImpl).large;
            ComposeUtilsKt.SliderTrack(new HorizontalAlignElement(topStart), false, 0.45f, f3, 0.0f, MaterialTheme.current(composerImpl).small, composerImpl, 384, 18);
            float f4 = MaterialTheme.current(composerImpl).medium;
            ComposeUtilsKt.SliderTrack(new HorizontalAlignElement(topStart), false, 0.3f, f4, 0.0f, 0.0f, composerImpl, 384, 50);
            // Closes the column node first, then the row node, reversing the order they were
            // opened in.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        // The scope is null when there is nothing to restart. Otherwise it gets a lambda that runs
        // this function again with modifier2 and the same i.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope = new ModifierPreviewLambda(modifier2, i, 12);
        }
    }
}
