/*
 * Two lookup tables that turn travel-point enum ordinals into switch case numbers. End point types
 * map DROP_OFF to 1, END to 2, OTHER to 3 and SAME_AS_START to 4. Of the start point types only
 * REDEMPTION maps, to 1, so every other start type reads 0. Each store has its own try, so a
 * constant missing at run time leaves only its own entry at 0.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo;

public abstract class EndPointTypeSwitchMap {
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingTravelInfo$TravelPoint$EndPointType;
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingTravelInfo$TravelPoint$StartPointType;

    static {
        int[] iArr = new int[BookingTravelInfo.TravelPoint.EndPointType.values().length];
        try {
            iArr[BookingTravelInfo.TravelPoint.EndPointType.DROP_OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BookingTravelInfo.TravelPoint.EndPointType.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BookingTravelInfo.TravelPoint.EndPointType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BookingTravelInfo.TravelPoint.EndPointType.SAME_AS_START.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingTravelInfo$TravelPoint$EndPointType = iArr;
        // Sized by the StartPointType count, so every start ordinal is a valid index.
        int[] iArr2 = new int[BookingTravelInfo.TravelPoint.StartPointType.values().length];
        try {
            iArr2[BookingTravelInfo.TravelPoint.StartPointType.REDEMPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingTravelInfo$TravelPoint$StartPointType = iArr2;
    }
}
