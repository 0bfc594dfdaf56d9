package unnamed;

import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Composable body for a DirectionsSection. Variant 0 lays out the whole section, and any other
 * value delegates to StandardTopBarWithTwoAction.sectionContent.
 */
public final class MapSheetContent implements Function2 {
    public final int variant;
    public final DirectionsSection section;

    public MapSheetContent(DirectionsSection directionsSection, int i) {
        this.variant = i;
        this.section = directionsSection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DirectionsSection directionsSection = this.section;
        switch (this.variant) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) obj;
                ComposerEngine skipping;
                // When the low two bits of the changed flags are 2 and the composer is skipping,
                // the whole body is skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (ComposerEngine) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    CompositionLocalKey compositionLocalKey = WishlistScreenKt3.shapesLocal;
                    // The spacer height is the theme's sectionGap, read through shapesLocal.
                    float f = ((DimensTokens) ((ComposerEngine) composer).consume(compositionLocalKey)).spacing.sectionGap;
                    Modifier modifier = Modifier.INSTANCE;
                    SpacerComposables.spacer(composer, SizeModifiers.height(modifier, f));
                    NextBestActionBannerData nextBestActionBannerData = directionsSection.nextBestActionData;
                    BookingDetailsAdditionalInfoData bookingDetailsAdditionalInfoData = directionsSection.additionalInfo;
                    ComposerEngine engine = (ComposerEngine) composer;
                    // Each optional part sits in a group that is always opened and closed, so the
                    // group structure stays the same whether or not its data is present.
                    engine.startGroup(1357293349);
                    if (nextBestActionBannerData != null) {
                        BannerComposables.DirectionsBanner(nextBestActionBannerData, ModifierExtensions.fillMaxWidth(modifier), composer, 0);
                    }
                    engine.endGroup(false);
                    LogisticsMapData logisticsMapData = directionsSection.logisticsMapData;
                    engine.startGroup(1357299425);
                    if (logisticsMapData != null) {
                        engine.startGroup(-1633490746);
                        // The map action is remembered and rebuilt only when the section or the
                        // map data instance changes.
                        boolean z = engine.changedInstance(directionsSection) | engine.changedInstance(logisticsMapData);
                        Object obj4 = engine.rememberedValue();
                        if (z || obj4 == ComposerCompanion.empty) {
                            obj4 = new BookingActionRunner2(2, directionsSection, logisticsMapData);
                            engine.updateRememberedValue(obj4);
                        }
                        Function0 function0 = (Function0) obj4;
                        engine.endGroup(false);
                        LogisticsMapComposables.LogisticsMap(logisticsMapData, "booking_details_directions_map", function0,
                                ModifierExtensions.fillMaxWidth(modifier), composer, LogisticsMapData.$stable, 0);
                    }
                    engine.endGroup(false);
                    engine.startGroup(1357308883);
                    // With no items, neither the list nor the divider is drawn.
                    if (!directionsSection.items.isEmpty()) {
                        PaddingModifiers.renderItems(directionsSection.items, null, true, composer, 384, 2);
                        // The divider appears only when both items and additional info exist.
                        if (bookingDetailsAdditionalInfoData != null) {
                            // Padding reads dividerTop and dividerBottom from the theme spacing on
                            // each composition.
                            DividerComposables.divider(0.0F, 0, 6, 0L, composer,
                                    ModifierExtensions.fillMaxWidth(PaddingModifiers.padding(modifier, 0.0F,
                                            ((DimensTokens) engine.consume(compositionLocalKey)).spacing.dividerTop, 0.0F,
                                            ((DimensTokens) engine.consume(compositionLocalKey)).spacing.dividerBottom, 5)));
                        }
                    }
                    engine.endGroup(false);
                    // Additional info is drawn last, after the optional divider.
                    if (bookingDetailsAdditionalInfoData != null) {
                        UiModifier fullWidth = ModifierExtensions.fillMaxWidth(modifier);
                        CoroutineLauncher.additionalInfo(bookingDetailsAdditionalInfoData, fullWidth, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerHandle composer2 = (ComposerHandle) obj;
                ComposerEngine skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (ComposerEngine) composer2).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    StandardTopBarWithTwoAction.sectionContent(directionsSection, null, composer2, LogisticsMapData.$stable);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
