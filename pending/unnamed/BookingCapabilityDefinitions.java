package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A selection set of twelve boolean capability fields, built once when the class loads.
 */
public abstract class BookingCapabilityDefinitions {

    public static final List<SelectionField> capabilities;

    static {
        // All twelve fields share this type, pass null as the third argument, and use empty lists
        // for the last two arguments.
        NamedClassReference booleanColumnType = BooleanColumnType.type;
        // Each call passes the same field name as the SelectionField built next to it, followed by
        // "name" and "type"; keep the two names identical.
        List emptyFieldList = StaticHelpers.emptyListFor(booleanColumnType, "canCancelBooking", "name", "type");
        SelectionField canCancelBooking = new SelectionField("canCancelBooking", booleanColumnType, null, emptyFieldList, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList2 = StaticHelpers.emptyListFor(booleanColumnType, "canChangeCard", "name", "type");
        SelectionField canChangeCard = new SelectionField("canChangeCard", booleanColumnType, null, emptyFieldList2, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList3 = StaticHelpers.emptyListFor(booleanColumnType, "canCreateRefundRequest", "name", "type");
        SelectionField canCreateRefundRequest = new SelectionField("canCreateRefundRequest", booleanColumnType, null, emptyFieldList3, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList4 = StaticHelpers.emptyListFor(booleanColumnType, "canContactTourOperator", "name", "type");
        SelectionField canContactTourOperator = new SelectionField("canContactTourOperator", booleanColumnType, null, emptyFieldList4, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList5 = StaticHelpers.emptyListFor(booleanColumnType, "canGetTickets", "name", "type");
        SelectionField canGetTickets = new SelectionField("canGetTickets", booleanColumnType, null, emptyFieldList5, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList6 = StaticHelpers.emptyListFor(booleanColumnType, "canEditBooking", "name", "type");
        SelectionField canEditBooking = new SelectionField("canEditBooking", booleanColumnType, null, emptyFieldList6, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList7 = StaticHelpers.emptyListFor(booleanColumnType, "canChangeDate", "name", "type");
        SelectionField canChangeDate = new SelectionField("canChangeDate", booleanColumnType, null, emptyFieldList7, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList8 = StaticHelpers.emptyListFor(booleanColumnType, "canUpdateTravelers", "name", "type");
        SelectionField canUpdateTravelers = new SelectionField("canUpdateTravelers", booleanColumnType, null, emptyFieldList8, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList9 = StaticHelpers.emptyListFor(booleanColumnType, "canChangeTourOption", "name", "type");
        SelectionField canChangeTourOption = new SelectionField("canChangeTourOption", booleanColumnType, null, emptyFieldList9, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList10 = StaticHelpers.emptyListFor(booleanColumnType, "canEditBookingInformation", "name", "type");
        SelectionField canEditBookingInformation = new SelectionField("canEditBookingInformation", booleanColumnType, null, emptyFieldList10, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList11 = StaticHelpers.emptyListFor(booleanColumnType, "canPayNow", "name", "type");
        SelectionField canPayNow = new SelectionField("canPayNow", booleanColumnType, null, emptyFieldList11, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList12 = StaticHelpers.emptyListFor(booleanColumnType, "canShareWithTravelCompanions", "name", "type");
        SelectionField canShareWithTravelCompanions = new SelectionField("canShareWithTravelCompanions", booleanColumnType, null, emptyFieldList12, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        // The order of capabilities is the order given here. A new capability needs both a
        // SelectionField above and an entry in this call, or it never appears in the list.
        capabilities = CollectionsKt.listOf(canCancelBooking, canChangeCard, canCreateRefundRequest, canContactTourOperator, canGetTickets, canEditBooking,
                canChangeDate, canUpdateTravelers, canChangeTourOption, canEditBookingInformation, canPayNow, canShareWithTravelCompanions);
    }
}
