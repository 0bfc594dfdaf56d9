// Library copy of the Salesforce in-app messaging SDK's Room DAO base for conversation records (query flow over its Database* tables); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed;

import java.util.UUID;

/**
 * Abstract DAO base whose shown member is a static query helper that works through the concrete
 * implementation.
 */
public abstract class ConversationDatabaseFactory extends DaoBase {
   /**
    * Builds an observed query for one conversation: the query object carries startTime and
    * conversationId, while the database comes from the implementation passed in.
    */
   public static QueryFlow createDatabaseRecords(ConversationDatabaseFactory factory, UUID conversationId, long startTime, int itemCount) {
      // The factory must be a ConversationDatabaseFactoryImpl; any other subclass makes this cast
      // throw ClassCastException before any query is built.
      ConversationDatabaseFactoryImpl impl = (ConversationDatabaseFactoryImpl) factory;
      // The database, the flag true, the table names and the query go to
      // ComposeHelpers.observeTables together; ConversationListQuery takes startTime before
      // conversationId, the reverse of this method's parameter order, and also gets false and the
      // implementation.
      return ComposeHelpers.observeTables(
         impl.database,
         true,
         new String[]{
            "DatabaseConversationParticipantCrossRef",
            "DatabaseParticipant",
            "DatabaseChoiceListCrossRef",
            "DatabaseChoiceListValue",
            "DatabasePreChatField",
            "DatabaseConversationEntryParticipantCrossRef",
            "DatabaseAttachment",
            "DatabaseOptionItem",
            "DatabaseChoicesResponse",
            "DatabaseItemWithInteractionsCrossRef",
            "DatabaseItemWithInteractions",
            "DatabaseCarousel",
            "DatabaseRichLink",
            "DatabaseWebView",
            "DatabaseFormOptionItemCrossRef",
            "DatabaseSelectInput",
            "DatabaseDatePickerInput",
            "DatabaseTextInput",
            "DatabaseSingleInputSection",
            "DatabaseFormInputs",
            "DatabaseFormOptionItemSelectionCrossRef",
            "DatabaseInputValue",
            "DatabaseRecordResult",
            "DatabaseFormError",
            "DatabaseFormResponse",
            "DatabaseCitedReference",
            "DatabaseCitedInlineMetadata",
            "DatabaseCitedDetails",
            "DatabaseCitation",
            "DatabaseExperienceType",
            "DatabaseExperienceTypeChoices",
            "DatabaseErrorDetail",
            "DatabaseErrorMessage",
            "DatabaseExperienceTypeResponse",
            "DatabaseCancelAction",
            "DatabaseMessage",
            "DatabaseEntriesParticipantCrossRef",
            "DatabaseParticipantMenu",
            "DatabaseEntries",
            "DatabaseRoutingResult",
            "DatabaseRoutingWorkResult",
            "DatabaseSessionStatusChanged",
            "DatabaseStreamingToken",
            "DatabaseUnknownEntry",
            "DatabaseConversationEntry",
            "DatabaseActiveParticipant",
            "DatabaseUnreadMessageConversationEntries",
            "DatabaseConversation"
         },
         new ConversationListQuery(startTime, conversationId, false, impl)
      );
   }
}
