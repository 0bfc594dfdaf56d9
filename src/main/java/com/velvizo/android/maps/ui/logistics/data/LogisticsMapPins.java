/*
 * Picks which bottom-sheet map pin id a logistics map item shows. Booking items are split first by
 * whether their point is a start or an end, then by that point's subtype, and each branch returns
 * the id of one BottomSheetTag; any other item yields null.
 */
package com.velvizo.android.maps.ui.logistics.data;

import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo;

import kotlin.NoWhenBranchMatchedException;

import unnamed.BottomSheetTag;

public abstract class LogisticsMapPins {
    // Returns the map pin id for a booking item, or null for any other item.
    public static final String resolveMapPinId(LogisticsMapItem logisticsMapItem) {
        if (logisticsMapItem instanceof LogisticsMapItem.BookingLogisticsMapItem) {
            LogisticsMapItem.BookingLogisticsMapItem bookingLogisticsMapItem = (LogisticsMapItem.BookingLogisticsMapItem) logisticsMapItem;
            BookingTravelInfo.TravelPoint.PointType pointType = bookingLogisticsMapItem.getPointType();
            // End points that loop back to the start share one combined start-end pin, while
            // drop-off, end and other all share the plain end pin.
            if (pointType instanceof BookingTravelInfo.TravelPoint.PointType.End) {
                BookingTravelInfo.TravelPoint.EndPointType endPointType = ((BookingTravelInfo.TravelPoint.PointType.End) pointType).getEndPointType();
                switch (endPointType) {
                    case DROP_OFF:
                    case END:
                    case OTHER:
                        return BottomSheetTag.MAP_PIN_END.getId();
                    case SAME_AS_START:
                        return BottomSheetTag.MAP_PIN_START_END.getId();
                    // An end-point type matching no listed case fails with Kotlin's no-branch
                    // error instead of falling back to a pin.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else if (pointType instanceof BookingTravelInfo.TravelPoint.PointType.Start) {
                BookingTravelInfo.TravelPoint.StartPointType startPointType = ((BookingTravelInfo.TravelPoint.PointType.Start) pointType).getStartPointType();
                switch (startPointType) {
                    case REDEMPTION:
                        return BottomSheetTag.MAP_PIN_COLLECTION.getId();
                    // Every start type except REDEMPTION falls through to the plain start pin.
                    default:
                        return BottomSheetTag.MAP_PIN_START.getId();
                }
            } else {
                // A point type that is neither Start nor End, null included since instanceof is
                // false for null, fails with Kotlin's no-branch error.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            return null;
        }
    }
}
