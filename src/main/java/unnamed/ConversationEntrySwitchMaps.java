/*
 * Builds, once when the class is first used, eight int arrays that translate constants of the
 * conversation entry enums into small case numbers. Each array has one slot per constant of its
 * enum, filled in listing order from 1 upward, so a switch can test fixed numbers rather than
 * ordinals. A slot for a constant not listed stays 0. Every assignment sits in its own try block
 * that swallows NoSuchFieldError, so a constant absent from the enum at runtime leaves its slot 0
 * instead of stopping class initialization and the other entries.
 */
package unnamed;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat;

// Ordinal lookup tables used by switches over the conversation entry enums.
public abstract class ConversationEntrySwitchMaps {
    /**
     * Entry type numbers 1 to 8, MessageUpdated through UnknownEntry; a value of 0 means an entry
     * type not listed.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$ConversationEntryType;
    /**
     * Streaming token numbers: MessageStreamingToken is 1 and StreamingTokenValidation is 2.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$streamingToken$StreamingTokenType;
    /**
     * Static content format numbers 1 to 7, Text through CancelAction; ExperienceType here is 5.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$format$StaticContentFormat$StaticContentFormatType;
    /**
     * Choices format numbers 1 to 4; ExperienceType here is 4, separate from the static content
     * numbering.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$format$ChoicesFormat$ChoicesFormatType;
    /**
     * Choices response numbers: Selections is 1, ExperienceType is 2.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$format$ChoicesResponseFormat$ChoicesResponseFormatType;
    /**
     * Form format numbers: ExperienceType is 1 and Inputs is 2.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$format$FormFormat$FormFormatType;
    /**
     * Form result numbers: FormRecordsResult is 1 and FormErrorResult is 2.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$result$FormResult$FormResultType;
    /**
     * Form response numbers: Inputs is 1, Result is 2, ExperienceType is 3.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$format$FormResponseFormat$FormResponseFormatType;

    static {
        // Sized by values().length so each ordinal has a slot even when a constant gets no number;
        // for example, StreamingToken gets 7 wherever its ordinal lies.
        int[] entryTypes = new int[ConversationEntryType.values().length];
        try {
            entryTypes[ConversationEntryType.MessageUpdated.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypes[ConversationEntryType.Message.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypes[ConversationEntryType.RoutingResult.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypes[ConversationEntryType.RoutingWorkResult.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypes[ConversationEntryType.SessionStatusChanged.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypes[ConversationEntryType.ParticipantChanged.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypes[ConversationEntryType.StreamingToken.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            entryTypes[ConversationEntryType.UnknownEntry.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Storing after filling means a reader of this field sees the finished table, since class
        // initialization completes before other threads can use the class.
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$ConversationEntryType = entryTypes;
        // Only two token types are numbered; any other constant of StreamingTokenType keeps 0.
        int[] tokenTypes = new int[StreamingTokenType.values().length];
        try {
            tokenTypes[StreamingTokenType.MessageStreamingToken.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tokenTypes[StreamingTokenType.StreamingTokenValidation.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$streamingToken$StreamingTokenType = tokenTypes;
        // ExperienceType appears in five of these enums, but each is its own enum type with its
        // own table, so its number differs: 5 here, then 4, 2, 1 and 3 in the later tables.
        int[] staticContentTypes = new int[StaticContentFormat.StaticContentFormatType.values().length];
        try {
            staticContentTypes[StaticContentFormat.StaticContentFormatType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            staticContentTypes[StaticContentFormat.StaticContentFormatType.Attachments.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            staticContentTypes[StaticContentFormat.StaticContentFormatType.RichLink.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            staticContentTypes[StaticContentFormat.StaticContentFormatType.WebView.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            staticContentTypes[StaticContentFormat.StaticContentFormatType.ExperienceType.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            staticContentTypes[StaticContentFormat.StaticContentFormatType.ErrorMessage.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            staticContentTypes[StaticContentFormat.StaticContentFormatType.CancelAction.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$format$StaticContentFormat$StaticContentFormatType = staticContentTypes;
        // A switch over a ChoicesFormatType reads choicesTypes[type.ordinal()]: Carousel yields 3,
        // while an unlisted constant yields 0 and matches no numbered case.
        int[] choicesTypes = new int[ChoicesFormat.ChoicesFormatType.values().length];
        try {
            choicesTypes[ChoicesFormat.ChoicesFormatType.QuickReplies.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            choicesTypes[ChoicesFormat.ChoicesFormatType.Buttons.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            choicesTypes[ChoicesFormat.ChoicesFormatType.Carousel.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            choicesTypes[ChoicesFormat.ChoicesFormatType.ExperienceType.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$format$ChoicesFormat$ChoicesFormatType = choicesTypes;
        int[] choicesResponseTypes = new int[ChoicesResponseFormat.ChoicesResponseFormatType.values().length];
        try {
            choicesResponseTypes[ChoicesResponseFormat.ChoicesResponseFormatType.Selections.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            choicesResponseTypes[ChoicesResponseFormat.ChoicesResponseFormatType.ExperienceType.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$format$ChoicesResponseFormat$ChoicesResponseFormatType = choicesResponseTypes;
        // Here ExperienceType is listed first, so it gets 1 although other tables list it last.
        int[] formTypes = new int[FormFormat.FormFormatType.values().length];
        try {
            formTypes[FormFormat.FormFormatType.ExperienceType.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formTypes[FormFormat.FormFormatType.Inputs.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$format$FormFormat$FormFormatType = formTypes;
        // Two-value tables like this one still go through the ordinal lookup, so reordering the
        // enum constants leaves these numbers unchanged.
        int[] formResultTypes = new int[FormResult.FormResultType.values().length];
        try {
            formResultTypes[FormResult.FormResultType.FormRecordsResult.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formResultTypes[FormResult.FormResultType.FormErrorResult.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$form$result$FormResult$FormResultType = formResultTypes;
        // The last table; once it is stored, static initialization of this class is complete and
        // all eight arrays are available.
        int[] formResponseTypes = new int[FormResponseFormat.FormResponseFormatType.values().length];
        try {
            formResponseTypes[FormResponseFormat.FormResponseFormatType.Inputs.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formResponseTypes[FormResponseFormat.FormResponseFormatType.Result.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            formResponseTypes[FormResponseFormat.FormResponseFormatType.ExperienceType.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$format$FormResponseFormat$FormResponseFormatType = formResponseTypes;
    }
}
