package unnamed;

import com.velvizo.android.uicomponentscompose.util.UiText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * caseIndex 0 draws the booking overview inline; any other value hands the same details to
 * AnimationFactory.BookingOverviewSection.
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
                lk4 composer = (lk4) o;
                int intValue = ((Number) o1).intValue();
                UiText uiText = details.statusText;
                sk4 impl;
                // When the low two bits of the flags equal 2 and C() returns true, T() runs
                // instead of drawing anything.
                if ((intValue & 3) == 2 && (impl = (sk4) composer).C()) {
                    impl.T();
                } else {
                    int i = com.velvizo.mobile.android.R.string.velvizo_booking_accessibility_bookingStatus;
                    String string2 = ShelfComposables.getString2(composer, i);
                    UiTextCompanion companion = UiText.Companion;
                    // The prefix and the status are joined by U+00A0, a no-break space, so a line
                    // wrap cannot separate them.
                    String str = string2 + "\u00a0" + uiText.resolveComposable(composer);
                    ModifierCompanion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    Modifier withSizeC = ModifierExtensions.withSizeC(modifierCompanion);
                    yqb measurePolicy = ModifierSpecsKt.getOrCreateSpec(Alignment3.defaultAlignment, false);
                    sk4 impl1 = (sk4) composer;
                    int hashCode = Long.hashCode(impl1.T);
                    z7e applier = impl1.m();
                    Modifier wrapped = BookingUiHelpers.wrapWithRemember(composer, withSizeC);
                    ComposeNodeComposables.instance.getClass();
                    Function0 constructorLambda = ComposeNodeSetters.constructor;
                    // Box node that holds the thumbnail and the status pill
                    impl1.d0();
                    // When S is set, a new node is created from the constructor lambda; otherwise
                    // n0() runs instead.
                    if (impl1.S) {
                        impl1.l(constructorLambda);
                    } else {
                        impl1.n0();
                    }
                    // These setters run after the node is started with d0() and before any child
                    // is emitted.
                    ShelfComposables.updateIfChanged(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    ShelfComposables.updateIfChanged(composer, applier, ComposeNodeSetters.setLocalMap);
                    ShelfComposables.applyIfInserting(composer, hashCode, ComposeNodeSetters.setKeyHash);
                    ShelfComposables.runEffect(composer, ComposeNodeSetters.nodeEffect);
                    ShelfComposables.updateIfChanged(composer, wrapped, ComposeNodeSetters.setModifier);
                    ImageRatio aspectRatio = ImageRatio.THREE_BY_TWO;
                    // A full-width image whose height follows the width-to-height ratio of
                    // ImageRatio.THREE_BY_TWO.
                    Modifier asLink = ModifierExtensions.asLink(AspectRatioModifiers.withAspectRatio(
                            SizeModifiers.withWidthFraction(modifierCompanion, 1.0f), aspectRatio.getWidthByHeightRatio()));
                    ImageComposables.RemoteImage(details.image,
                            ModifierExtensions.withTestTag(asLink, "product_shelf_img_thumbnail"), null,
                            null, null, null, null, 0.0f, null, composer, 0, 1020);
                    String resolveComposable = uiText.resolveComposable(composer);
                    CompositionLocalKey dimensLocal = XPaymentMainKt.LocalVrColors;
                    sk4 impl2 = (sk4) composer;
                    Modifier paddedModifier = PaddingModifiers.padding(modifierCompanion, ((DimensTokens) impl2.k(dimensLocal)).spacing.small);
                    // The semantics lambda is kept in the composer slot and rebuilt only when str
                    // changes or the slot is still empty.
                    impl1.Z(5004770);
                    boolean changedText = impl1.g(str);
                    Object value = impl1.N();
                    if (changedText || value == ComposerEmpty.empty) {
                        value = new MultiActionLambda(str, 4);
                        impl1.k0(value);
                    }
                    Function1 function = (Function1) value;
                    // Closes the group opened by Z(5004770), so the slot read and write above stay
                    // inside it.
                    impl1.q(false);
                    TextSize textSize = TextSize.EXTRA_SMALL;
                    TravelerComposables.PillLabel(resolveComposable, ModifierExtensions.withProperties(paddedModifier,
                            false, function), null, textSize, null, "booking_details_overview_pill_lbl", composer, 3072, 52);
                    // Pairs with d0() above; the spacer, title, banner and list below are emitted
                    // after this call.
                    impl1.q(true);
                    ShelfComposables.spacer(composer, SizeModifiers.withHeight(modifierCompanion,
                            ((DimensTokens) impl2.k(dimensLocal)).spacing.medium));
                    String resolveComposable2 = details.referenceText.resolveComposable(composer);
                    IconSpec headlineLarge = ((TypographyStyles) impl2.k(XPaymentMainKt.typographyLocal)).headlineLarge;
                    ShelfComposables.StyledText(resolveComposable2, ModifierExtensions.withTestTag(
                            ModifierExtensions.withSizeC(modifierCompanion), "booking_details_overview_lbl_title"),
                            0L, 0L, null, 0L, null, null, 0L, 2, false, 4, 0, null, headlineLarge, composer, 0, 3120, 55292);
                    NextBestActionBannerData banner = details.banner;
                    // Z and q run whether or not banner is null, so the call sequence is the same
                    // either way.
                    impl1.Z(206057338);
                    if (banner != null) {
                        ShelfComposables.spacer(composer, SizeModifiers.withHeight(modifierCompanion, ((DimensTokens) impl2.k(dimensLocal)).spacing.medium));
                        AccessToken2.NextBestActionBanner(banner,
                                ModifierExtensions.withSizeC(modifierCompanion), composer, 0);
                        Unit unit = Unit.INSTANCE;
                    }
                    impl1.q(false);
                    List items = details.items;
                    // An empty item list draws nothing here: no spacer and no ItemList.
                    if ((items.isEmpty() ? null : items) != null) {
                        ShelfComposables.spacer(composer, SizeModifiers.withHeight(modifierCompanion, ((DimensTokens) impl2.k(dimensLocal)).spacing.medium));
                        PaddingModifiers.ItemList(details.items, null, false, composer, 0, 6);
                    }
                }
                return Unit.INSTANCE;
            default:
                lk4 composer2 = (lk4) o;
                sk4 impl3;
                // Same skip check as case 0: low bits equal to 2 and C() returning true mean T()
                // instead of drawing.
                if ((((Number) o1).intValue() & 3) == 2 && (impl3 = (sk4) composer2).C()) {
                    impl3.T();
                } else {
                    UiTextCompanion companion = UiText.Companion;
                    AnimationFactory.BookingOverviewSection(details, null, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
