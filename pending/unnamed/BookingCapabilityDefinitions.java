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
        List emptyFieldList = java.util.Collections.emptyList();
        SelectionField canCancelBooking = new SelectionField("canCancelBooking", booleanColumnType, null, emptyFieldList, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList2 = java.util.Collections.emptyList();
        SelectionField canChangeCard = new SelectionField("canChangeCard", booleanColumnType, null, emptyFieldList2, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList3 = java.util.Collections.emptyList();
        SelectionField canCreateRefundRequest = new SelectionField("canCreateRefundRequest", booleanColumnType, null, emptyFieldList3, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList4 = java.util.Collections.emptyList();
        SelectionField canContactTourOperator = new SelectionField("canContactTourOperator", booleanColumnType, null, emptyFieldList4, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList5 = java.util.Collections.emptyList();
        SelectionField canGetTickets = new SelectionField("canGetTickets", booleanColumnType, null, emptyFieldList5, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList6 = java.util.Collections.emptyList();
        SelectionField canEditBooking = new SelectionField("canEditBooking", booleanColumnType, null, emptyFieldList6, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList7 = java.util.Collections.emptyList();
        SelectionField canChangeDate = new SelectionField("canChangeDate", booleanColumnType, null, emptyFieldList7, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList8 = java.util.Collections.emptyList();
        SelectionField canUpdateTravelers = new SelectionField("canUpdateTravelers", booleanColumnType, null, emptyFieldList8, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList9 = java.util.Collections.emptyList();
        SelectionField canChangeTourOption = new SelectionField("canChangeTourOption", booleanColumnType, null, emptyFieldList9, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList10 = java.util.Collections.emptyList();
        SelectionField canEditBookingInformation = new SelectionField("canEditBookingInformation", booleanColumnType, null, emptyFieldList10, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList11 = java.util.Collections.emptyList();
        SelectionField canPayNow = new SelectionField("canPayNow", booleanColumnType, null, emptyFieldList11, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        List emptyFieldList12 = java.util.Collections.emptyList();
        SelectionField canShareWithTravelCompanions = new SelectionField("canShareWithTravelCompanions", booleanColumnType, null, emptyFieldList12, CollectionsKt.emptyList(), CollectionsKt.emptyList());

        // The order of capabilities is the order given here. A new capability needs both a
        // SelectionField above and an entry in this call, or it never appears in the list.
        capabilities = CollectionsKt.listOf(canCancelBooking, canChangeCard, canCreateRefundRequest, canContactTourOperator, canGetTickets, canEditBooking,
                canChangeDate, canUpdateTravelers, canChangeTourOption, canEditBookingInformation, canPayNow, canShareWithTravelCompanions);
    }
}
