package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UnreadConversationsSelection {
   /**
    * Holds one selection, unreadConversations of the count type, with no conditions or
    * sub-selections. It is built once when the class loads.
    */
   public static final List fields;

   static {
      SchemaNamedType countType = CountSchemaType.INSTANCE;
      List arguments = java.util.Collections.emptyList();
      List conditions = CollectionsKt.emptyList();
      List selections = CollectionsKt.emptyList();
      fields = CollectionsKt.listOf(new SelectionField("unreadConversations", countType, null, arguments, conditions, selections));
   }
}
