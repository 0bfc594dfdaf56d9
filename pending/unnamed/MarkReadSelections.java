package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MarkReadSelections {
   public static final List conversationReferenceSelection;
   public static final List markReadSelection;

   static {
      NamedClassReference referenceType = StringType.type;
      List referenceConditions = java.util.Collections.emptyList();
      List referenceArguments = CollectionsKt.emptyList();
      List referenceSelections = CollectionsKt.emptyList();
      // Built first because markReadSelection uses it both for the argument list and as its
      // sub-selection.
      conversationReferenceSelection = CollectionsKt.listOf(new SelectionField("conversationReference", referenceType, (String)null, referenceConditions, referenceArguments, referenceSelections));
      ObjectTypeDefinition responseType = MarkConversationAsReadByTravellerResponseType.INSTANCE.getResponseDescriptor();
      List markReadConditions = HashCombiner2.emptyListFor(responseType, "markConversationAsReadByTraveller", "name", "type");
      FieldDefinition referenceDefinition = AddWishlistItemsFields.conversationReferenceInput;
      NameHolder referenceName = MiscUtils2.nameHolder(referenceDefinition, "definition", "conversationReference");
      List markReadArguments = PayloadUtils.argumentList(referenceDefinition, new ArgumentValue(referenceName), "arguments", conversationReferenceSelection, "selections");
      // The conversationReference field is both the input argument and the only field read back;
      // the alias argument is null.
      markReadSelection = CollectionsKt.listOf(new SelectionField("markConversationAsReadByTraveller", responseType, (String)null, markReadConditions, markReadArguments, conversationReferenceSelection));
   }
}
