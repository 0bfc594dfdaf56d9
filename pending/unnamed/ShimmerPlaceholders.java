/*
 * Emits a fixed placeholder layout in Compose. An outer node filling the width holds one
 * header-height ComposeUtilsKt.SliderTrack call and an inner node filling the size. The inner node
 * stacks blocks of SliderTrack calls separated by spacers, with heights taken from the
 * DimensTokens provided under WishlistScreenKt3.shapesLocal. Output depends on no parameters, only
 * on constants and those tokens. The group, node start and node end calls must stay balanced and
 * in the order shown.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class ShimmerPlaceholders {

    /**
     * ARTICLE_CARD_HEIGHT plus 36, fixed at class load; used as the fourth argument of the single
     * SliderTrack call between the medium and small blocks.
     */
    public static final float placeholderPadding = ArticleCardKt.ARTICLE_CARD_HEIGHT + 36;

    public static final void ShimmerPlaceholder(Composer composer, int $$changed) {
        Composer composerImpl = (Composer) composer;
        // This group key pairs with endRestartGroup at the bottom, which runs on both the skip
        // path and the emit path.
        composerImpl.startRestartGroup(-917557396);
        // With no forced change and a composer allowed to skip, the earlier output is kept and no
        // child call runs.
        if ($$changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            VerticalArrangement verticalArrangement = Arrangement.INSTANCE.getTop();
            HorizontalAlignment alignment = Alignment.Companion.getStart();
            // Measure policy built from top arrangement and start alignment; the inner node below
            // is given a policy from the same inputs.
            LayoutPolicy measurePolicy = ModifierCache.rememberKeyedValue(verticalArrangement, alignment, composerImpl, 0);
            // Long.hashCode folds the long compound key into an int by XORing its two 32-bit
            // halves.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fullWidth);
            ComposeNodeComposables.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the outer node. Of the two endNode calls at the end, the second one closes it.
            composerImpl.startReusableNode();
            // On first composition a node is created from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Properties are written in the order measure policy, composition locals, key hash and
            // modifier, each paired with its ComposeUiNode setter.
            ShelfComposables.update(composerImpl, measurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ShelfComposables.update(composerImpl, locals, setLocals);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ShelfComposables.applyIfInserting(composerImpl, keyHash, setCompositeKeyHash);
            Function1 runModifiers = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ShelfComposables.applyInit(composerImpl, runModifiers);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ShelfComposables.update(composerImpl, materialized, setModifier);
            // Header call: the last argument 55 = 0b110111 marks the first, second, third, fifth
            // and sixth parameters as taking their defaults, leaving only the fourth,
            // headerHeight, explicit.
            ComposeUtilsKt.SliderTrack(null, false, 0.0F, PlaceholderSizes.headerHeight, 0.0F, 0.0F, composerImpl, 3072, 55);
            Modifier fullSize = ModifierExtensions.fillSize(modifier);
            // The inner node fills the whole size and nests inside the outer node, because the
            // outer node is still open.
            LayoutPolicy innerPolicy = ModifierCache.rememberKeyedValue(verticalArrangement, alignment, composerImpl, 0);
            int innerKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, fullSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ShelfComposables.update(composerImpl, innerPolicy, setMeasurePolicy);
            ShelfComposables.update(composerImpl, innerLocals, setLocals);
            // One call takes the key hash with its setter and the init function that the outer
            // node applied in two separate calls.
            StringHelpers.applyPair(innerKeyHash, composerImpl, setCompositeKeyHash, composerImpl, runModifiers);
            ShelfComposables.update(composerImpl, innerMaterialized, setModifier);
            // The spacer height is sizes.gap from the DimensTokens under shapesLocal; the cast
            // fails if another type is provided there.
            SpacerKt.Spacer(SizeModifiers.height(modifier, ((DimensTokens) composerImpl.consume(WishlistScreenKt3.shapesLocal)).sizes.gap), composerImpl, 0);
            // Each loop sits in its own replace group with a distinct key, keeping the repeated
            // calls grouped apart from the calls around them.
            composerImpl.startReplaceGroup(1924898338);
            for (int i1 = 0; i1 < 2; i1++) {
                ComposeUtilsKt.SliderTrack(null, false, 0.0F, ((DimensTokens) composerImpl.consume(WishlistScreenKt3.shapesLocal)).sizes.large, 0.0F, 0.0F, composerImpl, 0, 55);
            }
            composerImpl.endReplaceGroup();
            ProvidableCompositionLocal dimensKey = WishlistScreenKt3.shapesLocal;
            // 51 = 0b110011 makes the third and fourth parameters explicit: 0.5 and sizes.large
            // follow the two default-only large calls.
            ComposeUtilsKt.SliderTrack(null, false, 0.5F, ((DimensTokens) composerImpl.consume(dimensKey)).sizes.large, 0.0F, 0.0F, composerImpl, 384, 51);
            SpacerKt.Spacer(SizeModifiers.height(modifier, ((DimensTokens) composerImpl.consume(dimensKey)).sizes.gap), composerImpl, 0);
            composerImpl.startReplaceGroup(1924907906);
            for (int i1 = 0; i1 < 2; i1++) {
                ComposeUtilsKt.SliderTrack(null, false, 0.0F, ((DimensTokens) composerImpl.consume(WishlistScreenKt3.shapesLocal)).sizes.medium, 0.0F, 0.0F, composerImpl, 0, 55);
            }
            composerImpl.endReplaceGroup();
            ProvidableCompositionLocal dimensKey2 = WishlistScreenKt3.shapesLocal;
            // Same shape as the large block, using sizes.medium and 0.35 as the third argument.
            ComposeUtilsKt.SliderTrack(null, false, 0.35F, ((DimensTokens) composerImpl.consume(dimensKey2)).sizes.medium, 0.0F, 0.0F, composerImpl, 384, 51);
            SpacerKt.Spacer(SizeModifiers.height(modifier, ((DimensTokens) composerImpl.consume(dimensKey2)).sizes.gap), composerImpl, 0);
            float endPadding = Dimens4.medium;
            // 39 = 0b100111 makes the fourth and fifth parameters explicit: placeholderPadding and
            // Dimens4.medium.
            ComposeUtilsKt.SliderTrack(null, false, 0.0F, placeholderPadding, endPadding, 0.0F, composerImpl, 3072, 39);
            SpacerKt.Spacer(SizeModifiers.height(modifier, ((DimensTokens) composerImpl.consume(dimensKey2)).sizes.gap), composerImpl, 0);
            composerImpl.startReplaceGroup(1924923171);
            // Forty calls with sizes.small, each one reading the composition local again; changing
            // 40 changes how many calls this group holds.
            for (int i1 = 0; i1 < 40; i1++) {
                ComposeUtilsKt.SliderTrack(null, false, 0.0F, ((DimensTokens) composerImpl.consume(WishlistScreenKt3.shapesLocal)).sizes.small, 0.0F, 0.0F, composerImpl, 0, 55);
            }
            composerImpl.endReplaceGroup();
            ProvidableCompositionLocal dimensKey3 = WishlistScreenKt3.shapesLocal;
            // The small block's closing call takes 0.75 as its third argument.
            ComposeUtilsKt.SliderTrack(null, false, 0.75F, ((DimensTokens) composerImpl.consume(dimensKey3)).sizes.small, 0.0F, 0.0F, composerImpl, 384, 51);
            SpacerKt.Spacer(SizeModifiers.height(modifier, ((DimensTokens) composerImpl.consume(dimensKey3)).sizes.gap), composerImpl, 0);
            // The two endNode calls match the two startReusableNode calls: the first closes the
            // inner node, the second the outer node.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        // A non-null scope lets the runtime restart this group alone; the MultiFunction2 it
        // registers carries the same $$changed and 5.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new MultiFunction2($$changed, 5));
        }
    }
}
