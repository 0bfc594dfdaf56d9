/*
 * Reads one argument from a SavedStateHandle each time it is invoked, and the kind given at
 * construction picks which one. Kinds 0 to 3 substitute a default when the key is absent: an empty
 * array, 0.0f, or an empty string. Kinds 4 to 6 return the stored value as is, possibly null. Any
 * other kind parses traveller arguments from the whole handle.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.velvizo.android.booking.ui.reservationsharing.data.ReservationSharingVariant;

import kotlin.jvm.functions.Function0;

public final class SavedArgsProvider implements Function0 {
    public final int $kind;
    public final SavedStateHandle handle;

    public SavedArgsProvider(SavedStateHandle handle, int kind) {
        this.$kind = kind;
        this.handle = handle;
    }

    @Override
    public final Object invoke() {
        Object arg;
        switch (this.$kind) {
            case 0:
                // Here "bookingId" is read as a String[], but kinds 3 and 6 read it as a String.
                // The cast throws ClassCastException if the stored value has the other type.
                Object bookingIds = (String[]) this.handle.get("bookingId");
                arg = bookingIds != null ? bookingIds : new String[0];
                break;
            case 1:
                Float totalPrice = (Float) this.handle.get("totalPrice");
                // The ternary unboxes the Float, so the result is boxed again; a missing price
                // becomes 0.0f.
                arg = Float.valueOf(totalPrice != null ? totalPrice.floatValue() : 0.0f);
                break;
            case 2:
                Object currencyCode = (String) this.handle.get("currencyCode");
                arg = currencyCode != null ? currencyCode : "";
                break;
            case 3:
                Object bookingId = (String) this.handle.get("bookingId");
                arg = bookingId != null ? bookingId : "";
                break;
            case 4:
                arg = (ReservationSharingVariant) this.handle.get("variant");
                break;
            case 5:
                arg = (String) this.handle.get("inviteCode");
                break;
            case 6:
                arg = (String) this.handle.get("bookingId");
                break;
            default:
                // Only the travellerFields of the parsed result are returned.
                arg = ComposableScreensKt.parseTravellerArgs(this.handle).travellerFields;
                break;
        }
        return arg;
    }
}
