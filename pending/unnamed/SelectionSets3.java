package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.ObjectType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SelectionSets3 {
   public static final List successSelection;
   public static final List cancelBookingSelection;

   static {
      FieldType successType = MiscUtils2.fieldType(GraphQLBoolean.Companion.getType(), "success", "name", "type");
      List successConditions = CollectionsKt.emptyList();
      List successArguments = CollectionsKt.emptyList();
      List successSelections = CollectionsKt.emptyList();
      // Must be built before the cancel selection, which reuses it as both argument selections and
      // sub-selections.
      successSelection = CollectionsKt.listOf(new CompiledField.Builder("success", successType).alias((String)null).condition(successConditions).arguments(successArguments).selections(successSelections).build());
      ObjectType cancelBookingType = CustomerCancelBookingResultSelections.INSTANCE.getCustomerCancelBookingResultType();
      List cancelBookingConditions = HashCombiner2.emptyListFor(cancelBookingType, "customerCancelBooking", "name", "type");
      FieldDefinition inputDefinition = AddWishlistItemsFields.cancelBookingInput;
      NameHolder inputName = MiscUtils2.nameHolder(inputDefinition, "definition", "input");
      List cancelBookingArguments = PayloadUtils.argumentList(inputDefinition, new ArgumentValue(inputName), "arguments", successSelection, "selections");
      // Nested under customerCancelBooking, with input as its only argument; the alias argument is
      // null.
      cancelBookingSelection = CollectionsKt.listOf(new CompiledField.Builder("customerCancelBooking", cancelBookingType).alias((String)null).condition(cancelBookingConditions).arguments(cancelBookingArguments).selections(successSelection).build());
   }
}
