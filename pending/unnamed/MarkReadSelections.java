package unnamed;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CustomScalarType;
import com.apollographql.apollo.api.ObjectType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MarkReadSelections {
   public static final List<CompiledField> conversationReferenceSelection;
   public static final List<CompiledField> markReadSelection;

   static {
      CustomScalarType referenceType = GraphQLString.Companion.getType();
      List referenceConditions = java.util.Collections.emptyList();
      List referenceArguments = CollectionsKt.emptyList();
      List referenceSelections = CollectionsKt.emptyList();
      // Built first because markReadSelection uses it both for the argument list and as its
      // sub-selection.
      conversationReferenceSelection = CollectionsKt.listOf(new CompiledField.Builder("conversationReference", referenceType).alias((String)null).condition(referenceConditions).arguments(referenceArguments).selections(referenceSelections).build());
      ObjectType responseType = MarkConversationAsReadByTravellerResponseType.INSTANCE.getResponseDescriptor();
      List markReadConditions = CollectionsKt.emptyList();
      CompiledArgumentDefinition referenceDefinition = AddWishlistItemsFields.INSTANCE.getTokenConversationReference();
      CompiledVariable referenceName = new CompiledVariable("conversationReference");
      List markReadArguments = CollectionsKt.listOf(new CompiledArgument.Builder(referenceDefinition).value(referenceName).build());
      // The conversationReference field is both the input argument and the only field read back;
      // the alias argument is null.
      markReadSelection = CollectionsKt.listOf(new CompiledField.Builder("markConversationAsReadByTraveller", responseType).alias((String)null).condition(markReadConditions).arguments(markReadArguments).selections(conversationReferenceSelection).build());
   }
}
