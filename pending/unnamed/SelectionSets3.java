package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.ObjectType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SelectionSets3 {
   public static final List<CompiledField> successSelection;
   public static final List<CompiledField> cancelBookingSelection;

   static {
      CompiledNotNullType successType = new CompiledNotNullType(GraphQLBoolean.Companion.getType());
      List successConditions = CollectionsKt.emptyList();
      List successArguments = CollectionsKt.emptyList();
      List successSelections = CollectionsKt.emptyList();
      // Must be built before the cancel selection, which reuses it as both argument selections and
      // sub-selections.
      successSelection = CollectionsKt.listOf(new CompiledField.Builder("success", successType).alias((String)null).condition(successConditions).arguments(successArguments).selections(successSelections).build());
      ObjectType cancelBookingType = CustomerCancelBookingResultSelections.INSTANCE.getCustomerCancelBookingResultType();
      List cancelBookingConditions = CollectionsKt.emptyList();
      CompiledArgumentDefinition inputDefinition = new CompiledArgumentDefinition.Builder("input").build();
      CompiledVariable inputName = new CompiledVariable("input");
      List cancelBookingArguments = CollectionsKt.listOf(new CompiledArgument.Builder(inputDefinition).value(inputName).build());
      // Nested under customerCancelBooking, with input as its only argument; the alias argument is
      // null.
      cancelBookingSelection = CollectionsKt.listOf(new CompiledField.Builder("customerCancelBooking", cancelBookingType).alias((String)null).condition(cancelBookingConditions).arguments(cancelBookingArguments).selections(successSelection).build());
   }
}
