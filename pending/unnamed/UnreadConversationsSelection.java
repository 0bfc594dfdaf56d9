package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarType;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UnreadConversationsSelection {
   /**
    * Holds one selection, unreadConversations of the count type, with no conditions or
    * sub-selections. It is built once when the class loads.
    */
   public static final List<CompiledField> fields;

   static {
      CustomScalarType countType = Count.Companion.getType();
      List arguments = java.util.Collections.emptyList();
      List conditions = CollectionsKt.emptyList();
      List selections = CollectionsKt.emptyList();
      fields = CollectionsKt.listOf(new CompiledField.Builder("unreadConversations", countType).alias(null).condition(arguments).arguments(conditions).selections(selections).build());
   }
}
