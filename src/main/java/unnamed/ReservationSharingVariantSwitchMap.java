/*
 * Maps each ReservationSharingVariant ordinal to a case number for switch statements, ACCEPT to 1
 * and SHARE to 2; any other constant stays 0. The table is built once in the static initializer.
 */
package unnamed;

import com.velvizo.android.booking.ui.reservationsharing.data.ReservationSharingVariant;

public abstract class ReservationSharingVariantSwitchMap {
	public static final int[] $SwitchMap$com$velvizo$android$booking$ui$reservationsharing$data$ReservationSharingVariant;

	static {
		int[] mapping = new int[ReservationSharingVariant.values().length];
		// Each entry has its own try, so a constant missing at run time only leaves its slot at 0
		// and the class still loads.
		try {
			mapping[ReservationSharingVariant.ACCEPT.ordinal()] =
					1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[ReservationSharingVariant.SHARE.ordinal()] =
					2;
		} catch (NoSuchFieldError e2) {
		}
		$SwitchMap$com$velvizo$android$booking$ui$reservationsharing$data$ReservationSharingVariant = mapping;
	}
}
