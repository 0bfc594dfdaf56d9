package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarType;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A selection set of twelve boolean capability fields, built once when the class loads.
 */
public abstract class BookingCapabilityDefinitions {

    public static final List<CompiledField> capabilities;

    static {
        // All twelve fields share this type, pass null as the third argument, and use empty lists
        // for the last two arguments.
        CustomScalarType booleanColumnType = GraphQLBoolean.Companion.getType();
        // Each call passes the same field name as the CompiledField built next to it, followed by
        // "name" and "type"; keep the two names identical.
        List emptyFieldList = java.util.Collections.emptyList();
        CompiledField canCancelBooking = new CompiledField.Builder("canCancelBooking", booleanColumnType).alias(null).condition(emptyFieldList).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build();

        List emptyFieldList2 = java.util.Collections.emptyList();
        CompiledField canChangeCard = new CompiledField.Builder("canChangeCard", booleanColumnType).alias(null).condition(emptyFieldList2).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build();

        List emptyFieldList3 = java.util.Collections.emptyList();
        CompiledField canCreateRefundRequest = new CompiledField.Builder("canCreateRefundRequest", booleanColumnType).alias(null).condition(emptyFieldList3).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build();

        List emptyFieldList4 = java.util.Collections.emptyList();
        CompiledField canContactTourOperator = new CompiledField.Builder("canContactTourOperator", booleanColumnType).alias(null).condition(emptyFieldList4).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build();

        List emptyFieldList5 = java.util.Collections.emptyList();
        CompiledField canGetTickets = new CompiledField.Builder("canGetTickets", booleanColumnType).alias(null).condition(emptyFieldList5).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build();

        List emptyFieldList6 = java.util.Collections.emptyList();
        CompiledField canEditBooking = new CompiledField.Builder("canEditBooking", booleanColumnType).alias(null).condition(emptyFieldList6).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build();

        List emptyFieldList7 = java.util.Collections.emptyList();
        CompiledField canChangeDate = new CompiledField.Builder("canChangeDate", booleanColumnType).alias(null).condition(emptyFieldList7).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build();

        List emptyFieldList8 = java.util.Collections.emptyList();
        CompiledField canUpdateTravelers = new CompiledField.Builder("canUpdateTravelers", booleanColumnType).alias(null).condition(emptyFieldList8).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build();

        List emptyFieldList9 = java.util.Collections.emptyList();
        CompiledField canChangeTourOption = new CompiledField.Builder("canChangeTourOption", booleanColumnType).alias(null).condition(emptyFieldList9).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build();

        List emptyFieldList10 = java.util.Collections.emptyList();
        CompiledField canEditBookingInformation = new CompiledField.Builder("canEditBookingInformation", booleanColumnType).alias(null).condition(emptyFieldList10).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build();

        List emptyFieldList11 = java.util.Collections.emptyList();
        CompiledField canPayNow = new CompiledField.Builder("canPayNow", booleanColumnType).alias(null).condition(emptyFieldList11).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build();

        List emptyFieldList12 = java.util.Collections.emptyList();
        CompiledField canShareWithTravelCompanions = new CompiledField.Builder("canShareWithTravelCompanions", booleanColumnType).alias(null).condition(emptyFieldList12).arguments(CollectionsKt.emptyList()).selections(CollectionsKt.emptyList()).build();

        // The order of capabilities is the order given here. A new capability needs both a
        // CompiledField above and an entry in this call, or it never appears in the list.
        capabilities = CollectionsKt.listOf(canCancelBooking, canChangeCard, canCreateRefundRequest, canContactTourOperator, canGetTickets, canEditBooking,
                canChangeDate, canUpdateTravelers, canChangeTourOption, canEditBookingInformation, canPayNow, canShareWithTravelCompanions);
    }
}
