/*
 * Composable content lambda for a directions section, with the layout chosen by variant. Variant 0
 * lays out, top to bottom, a spacer of the theme's section gap, an optional banner, an optional
 * logistics map, the section's items, a divider and the additional info. Any other variant hands
 * the whole section to StandardTopBarWithTwoAction.sectionContent. Both branches take the composer
 * and the change flags as their two arguments and skip when the flags allow it. Each optional
 * piece sits in its own replace group, so the groups stay aligned whether or not the piece is
 * present.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SpacerKt;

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
                Composer composer = (Composer) obj;
                Composer skipping;
                // When the low two flag bits equal 2 and the composer is skipping, the whole body
                // is skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (Composer) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    ProvidableCompositionLocal compositionLocalKey = WishlistScreenKt3.shapesLocal;
                    // Spacing values come from the DimensTokens provided through shapesLocal; the
                    // same local supplies the divider padding below.
                    float f = ((DimensTokens) ((Composer) composer).consume(compositionLocalKey)).spacing.sectionGap;
                    Modifier modifier = Modifier.Companion;
                    SpacerKt.Spacer(SizeModifiers.height(modifier, f), composer, 0);
                    NextBestActionBannerData nextBestActionBannerData = directionsSection.nextBestActionData;
                    BookingDetailsAdditionalInfoData bookingDetailsAdditionalInfoData = directionsSection.additionalInfo;
                    Composer engine = (Composer) composer;
                    engine.startReplaceGroup(1357293349);
                    if (nextBestActionBannerData != null) {
                        BannerComposables.DirectionsBanner(nextBestActionBannerData, ModifierExtensions.fillMaxWidth(modifier), composer, 0);
                    }
                    engine.endReplaceGroup();
                    LogisticsMapData logisticsMapData = directionsSection.logisticsMapData;
                    engine.startReplaceGroup(1357299425);
                    if (logisticsMapData != null) {
                        engine.startReplaceGroup(-1633490746);
                        // The click callback is rebuilt only when the section instance or the map
                        // data instance changes; otherwise the remembered Function0 is reused.
                        boolean z = engine.changedInstance(directionsSection) | engine.changedInstance(logisticsMapData);
                        Object obj4 = engine.rememberedValue();
                        if (z || obj4 == Composer.Companion.getEmpty()) {
                            obj4 = new BookingActionRunner2(2, directionsSection, logisticsMapData);
                            engine.updateRememberedValue(obj4);
                        }
                        Function0 function0 = (Function0) obj4;
                        engine.endReplaceGroup();
                        // The map fills the width and receives the remembered callback as its
                        // third argument.
                        LogisticsMapComposables.LogisticsMap(logisticsMapData, "booking_details_directions_map", function0,
                                ModifierExtensions.fillMaxWidth(modifier), composer, LogisticsMapData.$stable, 0);
                    }
                    engine.endReplaceGroup();
                    engine.startReplaceGroup(1357308883);
                    // Items render only when the list is non-empty. The divider also needs
                    // additional info, so it only ever separates the list from the info.
                    if (!directionsSection.items.isEmpty()) {
                        PaddingModifiers.renderItems(directionsSection.items, null, true, composer, 384, 2);
                        if (bookingDetailsAdditionalInfoData != null) {
                            // The divider padding applies only top and bottom spacing, both taken
                            // from the tokens.
                            DividerComposables.divider(0.0F, 0, 6, 0L, composer,
                                    ModifierExtensions.fillMaxWidth(PaddingModifiers.padding(modifier, 0.0F,
                                            ((DimensTokens) engine.consume(compositionLocalKey)).spacing.dividerTop, 0.0F,
                                            ((DimensTokens) engine.consume(compositionLocalKey)).spacing.dividerBottom, 5)));
                        }
                    }
                    engine.endReplaceGroup();
                    // Additional info renders after the list, or directly after the map or banner
                    // when there are no items.
                    if (bookingDetailsAdditionalInfoData != null) {
                        Modifier fullWidth = ModifierExtensions.fillMaxWidth(modifier);
                        CoroutineLauncher.additionalInfo(bookingDetailsAdditionalInfoData, fullWidth, composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                Composer skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (Composer) composer2).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    // Other variants delegate everything, passing LogisticsMapData.$stable as the
                    // flags value.
                    StandardTopBarWithTwoAction.sectionContent(directionsSection, null, composer2, LogisticsMapData.$stable);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
