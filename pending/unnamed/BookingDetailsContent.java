/*
 * Draws composable content for one BookingOverviewSection, choosing between two bodies by
 * caseIndex each time it is invoked with a Composer and an int of flags. Case 0 lays out a node
 * holding a 3:2 remote thumbnail followed by a status pill. After that node come a medium spacer,
 * the reference text as a large headline, and then the banner and the item list, each only when
 * present and each after its own medium spacer. Any other index hands the whole section to
 * AnimationFactory.BookingOverviewSection. In both cases, when the low two flag bits equal 2 and
 * C() returns true, nothing is drawn and the group is skipped.
 */
package unnamed;

import com.velvizo.android.uicomponentscompose.util.UiText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

/**
 * caseIndex is fixed at construction and picks the body; details supplies every text, image,
 * banner and list that is drawn.
 */
public final class BookingDetailsContent implements Function2 {
    public final int caseIndex;
    public final BookingOverviewSection details;

    public BookingDetailsContent(BookingOverviewSection details, int caseIndex) {
        this.caseIndex = caseIndex;
        this.details = details;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int caseIndex = this.caseIndex;
        BookingOverviewSection details = this.details;
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) o;
                int intValue = ((Number) o1).intValue();
                UiText uiText = details.statusText;
                Composer impl;
                // The && short-circuits, so C() is consulted only when the flag bits match; in
                // every other case drawing goes ahead.
                if ((intValue & 3) == 2 && (impl = (Composer) composer).C()) {
                    impl.skipToGroupEnd();
                } else {
                    int i = com.velvizo.mobile.android.R.string.velvizo_booking_accessibility_bookingStatus;
                    String string2 = StringResources_androidKt.stringResource(i, composer, 0);
                    UiTextCompanion companion = UiText.Companion;
                    // The accessibility text joins the localized label and the resolved status
                    // with a no-break space, so a label "Status" and a status "Confirmed" give
                    // "Status Confirmed" with a space that cannot wrap.
                    String str = string2 + "\u00a0" + uiText.resolveComposable(composer);
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier withSizeC = ModifierExtensions.withSizeC(modifierCompanion);
                    yqb measurePolicy = ModifierSpecsKt.getOrCreateSpec(Alignment.Companion.getTopStart(), false);
                    Composer impl1 = (Composer) composer;
                    // The compound key hash is folded to an int and written to the node only while
                    // it is being inserted, through applyIfInserting below.
                    int hashCode = Long.hashCode(impl1.getCompoundKeyHash());
                    z7e applier = impl1.getCurrentCompositionLocalMap();
                    Modifier wrapped = ComposedModifierKt.materializeModifier(composer, withSizeC);
                    ComposeNodeComposables.instance.getClass();
                    Function0 constructorLambda = ComposeUiNode.Companion.getConstructor();
                    // Box node that holds the thumbnail and the status pill
                    impl1.startReusableNode();
                    // A node is created with the ComposeUiNode constructor only on first
                    // insertion; on recomposition the existing node is reused, and the update
                    // calls that follow refresh its measure policy, locals and modifier.
                    if (impl1.getInserting()) {
                        impl1.createNode(constructorLambda);
                    } else {
                        impl1.useNode();
                    }
                    ShelfComposables.update(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ShelfComposables.update(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ShelfComposables.applyIfInserting(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ShelfComposables.applyInit(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ShelfComposables.update(composer, wrapped, ComposeUiNode.Companion.getSetModifier());
                    AspectRatio aspectRatio = AspectRatio.THREE_BY_TWO;
                    // The thumbnail fills the full width and takes its height from the
                    // width-by-height ratio of AspectRatio.THREE_BY_TWO, then is marked as a link
                    // and given a test tag.
                    Modifier asLink = ModifierExtensions.asLink(AspectRatioModifiers.withAspectRatio(
                            SizeKt.fillMaxWidth(modifierCompanion, 1.0f), aspectRatio.getWidthByHeightRatio()));
                    ImageComposables.RemoteImage(details.image,
                            ModifierExtensions.withTestTag(asLink, "product_shelf_img_thumbnail"), null,
                            null, null, null, null, 0.0f, null, composer, 0, 1020);
                    // The status is resolved again here as the pill's visible label, separate from
                    // the combined accessibility string str.
                    String resolveComposable = uiText.resolveComposable(composer);
                    CompositionLocalKey dimensLocal = XPaymentMainKt.LocalVrColors;
                    Composer impl2 = (Composer) composer;
                    Modifier paddedModifier = PaddingModifiers.padding(modifierCompanion, ((DimensTokens) impl2.consume(dimensLocal)).spacing.small);
                    // The properties lambda is kept inside a replace group and rebuilt only when
                    // str changes or nothing has been stored yet, so recompositions with the same
                    // status reuse the same function instance.
                    impl1.startReplaceGroup(5004770);
                    boolean changedText = impl1.changed(str);
                    Object value = impl1.rememberedValue();
                    if (changedText || value == Composer.Companion.getEmpty()) {
                        value = new ConversationEntrySelector(str, 4);
                        impl1.updateRememberedValue(value);
                    }
                    Function1 function = (Function1) value;
                    impl1.endReplaceGroup();
                    TextSize textSize = TextSize.EXTRA_SMALL;
                    TravelerComposables.PillLabel(resolveComposable, ModifierExtensions.withProperties(paddedModifier,
                            false, function), null, textSize, null, "booking_details_overview_pill_lbl", composer, 3072, 52);
                    // This closes the node opened by startReusableNode, so the spacer, title,
                    // banner and list that follow are siblings of the node, not its children.
                    impl1.endNode();
                    SpacerKt.Spacer(SizeModifiers.withHeight(modifierCompanion,
                            ((DimensTokens) impl2.consume(dimensLocal)).spacing.medium), composer, 0);
                    String resolveComposable2 = details.referenceText.resolveComposable(composer);
                    IconSpec headlineLarge = ((TypographyStyles) impl2.consume(XPaymentMainKt.typographyLocal)).getHeadlineLarge();
                    ShelfComposables.StyledText(resolveComposable2, ModifierExtensions.withTestTag(
                            ModifierExtensions.withSizeC(modifierCompanion), "booking_details_overview_lbl_title"),
                            0L, 0L, null, 0L, null, null, 0L, 2, false, 4, 0, null, headlineLarge, composer, 0, 3120, 55292);
                    NextBestActionBannerData banner = details.banner;
                    // The optional banner sits in its own replace group, so whether it is shown or
                    // not is confined to that group.
                    impl1.startReplaceGroup(206057338);
                    if (banner != null) {
                        SpacerKt.Spacer(SizeModifiers.withHeight(modifierCompanion, ((DimensTokens) impl2.consume(dimensLocal)).spacing.medium), composer, 0);
                        AccessToken2.NextBestActionBanner(banner,
                                ModifierExtensions.withSizeC(modifierCompanion), composer, 0);
                        Unit unit = Unit.INSTANCE;
                    }
                    impl1.endReplaceGroup();
                    List items = details.items;
                    // An empty list is mapped to null, so the spacer and ItemList appear only when
                    // items has at least one entry; items itself must not be null, or isEmpty
                    // throws.
                    if ((items.isEmpty() ? null : items) != null) {
                        SpacerKt.Spacer(SizeModifiers.withHeight(modifierCompanion, ((DimensTokens) impl2.consume(dimensLocal)).spacing.medium), composer, 0);
                        PaddingModifiers.ItemList(details.items, null, false, composer, 0, 6);
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o;
                Composer impl3;
                if ((((Number) o1).intValue() & 3) == 2 && (impl3 = (Composer) composer2).C()) {
                    impl3.skipToGroupEnd();
                } else {
                    UiTextCompanion companion = UiText.Companion;
                    // The default case passes the whole section, with a null modifier argument and
                    // zero flags, to AnimationFactory.BookingOverviewSection.
                    AnimationFactory.BookingOverviewSection(details, null, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
