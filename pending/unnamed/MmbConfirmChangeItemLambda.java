/*
 * Renders one of two lazy list items for a booking change confirmation, both drawn from the same
 * change data and chosen by classId. Id 0 draws a header from the booking id, product name and
 * code, and a pluralised traveller count, then a divider. Any other id draws a summary of the
 * change type in the booking's time zone, then a divider. Both items skip all work when Compose
 * reports that nothing changed.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType;

import java.time.ZoneId;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class MmbConfirmChangeItemLambda implements Function3 {
    public final int classId;
    public final MmbConfirmChangeViewData changeInfo;

    public MmbConfirmChangeItemLambda(MmbConfirmChangeViewData changeInfo, int classId) {
        this.classId = classId;
        this.changeInfo = changeInfo;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    LazyItemContext itemScope = (LazyItemContext) obj0;
                    Composer composer = (Composer) obj1;
                    int i = ((Number) obj2).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    Composer composerImpl;
                    // When the changed flags masked with 0x11 give 16 and the composer allows
                    // skipping, the item keeps its earlier output and nothing is drawn again; in
                    // every other case it is composed in full.
                    if ((i & 0x11) == 16 && (composerImpl = (Composer) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Modifier base = Modifier.Companion;
                        Modifier modifier = Modifiers.wrap(base);
                        MmbConfirmChangeViewData changeInfo = this.changeInfo;
                        Intrinsics.checkNotNullParameter(changeInfo, "<this>");
                        Composer composerImpl1 = (Composer) composer;
                        // The header fields are built inside a replaceable group with a fixed key,
                        // so the composer can track the string resource read made inside it.
                        composerImpl1.startReplaceGroup(957646878);
                        Object[] formatArgs = new Object[1];
                        String bookingId = changeInfo.bookingId;
                        UrlSource2 bookingSource = new UrlSource2(bookingId);
                        String productName = changeInfo.productName;
                        String productCode = changeInfo.productCode;
                        int numOfTravellers = changeInfo.numOfTravellers;
                        // The count both picks the plural form and fills the string's first
                        // placeholder; for example, 2 travellers selects the plural form and
                        // formats the number 2 into it.
                        formatArgs[0] = numOfTravellers;
                        String travellers = StringResources_androidKt.pluralStringResource(com.velvizo.mobile.android.R.plurals.velvizo_native_mmb_confirm_change_header_nr_of_travellers, numOfTravellers, formatArgs, composerImpl1, 0);
                        // Only an activity change turns the flag off; every other change type, and
                        // a null type, sets it to true.
                        boolean notActivityChange = !(changeInfo.mmbConfirmChangeType instanceof MmbConfirmChangeType.ActivityChange);
                        // The same flag is passed twice, so the last two fields always hold the
                        // same value.
                        BookingFieldsHolder fields = new BookingFieldsHolder(bookingSource, productName, productCode, travellers,
                                notActivityChange, notActivityChange);
                        // The group closes before the header is drawn, so only the building of the
                        // fields sits inside it.
                        composerImpl1.endReplaceGroup();
                        DynamicTextSource.render(modifier, fields, composer, 0);
                        // A full-width divider in the theme's divider colour, read from the
                        // composition, follows the header.
                        Dividers.divider(SizeKt.fillMaxWidth(base, 1.0F),
                                ((ThemeColors) composerImpl1.consume(ThemeLocals.colors)).divider(), 10, 0.0F, composer, 390, 8);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemContext itemScope = (LazyItemContext) obj0;
                    Composer composer = (Composer) obj1;
                    int i = ((Number) obj2).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    Composer composerImpl;
                    // This is the same skip check as in the header item.
                    if ((i & 0x11) == 16 && (composerImpl = (Composer) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Modifier base = Modifier.Companion;
                        Modifier modifier = Modifiers.wrap(base);
                        MmbConfirmChangeViewData changeInfo = this.changeInfo;
                        Intrinsics.checkNotNullParameter(changeInfo, "<this>");
                        // The summary is built from only the change type and the booking's zone
                        // id; no other field of the change data is read here.
                        MmbConfirmChangeType changeType = changeInfo.mmbConfirmChangeType;
                        ZoneId zoneId = changeInfo.zoneId;
                        ChangeSummary.content(modifier, new ChangeSummaryState(changeType, zoneId), composer, 0);
                        Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
                        ProvidableCompositionLocal colorsKey = ThemeLocals.colors;
                        // The summary ends with the same full-width divider as the header item.
                        Dividers.divider(fullWidth, ((ThemeColors) ((Composer) composer).consume(colorsKey)).divider(), 10, 0.0F,
                                composer, 390, 8);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
