/*
 * Fills, once when the class initializes, three int arrays that each map an enum constant's
 * ordinal to a 1-based number. One slot per constant keeps every ordinal in range, and constants
 * that are not listed stay 0.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo;

// Ordinal lookup tables for switches over enums.
public abstract class EnumSwitchMaps3 {
  public static final int[] $SwitchMap$unnamed$TravelPointKind;
  public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingTravelInfo$TravelPoint$EndPointType;
  public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingTravelInfo$TravelPoint$StartPointType;

  static {
    // For example, if START_END had ordinal 2, kinds[2] would hold 3, and a switch reading
    // kinds[x.ordinal()] would take its third case.
    final int[] kinds = new int[TravelPointKind.values().length];
    try {
      // Each store sits in its own try, so a constant missing at run time raises NoSuchFieldError
      // for that store only: its slot stays 0 while the remaining stores still run.
      kinds[TravelPointKind.START.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      kinds[TravelPointKind.END.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      kinds[TravelPointKind.START_END.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      kinds[TravelPointKind.COLLECTION.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    // Assigned only after all four stores, so the field never exposes a partly filled array.
    $SwitchMap$unnamed$TravelPointKind = kinds;
    // END maps to 1 here as it does in kinds, but the tables are separate, so equal numbers across
    // enums are unrelated.
    final int[] endPointTypes = new int[BookingTravelInfo.TravelPoint.EndPointType.values().length];
    try {
      endPointTypes[BookingTravelInfo.TravelPoint.EndPointType.END.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      endPointTypes[BookingTravelInfo.TravelPoint.EndPointType.SAME_AS_START.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      endPointTypes[BookingTravelInfo.TravelPoint.EndPointType.OTHER.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      endPointTypes[BookingTravelInfo.TravelPoint.EndPointType.DROP_OFF.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingTravelInfo$TravelPoint$EndPointType = endPointTypes;
    // StartPointType has nine mapped constants, numbered 1 to 9 in the order of these stores; any
    // constant beyond them keeps 0.
    final int[] startPointTypes = new int[BookingTravelInfo.TravelPoint.StartPointType.values().length];
    try {
      startPointTypes[BookingTravelInfo.TravelPoint.StartPointType.PICKUP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      startPointTypes[BookingTravelInfo.TravelPoint.StartPointType.AIRPORT_PICKUP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      startPointTypes[BookingTravelInfo.TravelPoint.StartPointType.HOTEL_PICKUP.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      startPointTypes[BookingTravelInfo.TravelPoint.StartPointType.PORT_PICKUP.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      startPointTypes[BookingTravelInfo.TravelPoint.StartPointType.TRAIN_PICKUP.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      startPointTypes[BookingTravelInfo.TravelPoint.StartPointType.REDEMPTION.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      startPointTypes[BookingTravelInfo.TravelPoint.StartPointType.START.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
    try {
      startPointTypes[BookingTravelInfo.TravelPoint.StartPointType.PRIMARY_DESTINATION.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
    }
    try {
      startPointTypes[BookingTravelInfo.TravelPoint.StartPointType.OTHER.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingTravelInfo$TravelPoint$StartPointType = startPointTypes;
  }
}
