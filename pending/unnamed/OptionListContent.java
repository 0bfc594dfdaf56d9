package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Composes ten columns, each with one entry per element of items, then a spacer. Every column
 * walks the whole list, so position i in each column belongs to the same item. An empty list still
 * emits all ten columns, only with no entries, and still emits the trailing spacer.
 */
public final class OptionListContent implements Function2 {

    public final List items;
    public final Context context;
    public final Modifier modifier;
    public final float itemSpacing;
    public final float sectionSpacing;
    public final Function1 onClickItem;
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
        int changed = ((Number) o2).intValue();
        BiasAlignmentVertical biasAlignmentVertical = Alignment2.verticalAlignment;
        BiasAlignmentHorizontal biasAlignmentHorizontal = Alignment2.horizontalAlignment;
        // When the low two bits of changed equal 2 and C() is true, only T() runs and nothing
        // below is composed. Every other combination composes all columns.
        if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
            MeasurePolicyResult measurePolicy = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Long.hashCode folds the 64-bit value to an int by XOR of its two halves. For
            // example, 0x0000000100000002L gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composerImpl.T);
            ComposeNode localMap = composerImpl.m();
            Modifier materialized = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory = CardComposableCache.factory;
            // Every column repeats this setup, from columnPolicy through the setModifier update,
            // and closes with q(false) then q(true) after its item loop. Copy the whole block when
            // adding a column, and keep the closing pair after the loop.
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.n0();
            }
            ComposeUtils.updateIfChanged(composer, measurePolicy, CardComposableCache.setMeasurePolicy);
            ComposeUtils.updateIfChanged(composer, localMap, CardComposableCache.setLocalMap);
            ComposeUtils.applyIfInserting(composer, keyHash, CardComposableCache.setKeyHash);
            ComposeUtils.runEffect(composer, CardComposableCache.initBlock);
            ComposeUtils.updateIfChanged(composer, materialized, CardComposableCache.setModifier);
            // Each column passes its own key to Z. A new column needs a key of its own too.
            composerImpl.Z(-880442782);
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                CompareViewData item = (CompareViewData) it.next();
                // The spacing values set the image size: height is itemSpacing and width is
                // sectionSpacing, the same for every item.
                Modifier imageModifier = SizeLimitModifier.width(SizeLimitModifier.height(androidx.compose.ui.Modifier.Companion, this.itemSpacing), this.sectionSpacing);
                HeaderImageSource headerImageSource = item.image;
                // A missing image is replaced by a DynamicTextSource, so this column still emits
                // one entry for the item and stays in step with the others.
                if (headerImageSource == null) {
                    headerImageSource = new DynamicTextSource("");
                }
                ComposableScreensKt.AsyncImage(headerImageSource, imageModifier, null, null, null, null, null, 0.0f, null, composer, 0, 1020);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            // Column 2: one OptionItemLambda of kind 0 per item.
            MeasurePolicyResult measurePolicy2 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            int keyHash2 = Long.hashCode(composerImpl.T);
            ComposeNode localMap2 = composerImpl.m();
            Modifier materialized2 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory2 = CardComposableCache.factory;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.l(factory2);
            } else {
                composerImpl.n0();
            }
            ComposeUtils.updateIfChanged(composer, measurePolicy2, CardComposableCache.setMeasurePolicy);
            ComposeUtils.updateIfChanged(composer, localMap2, CardComposableCache.setLocalMap);
            ComposeUtils.applyIfInserting(composer, keyHash2, CardComposableCache.setKeyHash);
            ComposeUtils.runEffect(composer, CardComposableCache.initBlock);
            ComposeUtils.updateIfChanged(composer, materialized2, CardComposableCache.setModifier);
            composerImpl.Z(-992142660);
            Iterator it2 = this.items.iterator();
            while (it2.hasNext()) {
                CompareViewData item2 = (CompareViewData) it2.next();
                ContentContainers.ContentContainer(null, ComposableLambdas.rememberLambda(345220286, composer, new OptionItemLambda(item2, 0)), composer, 48, 1);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            // Column 3: which content an entry gets depends on whether the item has a duration.
            MeasurePolicyResult measurePolicy3 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            int keyHash3 = Long.hashCode(composerImpl.T);
            ComposeNode localMap3 = composerImpl.m();
            Modifier materialized3 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory3 = CardComposableCache.factory;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.l(factory3);
            } else {
                composerImpl.n0();
            }
            ComposeUtils.updateIfChanged(composer, measurePolicy3, CardComposableCache.setMeasurePolicy);
            ComposeUtils.updateIfChanged(composer, localMap3, CardComposableCache.setLocalMap);
            ComposeUtils.applyIfInserting(composer, keyHash3, CardComposableCache.setKeyHash);
            ComposeUtils.runEffect(composer, CardComposableCache.initBlock);
            ComposeUtils.updateIfChanged(composer, materialized3, CardComposableCache.setModifier);
            composerImpl.Z(-815814414);
            Iterator it3 = this.items.iterator();
            while (it3.hasNext()) {
                CompareViewData item3 = (CompareViewData) it3.next();
                // Items with a duration use ComposeContentLambda13, which also receives the
                // context. The rest use OptionItemLambda kind 1. Each branch has its own Z key and
                // is closed by q(false) inside the loop, so the nesting stays balanced either way.
                if (item3.duration != null) {
                    composerImpl.Z(-1833904781);
                    ContentContainers.ContentContainer(null, ComposableLambdas.rememberLambda(-458166374, composer, new ComposeContentLambda13(12, item3, this.context)), composer, 48, 1);
                    composerImpl.q(false);
                } else {
                    composerImpl.Z(-1833430047);
                    ContentContainers.ContentContainer(null, ComposableLambdas.rememberLambda(150646243, composer, new OptionItemLambda(item3, 1)), composer, 48, 1);
                    composerImpl.q(false);
                }
            }
            composerImpl.q(false);
            composerImpl.q(true);
            // Column 4: OptionItemLambda kind 2 per item.
            MeasurePolicyResult measurePolicy4 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            int keyHash4 = Long.hashCode(composerImpl.T);
            ComposeNode localMap4 = composerImpl.m();
            Modifier materialized4 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory4 = CardComposableCache.factory;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.l(factory4);
            } else {
                composerImpl.n0();
            }
            ComposeUtils.updateIfChanged(composer, measurePolicy4, CardComposableCache.setMeasurePolicy);
            ComposeUtils.updateIfChanged(composer, localMap4, CardComposableCache.setLocalMap);
            ComposeUtils.applyIfInserting(composer, keyHash4, CardComposableCache.setKeyHash);
            ComposeUtils.runEffect(composer, CardComposableCache.initBlock);
            ComposeUtils.updateIfChanged(composer, materialized4, CardComposableCache.setModifier);
            composerImpl.Z(-639486734);
            Iterator it4 = this.items.iterator();
            while (it4.hasNext()) {
                CompareViewData item4 = (CompareViewData) it4.next();
                ContentContainers.ContentContainer(null, ComposableLambdas.rememberLambda(1641675200, composer, new OptionItemLambda(item4, 2)), composer, 48, 1);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            // Column 5: OptionItemLambda kind 3 per item.
            MeasurePolicyResult measurePolicy5 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            int keyHash5 = Long.hashCode(composerImpl.T);
            ComposeNode localMap5 = composerImpl.m();
            Modifier materialized5 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory5 = CardComposableCache.factory;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.l(factory5);
            } else {
                composerImpl.n0();
            }
            ComposeUtils.updateIfChanged(composer, measurePolicy5, CardComposableCache.setMeasurePolicy);
            ComposeUtils.updateIfChanged(composer, localMap5, CardComposableCache.setLocalMap);
            ComposeUtils.applyIfInserting(composer, keyHash5, CardComposableCache.setKeyHash);
            ComposeUtils.runEffect(composer, CardComposableCache.initBlock);
            ComposeUtils.updateIfChanged(composer, materialized5, CardComposableCache.setModifier);
            composerImpl.Z(-463158476);
            Iterator it5 = this.items.iterator();
            while (it5.hasNext()) {
                CompareViewData item5 = (CompareViewData) it5.next();
                ContentContainers.ContentContainer(null, ComposableLambdas.rememberLambda(-2005064639, composer, new OptionItemLambda(item5, 3)), composer, 48, 1);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            // Column 6: OptionItemLambda kind 4 per item.
            MeasurePolicyResult measurePolicy6 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            // This is the same composer cast again, so composerImpl and composerImpl2 are
            // interchangeable from here on.
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            int keyHash6 = Long.hashCode(composerImpl2.T);
            ComposeNode localMap6 = composerImpl.m();
            Modifier materialized6 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory6 = CardComposableCache.factory;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.l(factory6);
            } else {
                composerImpl.n0();
            }
            ComposeUtils.updateIfChanged(composer, measurePolicy6, CardComposableCache.setMeasurePolicy);
            ComposeUtils.updateIfChanged(composer, localMap6, CardComposableCache.setLocalMap);
            ComposeUtils.applyIfInserting(composer, keyHash6, CardComposableCache.setKeyHash);
            ComposeUtils.runEffect(composer, CardComposableCache.initBlock);
            ComposeUtils.updateIfChanged(composer, materialized6, CardComposableCache.setModifier);
            composerImpl.Z(-286829365);
            Iterator it6 = this.items.iterator();
            while (it6.hasNext()) {
                CompareViewData item6 = (CompareViewData) it6.next();
                ContentContainers.ContentContainer(null, ComposableLambdas.rememberLambda(-1356837182, composer, new OptionItemLambda(item6, 4)), composer, 48, 1);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            // Column 7: OptionItemLambda kind 5 per item.
            MeasurePolicyResult measurePolicy7 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            int keyHash7 = Long.hashCode(composerImpl2.T);
            ComposeNode localMap7 = composerImpl.m();
            Modifier materialized7 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory7 = CardComposableCache.factory;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.l(factory7);
            } else {
                composerImpl.n0();
            }
            ComposeUtils.updateIfChanged(composer, measurePolicy7, CardComposableCache.setMeasurePolicy);
            ComposeUtils.updateIfChanged(composer, localMap7, CardComposableCache.setLocalMap);
            ComposeUtils.applyIfInserting(composer, keyHash7, CardComposableCache.setKeyHash);
            ComposeUtils.runEffect(composer, CardComposableCache.initBlock);
            ComposeUtils.updateIfChanged(composer, materialized7, CardComposableCache.setModifier);
            composerImpl.Z(-110501518);
            Iterator it7 = this.items.iterator();
            while (it7.hasNext()) {
                CompareViewData item7 = (CompareViewData) it7.next();
                ContentContainers.ContentContainer(null, ComposableLambdas.rememberLambda(-708609725, composer, new OptionItemLambda(item7, 5)), composer, 48, 1);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            // Column 8: OptionItemLambda kind 6 per item.
            MeasurePolicyResult measurePolicy8 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            int keyHash8 = Long.hashCode(composerImpl2.T);
            ComposeNode localMap8 = composerImpl.m();
            Modifier materialized8 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory8 = CardComposableCache.factory;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.l(factory8);
            } else {
                composerImpl.n0();
            }
            ComposeUtils.updateIfChanged(composer, measurePolicy8, CardComposableCache.setMeasurePolicy);
            ComposeUtils.updateIfChanged(composer, localMap8, CardComposableCache.setLocalMap);
            ComposeUtils.applyIfInserting(composer, keyHash8, CardComposableCache.setKeyHash);
            ComposeUtils.runEffect(composer, CardComposableCache.initBlock);
            ComposeUtils.updateIfChanged(composer, materialized8, CardComposableCache.setModifier);
            composerImpl.Z(65827553);
            Iterator it8 = this.items.iterator();
            while (it8.hasNext()) {
                CompareViewData item8 = (CompareViewData) it8.next();
                ContentContainers.ContentContainer(null, ComposableLambdas.rememberLambda(-60382268, composer, new OptionItemLambda(item8, 6)), composer, 48, 1);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            // Column 9: one CompareScreenButtons per item, bound to onClickItem with kind 1.
            // Unlike the earlier columns, these entries pass the vertical alignment with 54 and 0
            // instead of null with 48 and 1.
            MeasurePolicyResult measurePolicy9 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            int keyHash9 = Long.hashCode(composerImpl2.T);
            ComposeNode localMap9 = composerImpl.m();
            Modifier materialized9 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory9 = CardComposableCache.factory;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.l(factory9);
            } else {
                composerImpl.n0();
            }
            ComposeUtils.updateIfChanged(composer, measurePolicy9, CardComposableCache.setMeasurePolicy);
            ComposeUtils.updateIfChanged(composer, localMap9, CardComposableCache.setLocalMap);
            ComposeUtils.applyIfInserting(composer, keyHash9, CardComposableCache.setKeyHash);
            ComposeUtils.runEffect(composer, CardComposableCache.initBlock);
            ComposeUtils.updateIfChanged(composer, materialized9, CardComposableCache.setModifier);
            composerImpl.Z(242154690);
            Iterator it9 = this.items.iterator();
            while (it9.hasNext()) {
                CompareViewData item9 = (CompareViewData) it9.next();
                ContentContainers.ContentContainer(biasAlignmentVertical, ComposableLambdas.rememberLambda(587845189, composer, new CompareScreenButtons(this.onClickItem, item9, 1)), composer, 54, 0);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            // Column 10: the same layout as column 9, bound to onSelectItem with kind 0.
            MeasurePolicyResult measurePolicy10 = MeasurePolicies.columnPolicy(Arrangement.a, biasAlignmentHorizontal, composer, 0);
            int keyHash10 = Long.hashCode(composerImpl2.T);
            ComposeNode localMap10 = composerImpl.m();
            Modifier materialized10 = BookingUiHelpers.materialize(composer, this.modifier);
            ComposeUiNode.b0.getClass();
            Function0 factory10 = CardComposableCache.factory;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.l(factory10);
            } else {
                composerImpl.n0();
            }
            ComposeUtils.updateIfChanged(composer, measurePolicy10, CardComposableCache.setMeasurePolicy);
            ComposeUtils.updateIfChanged(composer, localMap10, CardComposableCache.setLocalMap);
            ComposeUtils.applyIfInserting(composer, keyHash10, CardComposableCache.setKeyHash);
            ComposeUtils.runEffect(composer, CardComposableCache.initBlock);
            ComposeUtils.updateIfChanged(composer, materialized10, CardComposableCache.setModifier);
            composerImpl.Z(418483014);
            Iterator it10 = this.items.iterator();
            while (it10.hasNext()) {
                CompareViewData item10 = (CompareViewData) it10.next();
                ContentContainers.ContentContainer(biasAlignmentVertical, ComposableLambdas.rememberLambda(1236072646, composer, new CompareScreenButtons(this.onSelectItem, item10, 0)), composer, 54, 0);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            // Trailing spacer whose width is spacing.medium of the Theme read for shapesLocal.
            ComposeUtils.ContainerWrapper(composer, SizeLimitModifier.width(androidx.compose.ui.Modifier.Companion, ((Theme) composerImpl2.k(ComposesKt.shapesLocal)).spacing.medium));
        } else {
            ((ComposerImpl) composer).T();
        }
        return Unit.INSTANCE;
    }
}
