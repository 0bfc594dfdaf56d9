package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarType;
import com.apollographql.apollo.api.ObjectType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MarkReadSelections {
   public static final List conversationReferenceSelection;
   public static final List markReadSelection;

   static {
      CustomScalarType referenceType = GraphQLString.Companion.getType();
      List referenceConditions = java.util.Collections.emptyList();
      List referenceArguments = CollectionsKt.emptyList();
      List referenceSelections = CollectionsKt.emptyList();
      // Built first because markReadSelection uses it both for the argument list and as its
      // sub-selection.
      conversationReferenceSelection = CollectionsKt.listOf(new CompiledField.Builder("conversationReference", referenceType).alias((String)null).condition(referenceConditions).arguments(referenceArguments).selections(referenceSelections).build());
      ObjectType responseType = MarkConversationAsReadByTravellerResponseType.INSTANCE.getResponseDescriptor();
      List markReadConditions = HashCombiner2.emptyListFor(responseType, "markConversationAsReadByTraveller", "name", "type");
      FieldDefinition referenceDefinition = AddWishlistItemsFields.conversationReferenceInput;
      NameHolder referenceName = MiscUtils2.nameHolder(referenceDefinition, "definition", "conversationReference");
      List markReadArguments = PayloadUtils.argumentList(referenceDefinition, new ArgumentValue(referenceName), "arguments", conversationReferenceSelection, "selections");
      // The conversationReference field is both the input argument and the only field read back;
      // the alias argument is null.
      markReadSelection = CollectionsKt.listOf(new CompiledField.Builder("markConversationAsReadByTraveller", responseType).alias((String)null).condition(markReadConditions).arguments(markReadArguments).selections(conversationReferenceSelection).build());
   }
}
