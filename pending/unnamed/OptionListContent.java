/*
 * Emits a series of sibling column nodes for a list of CompareViewData items: an image column,
 * seven columns of per-item content cells and two columns built with CompareScreenButtons,
 * followed by a spacer. Each column is a layout node with a column measure policy and
 * this.modifier, filled by walking the whole items list from the start, so cell i of every column
 * belongs to item i. All captured values arrive through the constructor and are only read, and the
 * whole body is skipped when the composer reports nothing changed.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class OptionListContent implements Function2 {

    /**
     * Walked from the start once per column, ten times in each pass, always in the same order,
     * which keeps the columns aligned item by item.
     */
    public final List items;
    /**
     * Passed only to ComposeContentLambda13 for items whose duration is set.
     */
    public final Context context;
    /**
     * Materialized separately for each of the ten column nodes, so every column gets the same
     * modifier chain.
     */
    public final Modifier modifier;
    /**
     * Used only as the height of each image in the first column.
     */
    public final float itemSpacing;
    /**
     * Used only as the width of each image in the first column.
     */
    public final float sectionSpacing;
    /**
     * Given to the CompareScreenButtons of the ninth column, one per item.
     */
    public final Function1 onClickItem;
    /**
     * Given to the CompareScreenButtons of the tenth column, one per item.
     */
    public final Function1 onSelectItem;

    public OptionListContent(Modifier modifier, List items, float itemSpacing, float sectionSpacing, Context context, Function1 onClickItem, Function1 onSelectItem) {
        this.modifier = modifier;
        this.items = items;
        this.itemSpacing = itemSpacing;
        this.sectionSpacing = sectionSpacing;
        this.context = context;
        this.onClickItem = onClickItem;
        this.onSelectItem = onSelectItem;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // changed carries the caller's change bits; only its lowest two bits are tested below.
        int changed = ((Number) o2).intValue();
        // Both alignments are read once and shared: the horizontal one by every column policy, the
        // vertical one only by the two button columns.
        BiasAlignmentVertical biasAlignmentVertical = Alignment2.verticalAlignment;
        BiasAlignmentHorizontal biasAlignmentHorizontal = Alignment2.horizontalAlignment;
        // Work is skipped only when the low two bits equal 2 and the composer is skipping; changed
        // 6 has low bits 2 and may skip, while changed 1 has low bits 1 and always composes.
        if ((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
            // First column. Every column follows the same steps: compute the policy, locals, key
            // hash and modifier, enter the node with startReusableNode, apply them, then open a
            // replace group for the children and close the group before endNode.
            MeasurePolicyResult measurePolicy = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            Composer composerImpl = (Composer) composer;
            // Long.hashCode folds the 64-bit compound key into an int as (int) (v ^ (v >>> 32)).
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A fresh node is built from the ComposeUiNode constructor only while the composer is
            // inserting; on later passes the existing node is reused with useNode.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The policy, locals and modifier go through update on every pass, while the key hash
            // goes through applyIfInserting and the deactivated-node assertion through applyInit.
            ShelfComposables.update(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Each column's children sit in a replace group with its own constant key, so the
            // composer keeps the columns' children apart across passes.
            composerImpl.startReplaceGroup(-880442782);
            // An empty list still emits all ten column nodes, each with no children, plus the
            // trailing spacer.
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                CompareViewData item = (CompareViewData) it.next();
                // The size is rebuilt for each item from the same two values, so every image cell
                // in this column has the same fixed size.
                Modifier imageModifier = SizeLimitModifier.width(SizeLimitModifier.height(Modifier.Companion, this.itemSpacing), this.sectionSpacing);
                ImageSource headerImageSource = item.image;
                // A missing image is replaced by an empty UrlSource2, so this column still emits
                // one entry for the item and stays in step with the others.
                if (headerImageSource == null) {
                    headerImageSource = new UrlSource2("");
                }
                ComposableScreensKt.AsyncImage(headerImageSource, imageModifier, null, null, null, null, null, 0.0f, null, composer, 0, 1020);
            }
            // endReplaceGroup comes before endNode so the group closes inside the node that opened
            // it.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // Second column: one ContentContainer per item holding an OptionItemLambda of kind 0.
            MeasurePolicyResult measurePolicy2 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            int keyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory2 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory2);
            } else {
                composerImpl.useNode();
            }
            ShelfComposables.update(composer, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update(composer, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting(composer, keyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update(composer, materialized2, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(-992142660);
            Iterator it2 = this.items.iterator();
            while (it2.hasNext()) {
                CompareViewData item2 = (CompareViewData) it2.next();
                // The OptionItemLambda is created anew on each pass; the constant key given to
                // composableLambda lets the composer find the same lambda slot each time.
                ContentContainers.ContentContainer(null, ComposableLambdaKt.composableLambda(composer, 345220286, true, new OptionItemLambda(item2, 0)), composer, 48, 1);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // Third column: the cell for each item depends on whether its duration is set.
            MeasurePolicyResult measurePolicy3 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            int keyHash3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory3 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory3);
            } else {
                composerImpl.useNode();
            }
            ShelfComposables.update(composer, measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update(composer, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting(composer, keyHash3, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update(composer, materialized3, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(-815814414);
            Iterator it3 = this.items.iterator();
            while (it3.hasNext()) {
                CompareViewData item3 = (CompareViewData) it3.next();
                // Each branch opens its own replace group with a distinct key, so when an item's
                // duration changes between null and non-null its old cell is replaced rather than
                // reused.
                if (item3.duration != null) {
                    composerImpl.startReplaceGroup(-1833904781);
                    // Only this branch receives context, together with the item.
                    ContentContainers.ContentContainer(null, ComposableLambdaKt.composableLambda(composer, -458166374, true, new ComposeContentLambda13(12, item3, this.context)), composer, 48, 1);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1833430047);
                    ContentContainers.ContentContainer(null, ComposableLambdaKt.composableLambda(composer, 150646243, true, new OptionItemLambda(item3, 1)), composer, 48, 1);
                    composerImpl.endReplaceGroup();
                }
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // Fourth to eighth columns repeat the shape of the second, differing only in the
            // OptionItemLambda kind, 2 to 6, and in their group and lambda keys.
            MeasurePolicyResult measurePolicy4 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            int keyHash4 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized4 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory4 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory4);
            } else {
                composerImpl.useNode();
            }
            ShelfComposables.update(composer, measurePolicy4, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update(composer, localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting(composer, keyHash4, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update(composer, materialized4, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(-639486734);
            Iterator it4 = this.items.iterator();
            while (it4.hasNext()) {
                CompareViewData item4 = (CompareViewData) it4.next();
                ContentContainers.ContentContainer(null, ComposableLambdaKt.composableLambda(composer, 1641675200, true, new OptionItemLambda(item4, 2)), composer, 48, 1);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            MeasurePolicyResult measurePolicy5 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            int keyHash5 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized5 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory5 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory5);
            } else {
                composerImpl.useNode();
            }
            ShelfComposables.update(composer, measurePolicy5, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update(composer, localMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting(composer, keyHash5, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update(composer, materialized5, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(-463158476);
            Iterator it5 = this.items.iterator();
            while (it5.hasNext()) {
                CompareViewData item5 = (CompareViewData) it5.next();
                ContentContainers.ContentContainer(null, ComposableLambdaKt.composableLambda(composer, -2005064639, true, new OptionItemLambda(item5, 3)), composer, 48, 1);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            MeasurePolicyResult measurePolicy6 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            // composerImpl2 is the same composer object cast again, so the key hashes read through
            // it here and in later columns come from the same composer.
            Composer composerImpl2 = (Composer) composer;
            int keyHash6 = Long.hashCode(composerImpl2.getCompoundKeyHash());
            CompositionLocalMap localMap6 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized6 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory6 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory6);
            } else {
                composerImpl.useNode();
            }
            ShelfComposables.update(composer, measurePolicy6, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update(composer, localMap6, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting(composer, keyHash6, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update(composer, materialized6, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(-286829365);
            Iterator it6 = this.items.iterator();
            while (it6.hasNext()) {
                CompareViewData item6 = (CompareViewData) it6.next();
                ContentContainers.ContentContainer(null, ComposableLambdaKt.composableLambda(composer, -1356837182, true, new OptionItemLambda(item6, 4)), composer, 48, 1);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            MeasurePolicyResult measurePolicy7 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            int keyHash7 = Long.hashCode(composerImpl2.getCompoundKeyHash());
            CompositionLocalMap localMap7 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized7 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory7 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory7);
            } else {
                composerImpl.useNode();
            }
            ShelfComposables.update(composer, measurePolicy7, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update(composer, localMap7, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting(composer, keyHash7, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update(composer, materialized7, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(-110501518);
            Iterator it7 = this.items.iterator();
            while (it7.hasNext()) {
                CompareViewData item7 = (CompareViewData) it7.next();
                ContentContainers.ContentContainer(null, ComposableLambdaKt.composableLambda(composer, -708609725, true, new OptionItemLambda(item7, 5)), composer, 48, 1);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            MeasurePolicyResult measurePolicy8 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            int keyHash8 = Long.hashCode(composerImpl2.getCompoundKeyHash());
            CompositionLocalMap localMap8 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized8 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory8 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory8);
            } else {
                composerImpl.useNode();
            }
            ShelfComposables.update(composer, measurePolicy8, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update(composer, localMap8, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting(composer, keyHash8, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update(composer, materialized8, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(65827553);
            Iterator it8 = this.items.iterator();
            while (it8.hasNext()) {
                CompareViewData item8 = (CompareViewData) it8.next();
                ContentContainers.ContentContainer(null, ComposableLambdaKt.composableLambda(composer, -60382268, true, new OptionItemLambda(item8, 6)), composer, 48, 1);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // Ninth column: each cell holds CompareScreenButtons wired to onClickItem, and unlike
            // the earlier columns the container gets biasAlignmentVertical instead of null.
            MeasurePolicyResult measurePolicy9 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            int keyHash9 = Long.hashCode(composerImpl2.getCompoundKeyHash());
            CompositionLocalMap localMap9 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized9 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory9 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory9);
            } else {
                composerImpl.useNode();
            }
            ShelfComposables.update(composer, measurePolicy9, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update(composer, localMap9, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting(composer, keyHash9, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update(composer, materialized9, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(242154690);
            Iterator it9 = this.items.iterator();
            while (it9.hasNext()) {
                CompareViewData item9 = (CompareViewData) it9.next();
                ContentContainers.ContentContainer(biasAlignmentVertical, ComposableLambdaKt.composableLambda(composer, 587845189, true, new CompareScreenButtons(this.onClickItem, item9, 1)), composer, 54, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // Tenth column: laid out like the ninth, with CompareScreenButtons wired to
            // onSelectItem instead.
            MeasurePolicyResult measurePolicy10 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            int keyHash10 = Long.hashCode(composerImpl2.getCompoundKeyHash());
            CompositionLocalMap localMap10 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized10 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory10 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory10);
            } else {
                composerImpl.useNode();
            }
            ShelfComposables.update(composer, measurePolicy10, ComposeUiNode.Companion.getSetMeasurePolicy());
            ShelfComposables.update(composer, localMap10, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ShelfComposables.applyIfInserting(composer, keyHash10, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ShelfComposables.update(composer, materialized10, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(418483014);
            Iterator it10 = this.items.iterator();
            while (it10.hasNext()) {
                CompareViewData item10 = (CompareViewData) it10.next();
                ContentContainers.ContentContainer(biasAlignmentVertical, ComposableLambdaKt.composableLambda(composer, 1236072646, true, new CompareScreenButtons(this.onSelectItem, item10, 0)), composer, 54, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // The spacer follows the last column as a sibling; its width is the theme's medium
            // spacing, read from the composition local ComposesKt.shapesLocal.
            SpacerKt.Spacer(SizeLimitModifier.width(Modifier.Companion, ((Theme) composerImpl2.consume(ComposesKt.shapesLocal)).spacing.medium), composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        // Unit.INSTANCE is returned on both the composing and the skipping path.
        return Unit.INSTANCE;
    }
}
