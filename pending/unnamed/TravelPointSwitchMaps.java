/*
 * Lookup tables that map enum ordinals of the travel-point types to small case numbers starting at
 * 1. Switch statements index these by ordinal and branch on the number, so enum reordering does
 * not change which case runs.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo;

public abstract class TravelPointSwitchMaps {
    public static final int[] $SwitchMap$unnamed$TravelPointType;
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingTravelInfo$TravelPoint$EndPointType;
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingTravelInfo$TravelPoint$StartPointType;

    static {
        // Sized by the enum's current constant count. Constants not listed keep 0, which matches
        // no numbered case.
        int[] iArr = new int[TravelPointType.values().length];
        try {
            // Each assignment is wrapped so a constant missing from the enum at runtime, raising
            // NoSuchFieldError, leaves its slot at 0 instead of failing class initialization.
            iArr[TravelPointType.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TravelPointType.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TravelPointType.START_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TravelPointType.COLLECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TravelPointType = iArr;
        // End point types are numbered in the order drop-off, end, other, same-as-start.
        int[] endArr = new int[BookingTravelInfo.TravelPoint.EndPointType.values().length];
        try {
            endArr[BookingTravelInfo.TravelPoint.EndPointType.DROP_OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            endArr[BookingTravelInfo.TravelPoint.EndPointType.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            endArr[BookingTravelInfo.TravelPoint.EndPointType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            endArr[BookingTravelInfo.TravelPoint.EndPointType.SAME_AS_START.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingTravelInfo$TravelPoint$EndPointType = endArr;
        // Only REDEMPTION gets a case number here; every other start point type maps to 0.
        int[] startArr = new int[BookingTravelInfo.TravelPoint.StartPointType.values().length];
        try {
            startArr[BookingTravelInfo.TravelPoint.StartPointType.REDEMPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingTravelInfo$TravelPoint$StartPointType = startArr;
    }
}
