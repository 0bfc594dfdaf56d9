/*
 * Draws the meeting-point section. It shows an address row for the start point with padding above
 * and below, then a spacer and a logistics map. It adds a pickup-point title and description only
 * when the count is present and positive. Spacing comes from the DimensTokens read from the
 * shapesLocal composition local. The start-point action is remembered across recompositions and
 * rebuilt only when the state function, the section data or the title changes. onAction is passed
 * straight to the map.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class MeetingPointContent implements Function2 {
    public final String title;
    public final AddressSectionData data;
    public final DispatchFunction5 state;
    public final ScreenActionFunction onAction;


    public MeetingPointContent(DispatchFunction5 dispatchFunction5, AddressSectionData addressSectionData, String title, ScreenActionFunction screenActionFunction) {
        this.state = dispatchFunction5;
        this.data = addressSectionData;
        this.title = title;
        this.onAction = screenActionFunction;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer skipping;
        // When the low two bits of the change mask equal 2 and the composer reports it is
        // skipping, the whole group is skipped and nothing is redrawn.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (Composer) composer).isSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal shapesLocal = WishlistScreenKt3.shapesLocal;
            Composer impl = (Composer) composer;
            float f = ((DimensTokens) impl.consume(shapesLocal)).spacing.medium;
            Modifier modifierCompanion = Modifier.Companion;
            // Builds symmetric padding from zero and the medium spacing.
            Modifier padded = PaddingModifier.paddingSymmetric(modifierCompanion, 0.0f, f, 1);
            // This replace group wraps only the remember logic, so the remembered slot stays in a
            // fixed place in the slot table.
            impl.startReplaceGroup(-1746271574);
            DispatchFunction5 stateFunction = this.state;
            boolean g = impl.changed(stateFunction);
            AddressSectionData addressSectionData = this.data;
            boolean changed = g | impl.changedInstance(addressSectionData);
            String str2 = this.title;
            boolean q = changed | impl.changed(str2);
            Object remembered = impl.rememberedValue();
            // The action is rebuilt if any of the three inputs changed, or if no value was stored
            // yet, which shows as ComposerValues.empty. Otherwise the earlier thunk is reused.
            if (q || remembered == ComposerValues.empty) {
                remembered = new ActionThunk(stateFunction, addressSectionData, str2, 18);
                impl.updateRememberedValue(remembered);
            }
            Function0 startPoint = (Function0) remembered;
            impl.endReplaceGroup();
            AtomicHelper.addressRow(padded, com.velvizo.mobile.android.R.string.velvizo_native_pdp_start_point_description, startPoint, "pdp_meeting_point_txt_address_start", this.title, impl, 0);
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, ((DimensTokens) impl.consume(shapesLocal)).spacing.medium), impl, 0);
            LogisticsMapData logisticsMapData = addressSectionData.mapData;
            int stable = LogisticsMapData.$stable;
            // The map gets its own test tag and the screen action callback.
            // LogisticsMapData.$stable is passed as the stability flag.
            ProductUtilsScreensKt.logisticsMap(ProductUtils.Companion, logisticsMapData, "pdp_meeting_point_map", this.onAction, null, impl, stable, 8);
            Number pickupCount = addressSectionData.pickupPointCount;
            // A null count skips both the group and the extra content.
            if (pickupCount != null) {
                int count = pickupCount.intValue();
                // The group opens for every non-null count. With a count of 0 or below it closes
                // empty, which keeps the group structure the same between the two branches.
                impl.startReplaceGroup(566999836);
                // For example, a count of 3 adds a spacer and a title. The description is
                // formatted with 3 as its argument. A count of 0 adds nothing.
                if (count > 0) {
                    SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, ((DimensTokens) impl.consume(shapesLocal)).spacing.medium), impl, 0);
                    VelvizoComposeUtilsKt.titleWithDescription(StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_pdp_pickup_point_title_v2, impl, 0),
                            StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.velvizo_pdp_multiple_pickup_points_description, new Object[]{count}, impl, 0), impl, 0);
                }
                impl.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
