/*
 * Writes incoming conversation entries into the core database by splitting each one into a base
 * entry row, a sender link row and rows specific to its payload. saveEntry opens one
 * suspendTransaction and first calls persistEntry for the base rows. It then calls handlePayload,
 * which switches on the payload type: it inserts routing, session-status, unknown-entry and
 * participant rows itself, and sends messages, updated messages and streaming tokens to their own
 * save methods. Message content goes through saveMessageFormat, which picks a branch per format
 * type and calls saveInput for each form section. Child rows are keyed by the entry id or by ids
 * returned from earlier inserts, so the order of inserts inside a branch matters.
 */
package unnamed

import android.content.Context

import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.MessagePayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.MessageUpdatedPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.ParticipantChangedPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.RoutingResultPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.RoutingWorkResultPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.SessionStatusChangedPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.StreamingTokenPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.UnknownEntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenMessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.webview.MutableTemplatedWebView

import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Persists conversation entries and their payloads in the core database.
 */
class ConversationEntryRepository2(
    private val context: Context,
    private val sessionStore: ConversationStore,
    private val webViewLoader: WebViewLoader,
) : EntryRepository {
    /**
     * Messages are logged at INFO while saving; WARNING is used only in saveEntry's catch block.
     */
    private val logger = Logger.getLogger("CERepositoryDao")

    /**
     * Evaluated again on every access through CoreDatabase.l.c(context). The class keeps no
     * database field, so every database reference below goes through this call.
     */
    val database: CoreDatabase
        get() = CoreDatabase.l.c(context)

    /**
     * Resolves the EntryData for any payload and always writes the sender link row, then returns
     * that EntryData. How the base entry is handled depends on the payload: an updated message
     * looks for a stored entry first, while a message streaming token and everything else are
     * mapped fresh and inserted through two different insert calls. isReplayed is only passed on
     * to ConversationEntryMapper.toEntryData.
     */
    private suspend fun persistEntry(entry: ConversationEntry, isReplayed: Boolean): EntryData {
        val entryData: EntryData
        val payload = entry.payload
        when {
            // This branch inserts no base entry. It only resolves entryData, either from the
            // stored entry found under updatedMessage.id or, when none is found, from a fresh
            // mapping, so that the sender link below still has a senderLinkId.
            payload is EntryPayload.MessageUpdatedPayload -> {
                // An updated message reuses the stored entry when there is one
                entryData = database.D().findEntry(payload.updatedMessage.id)?.entry
                    ?: ConversationEntryMapper.toEntryData(entry, isReplayed)
                logger.log(Level.INFO, "Updating message payload: ${entryData.entryId}")
            }

            // Only streaming tokens whose tokenType is MessageStreamingToken take this branch.
            // Streaming tokens of any other tokenType fall to the else branch and go through
            // insertBaseEntryBlocking.
            payload is StreamingTokenPayload && payload.streamingToken.tokenType == StreamingTokenType.MessageStreamingToken -> {
                entryData = ConversationEntryMapper.toEntryData(entry, isReplayed)
                logger.log(Level.INFO, "Inserting base entry: ${entryData.entryId}")
                database.D().insertBaseEntry(entryData)
            }

            else -> {
                entryData = ConversationEntryMapper.toEntryData(entry, isReplayed)
                logger.log(Level.INFO, "Saving base entry: ${entryData.entryId}")
                database.D().insertBaseEntryBlocking(entryData)
            }
        }
        // Runs after every branch and links entryData.senderLinkId to entry.sender.subject. For an
        // updated message found in the store, the link uses the stored entry's senderLinkId, not
        // one mapped from the new entry.
        database.E().insertEntry(
            DatabaseParticipantLink(
                entryData.senderLinkId,
                entry.sender.subject,
            )
        )
        return entryData
    }

   /**
    * Stores the payload-specific rows and returns the list passed to saveEntry's callback. Most
    * branches return listOf(Unit) after their writes. The session-status branch returns the value
    * from insertEntry, the participant branch returns what ParticipantChangedCollector.run gives,
    * and a payload type not listed writes nothing and yields an empty list. saveEntry passes
    * entry.entryId as the sessionId parameter, so rows written here carry the entry id in that
    * slot.
    */
   private suspend fun handlePayload(sessionId: String, payload: EntryPayload): List<Any> =
        when (payload) {
            is RoutingResultPayload -> {
                 // A null recordId or failureReason is stored as an empty string, so a routing
                 // result with recordId = null reads back as "" rather than null.
                 database.f0().insertEntry(
                    DatabaseRoutingResult(
                        payload.id,
                        payload.recordId ?: "",
                        payload.failureType,
                        payload.routingType,
                        payload.failureReason ?: "",
                        payload.estimatedWaitTime,
                        sessionId,
                    )
                )
                listOf(Unit)
            }

            is RoutingWorkResultPayload -> {
                database.g0().insertEntry(
                    DatabaseRoutingWorkResult(
                        payload.id,
                        payload.workType,
                        sessionId
                    )
                )
                listOf(Unit)
            }

            is SessionStatusChangedPayload -> {
                // Unlike the other branches, this list holds the insert's return value rather than
                // Unit. Two values are stored side by side: the payload's own sessionId field and
                // the sessionId argument, which is the entry id.
                listOf(
                    database.i0().insertEntry(
                        DatabaseSessionStatus(
                            payload.id,
                            payload.sessionId,
                            payload.channelAddressIdentifier,
                            payload.conversationId,
                            payload.sessionStatus,
                            payload.sessionStartTime,
                            payload.sessionStatusPrev,
                            payload.sessionEndTime,
                            payload.sessionEndedByRole,
                            sessionId
                        )
                    )
                )
            }

            is ParticipantChangedPayload -> database.suspendTransaction {
                // Runs in its own database.suspendTransaction, which sits inside the transaction
                // opened by saveEntry when reached from there. The collector receives this
                // repository and the entry id.
                ParticipantChangedCollector(payload, this@ConversationEntryRepository2, sessionId).run()
            }

            is MessagePayload -> {
                saveMessagePayload(sessionId, payload)
                listOf(Unit)
            }

            is MessageUpdatedPayload -> {
                saveUpdatedMessage(sessionId, payload)
                listOf(Unit)
            }

            is UnknownEntryPayload -> {
                database.m0().insertEntry(
                    DatabaseUnknownEntry(
                        payload.id,
                        sessionId
                    )
                )
                listOf(Unit)
            }

            is StreamingTokenPayload -> {
                // saveStreamingToken writes nothing for a message token whose format is not
                // StreamingTextFormat, but this branch still returns listOf(Unit).
                saveStreamingToken(payload)
                listOf(Unit)
            }

            else -> emptyList()
    }

    /**
     * Saves one entry inside a single suspendTransaction: base rows first through persistEntry,
     * then payload rows through handlePayload, whose result is handed to call before the block
     * ends. Any Exception is caught and logged at WARNING, including one thrown by call, and the
     * method still returns entry.entryId. The return value is therefore the same on success and on
     * failure, and call is not invoked when the failure comes before it.
     */
    override suspend fun saveEntry(
        entry: ConversationEntry,
        isReplayed: Boolean,
        call: (List<Any>) -> Unit
    ): String {
        return try {
            database.suspendTransaction {
                persistEntry(entry, isReplayed)
                call(handlePayload(entry.entryId, entry.payload))
                entry.entryId
            }
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to save entry", e)
            entry.entryId
        }
    }

    /**
     * Stores one form input under entryId; when called from saveMessageFormat, this is the id
     * returned by the section insert, not a conversation entry id. The input is mapped to one of
     * three row types and inserted into the table for that row type. For select and option-picker
     * inputs, its option items are then saved under a DatabaseInputOptions built from the same
     * entryId.
     */
    suspend fun saveInput(
        entryId: Long,
        input: Input,
    ) {
        val databaseInputs = when (input) {
            is Input.TextInput -> {
                DatabaseTextInput(
                    entryId,
                    input.id,
                    input.label.title,
                    input.hintText,
                    input.required,
                    input.textInputType,
                    input.placeholder,
                    input.prefixText,
                    input.maximumCharacterCount,
                    input.textContentType,
                    input.keyboardType,
                    Input.InputType.TextInput,
                )
            }
            is Input.SelectInput -> {
                // A SelectInput stores its multipleSelection flag and a null selected index.
                DatabaseSelectInput(
                    entryId,
                    input.id,
                    input.label.title,
                    input.hintText,
                    input.required,
                    input.multipleSelection,
                    null,
                    Input.InputType.SelectInput,
                )
            }
            is Input.DatePickerInput -> {
                DatabaseDatePickerInput(
                    entryId,
                    input.id,
                    input.label.title,
                    input.hintText,
                    input.required,
                    input.dateFormat,
                    input.startDate,
                    input.minimumDate,
                    input.maximumDate,
                    Input.InputType.DatePickerInput,
                )
            }
            is Input.OptionPickerInput -> {
                // An OptionPickerInput is also stored as a DatabaseSelectInput, with
                // multipleSelection forced to false and its selectedOptionIndex kept. The
                // InputType.OptionPickerInput argument is what still tells it apart from a
                // SelectInput row.
                DatabaseSelectInput(
                    entryId,
                    input.id,
                    input.label.title,
                    input.hintText,
                    input.required,
                    false,
                    input.selectedOptionIndex,
                    Input.InputType.OptionPickerInput,
                )
            }
        }
        // Dispatch here is on the row type, not the input type, so SelectInput and
        // OptionPickerInput rows both go to h0().insertEntry.
        when (databaseInputs) {
            is DatabaseTextInput -> {
                database.l0().insertEntry(databaseInputs)
            }

            is DatabaseSelectInput -> {
                database.h0().insertEntry(databaseInputs)
            }

            is DatabaseDatePickerInput -> {
                database.G().insertEntry(databaseInputs)
            }
        }

        // Add OptionItem for SelectInput or OptionPickerInput
        val optionItems = when (input) {
            is Input.SelectInput -> input.optionItems
            is Input.OptionPickerInput -> input.optionItems
            else -> null
        } ?: return
        // The return above has already left the method for any input that is neither select nor
        // option picker, or whose optionItems is null. Both kinds of input reach this point with
        // their option list.
        val inputOptions = DatabaseInputOptions(entryId)
        // Only TitleOptionItem entries are kept; other items map to null and are removed by
        // filterNotNull. idx is taken before filtering, so for items [Title, other, Title] the
        // stored indexes are 0 and 2, not 0 and 1. Each kept item stores its title in two slots
        // and is linked to inputOptions.parentId.
        database.b0().insertEntries(optionItems.mapIndexed { idx, optionItem ->
            when (optionItem) {
                is OptionItem.TypedOptionItem.TitleOptionItem -> {
                    DatabaseOptionItem(
                        optionItem.optionId,
                        optionItem.titleItem.title,
                        FormFormat.FormFormatType.Inputs,
                        idx,
                        optionItem.titleItem.title,
                        emptyList(),
                        inputOptions.parentId,
                    )
                }
                else -> null
            }
        }.filterNotNull())
        // The DatabaseInputOptions row is inserted after its option items, which already carry its
        // parentId.
        database.S().insertEntry(inputOptions)
    }

    /**
     * Validation tokens are always stored. A message streaming token is stored only when its token
     * is StreamingTextFormat; any other message format is dropped without a log line. Each stored
     * token is logged together with the id returned by insertEntry.
     */
    suspend fun saveStreamingToken(payload: StreamingTokenPayload) {
        when (val token = payload.streamingToken) {
            is StreamingToken.StreamingTokenValidation -> {
                val tokenData = DatabaseStreamingTokenData(token)
                val id = database.k0().insertEntry(tokenData)
                logger.log(Level.INFO, "Saved streaming token [${id}]: $tokenData")
            }

            is StreamingToken.MessageStreamingToken -> {
                when (token.token) {
                    is StreamingTokenMessageFormat.StreamingTextFormat -> {
                        val tokenData = DatabaseStreamingTokenData(token)
                        val id = database.k0().insertEntry(tokenData)
                        logger.log(Level.INFO, "Saved streaming token [${id}]: $tokenData")
                    }
                }
            }
        }
    }

    /**
     * Inserts the message row built by MessageMapper, then the rows for its content format. Both
     * steps use entryId, so the content rows are tied to the entry, not to the returned messageId,
     * which is only logged.
     */
    suspend fun saveMessagePayload(entryId: String, input: MessagePayload) {
        val messageId = database.Y().insertEntry(
            MessageMapper.toDatabaseMessage(
                entryId,
                input.abstractMessage,
                input.messageReason,
                input.id,
                input.wasRevised
            )
        )
        logger.log(Level.INFO, "Saved message (${entryId}): ${messageId}")

        saveMessageFormat(entryId, input.content)
    }

    /**
     * Follows the same two steps as saveMessagePayload for an edited message. The message-reason
     * and wasRevised slots are passed as null, and the id and content come from updatedMessage.
     */
    suspend fun saveUpdatedMessage(entryId: String, input: MessageUpdatedPayload) {
        val messageId = database.Y().insertEntry(
            MessageMapper.toDatabaseMessage(
                entryId,
                input.updatedMessage,
                null,
                input.updatedMessage.id,
                null
            )
        )
        logger.log(Level.INFO, "Saved message (${entryId}): ${messageId}")

        saveMessageFormat(entryId, input.updatedMessage.content)
    }

    /**
     * Writes the rows for one message content format under entryId. Kotlin's when takes the first
     * matching branch, so the Carousel and ExperienceType ChoicesFormat branches must stay above
     * the general ChoicesFormat branch. Moving that general branch up would send those formats to
     * the plain option-item save instead.
     */
    suspend fun saveMessageFormat(entryId: String, content: MessageFormat) {
        when (content) {
            is StaticContentFormat.TextFormat -> {
                // Only the citation is stored here, in its own suspendTransaction; a TextFormat
                // with null citationContent writes nothing in this method.
                content.citationContent?.let { citation ->
                    database.suspendTransaction {
                        SaveCitationTransaction(
                            citation, entryId, this@ConversationEntryRepository2
                        ).run()
                    }
                }
            }

            is StaticContentFormat.AttachmentsFormat -> {
                // Builds one attachment row per asset, passing asset.id for both of the first two
                // arguments and wrapping the upload result only when it is present.
                val refs = mapToArrayList(content.attachments) { asset ->
                    DatabaseAttachment(
                        asset.id,
                        asset.id,
                        asset.fileMimeType,
                        asset.url,
                        asset.attachmentUploadResult?.let { DatabaseAttachmentUploadResult(it) },
                        entryId
                    )
                }
                database.s().insertEntries(refs)
            }

            is StaticContentFormat.ErrorMessageFormat -> {
                // Writes one error message row, then one DatabaseErrorDetail per string in
                // errorMessages. With an empty list only the first row is written, and the log
                // reports 0 error details.
                database.L().insertEntry(
                    DatabaseErrorMessage(
                        entryId,
                        content.title,
                        content.errorDetails.errorCode
                    )
                )

                content.errorDetails.errorMessages.map { errorMessage ->
                    DatabaseErrorDetail(
                        entryId,
                        errorMessage,
                        0L
                    )
                }.forEach { error ->
                    database.K().insertEntry(error)
                }
                logger.log(
                    Level.INFO,
                    "Saved error message with ${content.errorDetails.errorMessages.size} error details"
                )
            }

            is StaticContentFormat.WebViewFormat -> {
                // webViewLoader is invoked with the templated web view first, then constructUri is
                // called only when the view is a MutableTemplatedWebView. Both steps happen before
                // formattedUri is read for the insert below.
                val webview = content.templatedWebView.also { webViewLoader(it) }
                (webview as? MutableTemplatedWebView)?.constructUri()
                // Parameters become a map from name to textValue; if two parameters share a name,
                // associate keeps the later one, and null parameters give an empty map. entryId
                // fills two argument slots.
                database.n0().insertEntry(
                    DatabaseWebView(
                        entryId,
                        content.title.title,
                        UriUtils.parseUri(content.baseUrl),
                        content.parameters?.associate { it.name to it.value.textValue } ?: emptyMap(),
                        emptyMap(),
                        entryId,
                        content.templatedWebView.formattedUri
                    )
                )
            }

            is StaticContentFormat.RichLinkFormat -> {
                (content.image ?: FileAsset.ImageAsset.RichLinkImage())
                    .let { richLinkImage ->
                        val linkItem = content.linkItem
                        // When the content has no image, a default RichLinkImage() is used
                        // instead. A null image url, from either source, is stored as an empty
                        // string.
                        DatabaseRichLink(
                            richLinkImage.id, linkItem.titleItem.title, linkItem.url, richLinkImage.url ?: "", richLinkImage.fileMimeType, richLinkImage.description, richLinkImage.name, entryId
                        )
                    }
                    .let { richLink ->
                        database.e0().insertEntry(richLink)
                    }
            }

            is StaticContentFormat.ExperienceTypeFormat -> {
                DatabaseExperienceType(
                    entryId,
                    content.values,
                    content.message
                )
                .let { experienceTypeEntry ->
                    database.N().insertEntry(experienceTypeEntry)
                }
            }
            is StaticContentFormat.CancelActionFormat -> {
                // The cancel action is stored under entryId together with the id of the message it
                // replies to, its sequenceId and its timestamp.
                DatabaseCancelAction(
                    entryId,
                    content.inReplyToMessageId,
                    content.sequenceId,
                    content.timestamp
                )
                .let { databaseCancelAction ->
                    database.t().insertEntry(databaseCancelAction)
                }
            }

            is ChoicesFormat.CarouselFormat -> {
                // Create Carousel entity
                val carouselId = entryId
                val items = content.items
                // The carousel row uses the entry id as its own id. Images are then stored as
                // attachment rows under entryId, the same way as in the AttachmentsFormat branch.
                database.u().insertEntry(DatabaseCarousel(carouselId))
                // Save attachments
                database.s().insertEntries(content.images.map { asset ->
                    DatabaseAttachment(
                        asset.id,
                        asset.id,
                        asset.fileMimeType,
                        asset.url,
                        asset.attachmentUploadResult?.let { DatabaseAttachmentUploadResult(it) },
                        entryId,
                    )
                })
                // Save each item with its interaction options
                items.map { item ->
                    val itemId = database.X().insertEntry(
                        DatabaseItemWithInteractions(
                            carouselId,
                            item.titleItem.title,
                            item.titleItem.subTitle,
                            item.titleItem.imageId,
                            0L)
                    )
                    // The row id returned for each item becomes the parent of its interaction.
                    // Every interaction item is rebuilt as a TitleOptionItem that carries
                    // interaction.parentId and the item's titleItem, then mapped to database
                    // option items tagged Carousel.
                    val interaction = DatabaseItemInteraction(itemId)
                    val results = item.interactionItems.map {
                        OptionItem.TypedOptionItem.TitleOptionItem(
                            it.optionId,
                            interaction.parentId,
                            it.titleItem,
                            item.titleItem,
                        )
                    }
                    database.b0().insertEntries(
                        OptionItemMapper.toDatabaseOptionItems(
                            interaction.parentId,
                            results,
                            ChoicesFormat.ChoicesFormatType.Carousel
                        )
                    )
                    // The interaction row is inserted after its option items, which already
                    // reference its parentId, the same order used in saveInput.
                    database.W().insertEntry(interaction)
                }
            }
            is ChoicesFormat.ExperienceTypeFormat -> {
                // Stores the experience-type row with entryId in both id slots, then its option
                // items under entryId with the content's own formatType.
                DatabaseChoicesExperienceType(
                    entryId,
                    entryId,
                    content.message,
                    content.targetType,
                    content.targetProperty,
                    content.sourceType,
                    content.optionType,
                    )
                    .let { experienceTypeEntry ->
                        database.M().insertEntry(experienceTypeEntry)
                    }
                OptionItemMapper.toDatabaseOptionItems(entryId, content.optionItems, content.formatType)
                    .let { dbItems ->
                        database.b0().insertEntries(dbItems)
                    }
            }
            is ChoicesFormat -> {
                // Any other ChoicesFormat stores only its option items, keyed by entryId and
                // tagged with its formatType.
                OptionItemMapper.toDatabaseOptionItems(entryId, content.optionItems, content.formatType)
                    .let { items ->
                        database.b0().insertEntries(items)
                    }
            }

            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                // A selection response stores no option details, only one cross-reference per
                // selected option pairing entryId with its optionId. An empty selection inserts an
                // empty list.
                val dbOptions = content.selectedOptions.map { typedOptionItem ->
                    DatabaseOptionItemCrossRef(
                        entryId,
                        typedOptionItem.optionId,
                    )
                }
                database.a0().insertEntries(dbOptions)
            }
            is ChoicesResponseFormat.ExperienceTypeFormat -> {
                val selectedValues = content.experienceTypeResponse
                // The row id is a random UUID, so saving the same response twice produces two
                // different ids. The inner when handles ExperienceTypeChoicesResponseSelection and
                // stores its selectedValues.
                val dbResponse = DatabaseExperienceTypeResponse(
                    UUID.randomUUID().toString(),
                    entryId,
                    content.experienceTypeResponse.responseType,
                    when(selectedValues){
                        is ExperienceTypeChoicesResponse.ExperienceTypeChoicesResponseSelection -> selectedValues.selectedValues
                    }
                )
                database.O().insertEntry(dbResponse)
                logger.log(Level.INFO, "Saved experience type response: ${dbResponse.id}")
            }


            is FormFormat.InputsFormat -> {
                database.R().insertEntry(
                    FormMappers.toFormEntry(content, entryId)
                )

                // Each section row is inserted first, and its returned id is passed to saveInput
                // as that input's entryId, so inputs hang off their section rather than the entry.
                // SingleInputSection is the only case in these when expressions, so each section
                // contributes exactly one input.
                content.sections.forEach { sectionInfo ->
                    val sectionId = database.j0().insertEntry(
                        when (sectionInfo) {
                            is InputSection.SingleInputSection -> DatabaseSectionInfo(
                                entryId,
                                sectionInfo.nextSectionInputId,
                                sectionInfo.submitForm,
                                InputSection.SectionType.SingleInputSection,
                                0L,
                            )
                        }
                    )
                    saveInput(
                        sectionId,
                        when (sectionInfo) {
                            is InputSection.SingleInputSection -> sectionInfo.input
                        }
                    )
                }
            }

            is FormFormat.ExperienceTypeFormat -> {
                // The experience-type form stores only its form row; no sections or inputs are
                // written.
                database.R().insertEntry(
                    FormMappers.toFormEntry(content, entryId)
                )
            }

            is FormResponseFormat.InputsFormResponseFormat -> {
                database.V().insertEntry(
                    FormMappers.toFormResponseEntry(content, entryId)
                )

                // Writes one FormInputValue per input value, inserted one at a time because the
                // returned id is needed for the selection cross-references.
                content.inputValues.forEach { inputValue ->
                    val formInputValue = when (inputValue) {
                        is InputValue.SelectedOptionsInputValue -> {
                            // A selected-options value has no value type and no value; its choices
                            // are stored as cross-references after the insert.
                            FormInputValue(
                                entryId,
                                inputValue.inputValueType,
                                inputValue.inputId,
                                inputValue.inputlabel?.title,
                                null,
                                null
                            )
                        }

                        is InputValue.SingleInputValue -> {
                            // Single values are turned into strings: a DoubleValue of 2.5 is
                            // stored as "2.5" and an IntegerValue of 7 as "7", while a
                            // StructuredValue is stored as an empty string.
                            FormInputValue(
                                entryId,
                                inputValue.inputValueType,
                                inputValue.inputId,
                                inputValue.inputlabel?.title,
                                inputValue.value.valueType,
                                when (val v = inputValue.value) {
                                    is Value.DateTimeValue -> v.dateTimeValue
                                    is Value.DateValue -> v.dateValue
                                    is Value.DoubleValue -> v.doubleValue.toString()
                                    is Value.IntegerValue -> v.integerValue.toString()
                                    is Value.StructuredValue -> ""
                                    is Value.TextValue -> v.textValue
                                    is Value.UrlValue -> v.urlValue.toString()
                                }
                            )
                        }
                    }
                    val id = database.Q().insertEntry(formInputValue)
                    // The cross-references use the id returned for this FormInputValue, pairing it
                    // with each selected optionId.
                    if (inputValue is InputValue.SelectedOptionsInputValue) {
                        database.T().insertEntries(
                            inputValue.selectedOptions.map { DatabaseFormOptionItemSelectionCrossRef(id, it.optionId) }
                        )
                    }
                }
            }

            is FormResponseFormat.ExperienceTypeResponseFormat -> {
                // The experience-type response stores only its response row. The result-format
                // response after it is handed to SaveResultFormatTransaction inside its own
                // suspendTransaction.
                database.V().insertEntry(
                    FormMappers.toFormResponseEntry(content, entryId)
                )
            }

            is FormResponseFormat.ResultFormResponseFormat -> database.suspendTransaction {SaveResultFormatTransaction(this@ConversationEntryRepository2,
                entryId,
                content
            ).run()}
        }
    }

}
