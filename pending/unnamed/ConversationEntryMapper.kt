/*
 * Converts stored conversation-entry records into domain entries and converts domain entries back
 * into flat EntryData rows. toCoreConversationEntry maps the sender through ParticipantMapper,
 * picks a payload from the entry type and recomputes the status from read times and the clock. For
 * message entries it hands the message record to toMessage, which branches on the message's format
 * type and builds the matching Message subtype, converting a reply by recursing once. toEntryData
 * runs the other way and re-keys streaming-token entries by the message they target. Most missing
 * sub-records fall back to a plain text, unknown or empty value rather than a null.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.Citation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationLink
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedInlineMetadata
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.error.ErrorDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.ConfirmSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.ExperienceTypeFormResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadErrorType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameterValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.ValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import java.util.UUID
import androidx.core.util.TimeUtils

object ConversationEntryMapper {

    /**
     * Builds the domain entry from one stored record and its joined sub-records. localReadTime and
     * remoteReadTime may be null, and then no Read status is derived for that side. The payload
     * branch and the status branch run independently; both read from input.conversationEntry.
     */
    @JvmStatic
    fun toCoreConversationEntry(
        input: EntryInput,
        localReadTime: Long?,
        remoteReadTime: Long?
    ): CoreConversationEntry {
        val senderDisplayName = input.conversationEntry.senderDisplayName
        val conversationId = input.conversationEntry.conversationId
        val sender = input.sender
        // The participant is converted before the payload so it is ready whatever entry type
        // follows.
        val coreParticipant: CoreParticipant =
            ParticipantMapper.toCoreParticipant(sender)
        // entryId becomes the payload id for message, participant, streaming and unknown payloads.
        // Routing and session payloads carry the id of their own sub-record instead.
        val id = input.conversationEntry.entryId
        val messageInput = input.abstractMessage
        // A branch yields null when its sub-record is missing, and the else branch yields null for
        // any other type. The trailing elvis turns every null into UnknownEntryPayload(id), so a
        // Message entry whose abstractMessage is null still maps, as an unknown payload.
        val entryPayload: EntryPayload = when (input.conversationEntry.entryType) {
            // Message and MessageUpdated share one path. toMessage receives
            // conversationEntry.identifier, not entryId, as its id. Reason, identifier and
            // visibility are read from the message's base record rather than from the entry.
            ConversationEntryType.Message, ConversationEntryType.MessageUpdated -> messageInput?.let {
                EntryPayload.MessagePayload(
                    id,
                    toMessage(
                        messageInput,
                        input.reply,
                        input.conversationEntry.identifier
                    ),
                    messageInput.base.reason,
                    messageInput.base.identifier,
                    messageInput.base.isVisible
                )
            }

            // A missing estimated wait time is replaced by a default-constructed
            // EstimatedWaitTime, so this payload never holds a null there.
            ConversationEntryType.RoutingResult -> input.routingResult?.let {
                EntryPayload.RoutingResultPayload(
                    it.id,
                    it.recordId,
                    it.failureType,
                    it.routingType,
                    it.failureReason,
                    it.estimatedWaitTime ?: EstimatedWaitTime()
                )
            }

            // Copies only the id and work type; any other columns of the routing-work record are
            // not carried over.
            ConversationEntryType.RoutingWorkResult -> input.routingWorkResult?.let {
                EntryPayload.RoutingWorkResultPayload(
                    it.id,
                    it.workType
                )
            }

            // A field-for-field copy of the session status record, previous status and duration
            // included.
            ConversationEntryType.SessionStatusChanged -> input.sessionStatusChanged?.let {
                EntryPayload.SessionStatusChangedPayload(
                    it.id,
                    it.name,
                    it.type,
                    it.uuid,
                    it.status,
                    it.timestamp,
                    it.previousStatus,
                    it.duration,
                    it.reason
                )
            }

            // Each participant-change row keeps only its type, converted by
            // ParticipantChangeMapper. An empty list still yields a payload with an empty change
            // list; only a null list falls to the unknown payload.
            ConversationEntryType.ParticipantChanged -> input.entries?.let { list ->
                EntryPayload.ParticipantChangedPayload(
                    id,
                    list.mapIfNotNull { CoreParticipantChange(ParticipantChangeMapper.toCoreParticipantChangeType(it.type)) }
                )
            }

            // The stored related tokens are rebuilt as CoreStreamingToken values, nulls are
            // dropped, and the rest are ordered by StreamingTokenChunkSorter.
            ConversationEntryType.StreamingToken -> {
                val relatedTokens = input.relatedStreamingTokens?.let { tokens ->
                    tokens.mapIfNotNull { CoreStreamingToken(it.id, it.message, it.timestamp, it.entryId) }
                        .filterNotNull()
                        .sortedWith(StreamingTokenChunkSorter())
                }
                // The first token after sorting becomes the payload's main token, and the whole
                // sorted list is kept beside it. A null or empty list leaves this null, which
                // makes the entry an UnknownEntryPayload.
                val streamingToken = relatedTokens?.firstOrNull()
                streamingToken?.let {
                    EntryPayload.StreamingTokenPayload(
                        id,
                        it,
                        relatedTokens
                    )
                }
            }

            // Explicitly unknown entries keep only their id, the same result as the fallback
            // below.
            ConversationEntryType.UnknownEntry -> EntryPayload.UnknownEntryPayload(id)
            else -> null
        } ?: EntryPayload.UnknownEntryPayload(id)

        val type = input.conversationEntry.entryType
        val identifier = input.conversationEntry.identifier
        val transcribedTimestamp = input.conversationEntry.transcriptedTimestamp
        val timestamp = input.conversationEntry.timestamp
        // Whether the sender is local picks which read time the entry is compared against in the
        // status block.
        val isLocal = input.sender.isLocal
        // Entries transcribed before the last read time are read; local entries still sending after 5s have failed
        val status = input.conversationEntry.status.let { entryStatus ->
            if (isLocal && transcribedTimestamp != null && localReadTime != null && transcribedTimestamp <= localReadTime) {
                // Local entries are compared with localReadTime only. For example, transcribed at
                // 1_000 with localReadTime 1_200 gives Read, and so does an equal value; 1_300
                // keeps the stored status.
                ConversationEntryStatus.Read
            } else if (!isLocal && transcribedTimestamp != null && remoteReadTime != null && transcribedTimestamp <= remoteReadTime) {
                // Remote entries use remoteReadTime the same way. A remote entry never turns Read
                // because of localReadTime.
                ConversationEntryStatus.Read
            } else if (isLocal && transcribedTimestamp == null && entryStatus == ConversationEntryStatus.Sending && (TimeUtils.currentTimeMillis() - input.conversationEntry.timestamp) > 5_000) {
                // Applies only to local entries that are still Sending and have no transcribed
                // time. Created at 10_000 with the clock at 15_001, the gap is 5_001 > 5_000, so
                // the result is Error; at exactly 15_000 the entry stays Sending. The result
                // therefore depends on when the mapper is called.
                ConversationEntryStatus.Error
            } else {
                // With no read time, or with a transcribed time after it, the stored status passes
                // through unchanged, including a stored Error.
                entryStatus
            }
        }
        // The stored error is kept whatever the status is; only its message and code are passed to
        // NetworkError.fromCode.
        val error = input.conversationEntry.error?.let {
            NetworkError.fromCode(it.errorMessage, it.errorCode)
        }
        return CoreConversationEntry(
            senderDisplayName,
            conversationId,
            coreParticipant,
            entryPayload,
            type,
            identifier,
            transcribedTimestamp,
            timestamp,
            status,
            error
        )
    }

    /**
     * Flattens a domain entry for storage and marks it with the caller's isDirty flag. Only
     * CoreConversationEntry exposes a transcribed timestamp here. For any other ConversationEntry
     * implementation the cast below fails and the stored timestamp is null.
     */
    @JvmStatic
    fun toEntryData(coreConversationEntry: ConversationEntry, isDirty: Boolean): EntryData {
        // Message and validation streaming tokens are stored under their target message's
        // identifier, so every token row for one message shares that id. Other token kinds and all
        // other payloads keep the entry's own identifier.
        val entryId = when (val payload = coreConversationEntry.payload) {
            is EntryPayload.StreamingTokenPayload -> when (val token = payload.streamingToken) {
                is StreamingToken.MessageStreamingToken -> token.targetMessageIdentifier
                is StreamingToken.StreamingTokenValidation -> token.targetMessageIdentifier
                else -> coreConversationEntry.identifier
            }

            else -> coreConversationEntry.identifier
        }

        // Streaming token entries never carry a transcribed timestamp
        val transcribedTimestamp = if (coreConversationEntry.payload !is EntryPayload.StreamingTokenPayload) {
            (coreConversationEntry as? CoreConversationEntry)?.transcriptedTimestamp
        } else {
            // When this is null, the ordering string passed to EntryData falls back to entryId.
            null
        }

        // Error data is written only for Error entries; an error attached to any other status is
        // dropped. An Error entry without an error object still gets an EntryErrorData, with both
        // fields null.
        val error = if (coreConversationEntry.status == ConversationEntryStatus.Error) {
            EntryErrorData(
                coreConversationEntry.error?.message,
                coreConversationEntry.error?.code
            )
        } else {
            null
        }

        // The second-to-last argument is the transcribed timestamp as a decimal string when there
        // is one, else entryId: a timestamp of 1700 gives "1700", and a null gives the identifier
        // chosen above.
        return EntryData(
            coreConversationEntry.senderDisplayName,
            coreConversationEntry.conversationId,
            entryId,
            coreConversationEntry.entryType,
            transcribedTimestamp,
            coreConversationEntry.timestamp,
            coreConversationEntry.status,
            error,
            transcribedTimestamp?.let { "$it" } ?: entryId,
            isDirty
        )
    }


    /**
     * Builds a Message from a message record. The outer when branches on the family of the base
     * format type, and each family has an inner when on the concrete type. The Message and its
     * format are built from input, while the reply, if any, is converted separately and attached
     * unchanged to whichever Message is built.
     */
    @JvmStatic
    fun toMessage(
        input: MessageInput,
        reply: MessageInput?,
        entryId: String
    ): Message {

        val messageInput = input.base
        val messageChoices = input.choices
        val messageFormResponse = input.formResponse
        val text = messageInput.content
        val type = messageInput.formatType
        val replyMessage = reply?.let {
            // The reply is converted with its own base entryId and a null reply, so only one level
            // of reply is rebuilt; a reply's own reply is never attached.
            toMessage(reply, null, reply.base.entryId)
        }
        // This when has no else branch. A new format-type family needs its own branch before this
        // expression compiles again.
        val message: Message = when (type) {
            is StaticContentFormat.StaticContentFormatType -> {
                // Text-based formats get "" for missing content; the Attachments branch below
                // passes the raw, possibly null, text instead.
                val staticText = text ?: ""
                val format = when (type) {
                    // WebView needs the webView record. Each query parameter becomes a text-valued
                    // SurveyParameter; for example, the pair "a" to "1" gives SurveyParameter("a",
                    // SurveyParameterValue(TextValue, "1")). Without the record the message
                    // degrades to plain text.
                    StaticContentFormat.StaticContentFormatType.WebView -> input.webView?.let {
                        StaticContentFormat.WebViewFormat(
                            it.uri.toString(),
                            TitleItem.DefaultTitleItem(it.title),
                            it.queryParams.map { entry ->
                                SurveyParameter(
                                    entry.key,
                                    SurveyParameterValue(
                                        ValueType.TextValue,
                                        entry.value
                                    )
                                )
                            },
                            it.formattedUri
                        )
                    } ?: StaticContentFormat.TextFormat(staticText)

                    StaticContentFormat.StaticContentFormatType.Text -> {
                        // An empty citation list is handled like a null one, so no CitationContent
                        // is attached. Each citation pairs a cited reference with optional
                        // details.
                        val citations = input.citations?.takeIf { it.isNotEmpty() }?.map { coreCitation ->
                            val citedReference: CitedReference = when (coreCitation.citedReference.citedReferenceType) {
                                // Link is the only reference type handled, and the reference keeps
                                // its URL, record id and label.
                                CitedReferenceType.Link -> {
                                    val link = CitationLink(coreCitation.citedReference.url)
                                    CitedReference.LinkCitedReference(
                                        link,
                                        coreCitation.citedReference.recordId,
                                        coreCitation.citedReference.label
                                    )
                                }
                            }
                            // Details are optional per citation; every inline metadata entry keeps
                            // its claim and index in the original order.
                            val citedDetails: CitedDetails? = coreCitation.citedDetails?.let { details ->
                                val inlineItems = details.inlineMetadata.map { meta ->
                                    CitedInlineMetadata(
                                        meta.claim,
                                        meta.index
                                    )
                                }
                                // InlineMetadata is the only detail type handled, so the mapped
                                // inline items always end up in InlineMetadataCitedDetails.
                                when (details.entity.type) {
                                    CitedDetailsType.InlineMetadata -> CitedDetails.InlineMetadataCitedDetails(
                                        inlineItems
                                    )
                                }
                            }
                            Citation(citedReference, citedDetails)
                        }
                        // When citations is null, TextFormat gets a null citation content, which
                        // is then the same as plain text.
                        val citationContent = citations?.let { CitationContent(it) }
                        StaticContentFormat.TextFormat(staticText, citationContent)
                    }

                    // A message has at most one attachment record here, so the asset list holds
                    // zero or one element; a missing record gives an empty list.
                    StaticContentFormat.StaticContentFormatType.Attachments -> StaticContentFormat.AttachmentsFormat(
                        text,
                        input.attachment?.let {
                            // A GenericAsset is built first, with null in the fifth argument.
                            // Below, it is rebuilt as an Image or Pdf asset from its own fields,
                            // and that fifth argument is not passed on.
                            listOf<FileAsset>(
                                FileAsset.GenericAsset(
                                    it.id,
                                    it.parentEntryId,
                                    it.url,
                                    it.name,
                                    null,
                                    it.mimeType,
                                    it.uploadResult?.let { db ->
                                        when (db.resultType) {
                                            // A completed upload carries no data from the stored
                                            // result.
                                            AttachmentUploadResultType.CompletedAttachmentUploadResult -> AttachmentUploadResult.Completed()
                                            AttachmentUploadResultType.PendingAttachmentUploadResult -> AttachmentUploadResult.Pending(
                                                db.referenceId
                                                    ?.let { id ->
                                                        try {
                                                            // A stored referenceId that parses as a UUID is
                                                            // kept. For example, "not-a-uuid" throws
                                                            // IllegalArgumentException and is replaced with a
                                                            // fresh random UUID, as is a null id, so such
                                                            // entries get a different id each time they are
                                                            // mapped.
                                                            UUID.fromString(id)
                                                        } catch (e: IllegalArgumentException) {
                                                            UUID.randomUUID()
                                                        }
                                                    } ?: UUID.randomUUID()
                                            )

                                            // The error message is passed through as stored. The
                                            // error type is looked up by enum constant name: a
                                            // null name gives InternalServerError, while a name
                                            // matching no constant makes valueOf throw
                                            // IllegalArgumentException, which is not caught here.
                                            AttachmentUploadResultType.ErrorAttachmentUploadResult -> AttachmentUploadResult.Error(
                                                db.errorMessage,
                                                db.errorType?.let {
                                                    AttachmentUploadErrorType.valueOf(
                                                        it
                                                    )
                                                }
                                                    ?: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadErrorType.InternalServerError
                                            )
                                        }
                                    }
                                ).let { fileAsset ->
                                    // PDFs are recognised from the mime type itself, other types by their mapped name
                                    val attachmentType = if (it.mimeType?.contains("pdf") == true) {
                                        // A mime type of "application/pdf" contains "pdf", so it
                                        // is a Pdf without consulting the name mapping; a null
                                        // mime type goes to the mapping.
                                        AttachmentType.Pdf
                                    } else {
                                        // The mime type is turned into a type name by
                                        // AttachmentTypeUtils and then into an AttachmentType by
                                        // enumValueOfOrDefault.
                                        AttachmentType.enumValueOfOrDefault(AttachmentTypeUtils.typeNameFromMimeType(it.mimeType))
                                    }
                                    // Only Image and Pdf are re-wrapped, each copying the generic
                                    // asset's fields and upload result; every other type keeps the
                                    // GenericAsset.
                                    when (attachmentType) {
                                        AttachmentType.Image -> FileAsset.ImageAsset(
                                            fileAsset.id,
                                            fileAsset.parentEntryId,
                                            fileAsset.url,
                                            fileAsset.name,
                                            fileAsset.mimeType,
                                            fileAsset.attachmentUploadResult
                                        )

                                        AttachmentType.Pdf -> FileAsset.PdfAsset(
                                            fileAsset.id,
                                            fileAsset.parentEntryId,
                                            fileAsset.url,
                                            fileAsset.name,
                                            fileAsset.mimeType,
                                            fileAsset.attachmentUploadResult
                                        )

                                        else -> fileAsset
                                    }
                                }
                            )
                        } ?: emptyList()
                    )

                    // A rich link combines the preview image, the link with its title, and the
                    // message text. Without the richLink record it becomes plain text.
                    StaticContentFormat.StaticContentFormatType.RichLink -> input.richLink?.let {
                        StaticContentFormat.RichLinkFormat(
                            FileAsset.ImageAsset.RichLinkImage(
                                it.imageId,
                                it.parentEntryId,
                                it.assetUrl,
                                it.name,
                                it.mimeType,
                                it.description
                            ),
                            LinkItem(
                                it.url,
                                TitleItem.TitleLinkItem(it.title)
                            ),
                            staticText
                        )
                    } ?: StaticContentFormat.TextFormat(staticText)

                    // A static experience type keeps only its title and options; without the
                    // record it becomes plain text.
                    StaticContentFormat.StaticContentFormatType.ExperienceType -> input.experienceType?.let {
                        StaticContentFormat.ExperienceTypeFormat(
                            it.title,
                            it.options
                        )
                    } ?: StaticContentFormat.TextFormat(staticText)

                    // The cancel action is built from the message summary, not from a sub-record,
                    // and falls back to plain text when the summary is null.
                    StaticContentFormat.StaticContentFormatType.CancelAction -> {
                        // The current clock time is passed into the format, so mapping the same
                        // record twice gives different values.
                        messageInput.summary?.let {
                            StaticContentFormat.CancelActionFormat(
                                it,
                                0,
                                System.currentTimeMillis()
                            )
                        } ?: StaticContentFormat.TextFormat(staticText)
                    }

                    // The title and code come from the error message, and each error-detail row
                    // contributes only its message string, in list order.
                    StaticContentFormat.StaticContentFormatType.ErrorMessage -> input.errorMessage?.let { inputErrorMessage ->
                        StaticContentFormat.ErrorMessageFormat(
                            inputErrorMessage.errorMessage.title,
                            ErrorDetails(
                                inputErrorMessage.errorMessage.errorCode,
                                inputErrorMessage.errorDetails.map { error ->
                                    error.errorMessage
                                }
                            )
                        )
                    } ?: StaticContentFormat.TextFormat(staticText)
                }
                // The summary, format and reply sit on the message envelope; entryId is the id
                // chosen by the caller.
                Message.StaticContentMessage(
                    entryId,
                    messageInput.summary,
                    format,
                    replyMessage
                )
            }

            is ChoicesFormat.ChoicesFormatType -> {
                // Quick replies, buttons and experience-type choices all sort the choices with
                // RatingComparator before converting each one with entryId. A null choice list
                // gives an empty option list.
                val format = when (type) {
                    ChoicesFormat.ChoicesFormatType.QuickReplies -> ChoicesFormat.QuickRepliesFormat(
                        messageChoices
                            ?.sortedWith(RatingComparator())
                            ?.mapIfNotNull { it.toOptionItem(entryId) }
                            ?: emptyList(),
                        text ?: ""
                    )

                    // Same conversion as quick replies; only the format class that wraps the
                    // options differs.
                    ChoicesFormat.ChoicesFormatType.Buttons -> ChoicesFormat.DisplayableOptionsFormat(
                        messageChoices
                            ?.sortedWith(RatingComparator())
                            ?.mapIfNotNull { it.toOptionItem(entryId) }
                            ?: emptyList(),
                        text ?: ""
                    )

                    // Carousel items and carousel attachments are converted separately. Either one
                    // missing, or the whole carousel record missing, gives an empty list for that
                    // part.
                    ChoicesFormat.ChoicesFormatType.Carousel ->
                        ChoicesFormat.CarouselFormat(
                            input.carousel?.carouselItems
                                ?.mapIfNotNull { coreCarouselItem ->
                                    coreCarouselItem.toCarouselItem(entryId)
                                }
                                ?: emptyList(), input.carousel?.attachments?.map {
                                // Each carousel attachment becomes a CarouselImage that keeps id,
                                // parent entry id, URL, name and mime type.
                                FileAsset.ImageAsset.CarouselImage(
                                    it.id,
                                    it.parentEntryId,
                                    it.url,
                                    it.name,
                                    it.mimeType
                                )
                            } ?: emptyList()
                        )

                    // Without the experienceTypeChoices record, the message becomes a
                    // DisplayableOptionsFormat with no options, even when choice rows exist.
                    ChoicesFormat.ChoicesFormatType.ExperienceType -> {
                        val options = input.experienceTypeChoices?.let {
                            ChoicesFormat.ExperienceTypeFormat(
                                it.message,
                                it.targetType,
                                it.targetProperty,
                                it.sourceType,
                                it.optionType,
                                messageChoices
                                    ?.sortedWith(RatingComparator())
                                    ?.mapIfNotNull { it.toOptionItem(entryId) }
                                    ?: emptyList()
                            )
                        } ?: ChoicesFormat.DisplayableOptionsFormat(
                            emptyList(),
                            text ?: ""
                        )
                        options
                    }
                }
                Message.ChoicesMessage(
                    entryId,
                    messageInput.summary,
                    format,
                    replyMessage,
                )
            }

            is ChoicesResponseFormat.ChoicesResponseFormatType -> {
                // Response formats describe what was picked, not the choices that were offered.
                val format = when (type) {
                    // The message summary is used as the parent entry id for every selected
                    // option. A null summary gives an empty list, even when selections are stored.
                    ChoicesResponseFormat.ChoicesResponseFormatType.Selections -> ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
                        messageInput.summary?.let { parentEntryId ->
                            input.choicesResponse
                                ?.sortedWith(RatingComparator())
                                ?.mapIfNotNull { selectionsOptionItem ->
                                    selectionsOptionItem.toSelectOptionItem(parentEntryId)
                                }
                        } ?: emptyList()
                    )

                    // A missing experience-type response becomes a selection with no values rather
                    // than a null.
                    ChoicesResponseFormat.ChoicesResponseFormatType.ExperienceType -> ChoicesResponseFormat.ExperienceTypeFormat(
                        input.experienceTypeResponse?.let {
                            ExperienceTypeChoicesResponse.ExperienceTypeChoicesResponseSelection(it.selectedValues)
                        } ?: ExperienceTypeChoicesResponse.ExperienceTypeChoicesResponseSelection(emptyList())
                    )
                }
                Message.ChoicesResponseMessage(
                    entryId,
                    messageInput.summary,
                    format,
                    replyMessage,
                )
            }

            is FormFormat.FormFormatType -> {
                // The inner format is chosen from the form record's own formatType, not from the
                // message type matched above.
                val formMessage = input.form?.let { formInput ->
                    val formId = formInput.base.formId
                    val format = when (formInput.base.formatType) {
                        // Experience-type forms keep their raw inputs, empty when null, and get a
                        // ConfirmSection only when confirm text is present.
                        FormFormat.FormFormatType.ExperienceType -> FormFormat.ExperienceTypeFormat(
                            formId,
                            formInput.base.inputs ?: emptyList(),
                            formInput.base.confirmText?.let { confirmText ->
                                ConfirmSection(confirmText)
                            }
                        )

                        else -> FormFormat.InputsFormat(
                            TitleItem.DefaultTitleItem(formInput.base.title),
                            TitleItem.DefaultTitleItem(formId),
                            formInput.sections
                                .mapIfNotNull { section -> section.toSection() }
                                .filterNotNull()
                        )
                    }
                    // Built only when a form record exists; the elvis below covers the missing
                    // case.
                    Message.FormMessage(
                        entryId,
                        messageInput.summary,
                        format,
                        replyMessage,
                    )
                }
                // Without a form record the message still maps, as an inputs form with blank
                // titles and no sections.
                formMessage ?: Message.FormMessage(
                    entryId,
                    messageInput.summary,
                    FormFormat.InputsFormat(
                        TitleItem.DefaultTitleItem(""),
                        TitleItem.DefaultTitleItem(""),
                        emptyList()
                    ),
                    replyMessage,
                )
            }

            is FormResponseFormat.FormResponseFormatType -> {
                // Each response type reads from the same formResponse record, and a null record
                // degrades to empty content.
                val format = when (type) {
                    // The form id doubles as the title ("" when missing). Each stored input
                    // becomes one InputValue, and inputs whose value cannot be converted are
                    // dropped by mapNotNull.
                    FormResponseFormat.FormResponseFormatType.Inputs -> FormResponseFormat.InputsFormResponseFormat(
                        TitleItem.DefaultTitleItem(messageFormResponse?.base?.formId ?: ""),
                        messageFormResponse?.inputs
                            ?.mapNotNull { inputItem ->
                                val inputValue = inputItem.inputValue
                                // This text belongs to the input value and shadows the message
                                // text of the same name inside this lambda.
                                val text = inputValue.text
                                when (inputValue.inputValueType) {
                                    // The stored value id and value type go through
                                    // Value.stringValueToResponseValue. A null result drops the
                                    // whole input from the response.
                                    InputValue.InputValueType.SingleInputValue ->
                                        Value.stringValueToResponseValue(inputValue.valueId, inputValue.valueType)?.let {
                                            InputValue.SingleInputValue(
                                                inputValue.inputValueId,
                                                text?.let(TitleItem::DefaultTitleItem),
                                                it
                                            )
                                        }

                                    // A selected-options input always maps and keeps only the
                                    // option ids of its selections, in stored order.
                                    InputValue.InputValueType.SelectedOptionsInputValue -> InputValue.SelectedOptionsInputValue(
                                        inputValue.inputValueId,
                                        text?.let {
                                            TitleItem.DefaultTitleItem(it)
                                        },
                                        inputItem.selectedOptions.map {
                                            OptionItem.SelectionsOptionItem(it.optionId)
                                        }
                                    )
                                }
                            } ?: emptyList()
                    )

                    // The result type is read from the stored base record. A null record or any
                    // type other than Records and Errors gives an empty records result.
                    FormResponseFormat.FormResponseFormatType.Result -> {
                        val result: FormResult =
                            when (messageFormResponse?.base?.resultType) {
                                // Stored record rows are converted one by one with toRecordResult;
                                // a null list gives an empty result.
                                FormResult.FormResultType.Records -> FormResult.FormRecordsResult(
                                    messageFormResponse?.records?.mapIfNotNull { it.toRecordResult() } ?: emptyList()
                                )

                                // Stored error rows are converted with toFormError; a null list
                                // gives an error result with no errors.
                                FormResult.FormResultType.Errors -> FormResult.FormErrorResult(
                                    messageFormResponse?.errors?.mapIfNotNull { it.toFormError() } ?: emptyList()
                                )

                                else -> FormResult.FormRecordsResult(emptyList())
                            }

                        FormResponseFormat.ResultFormResponseFormat(result)
                    }

                    // Stored values are passed through as they are; a missing response or value
                    // list gives an empty list.
                    FormResponseFormat.FormResponseFormatType.ExperienceType -> FormResponseFormat.ExperienceTypeResponseFormat(
                        ExperienceTypeFormResponse.ExperienceTypeFormResponseValues(messageFormResponse?.base?.values ?: emptyList())
                    )

                }
                // Response messages also carry the converted reply, like every other branch.
                Message.FormResponseMessage(
                    entryId,
                    messageInput.summary,
                    format,
                    replyMessage,
                )
            }
        }

        // Every branch above produces a Message, so no null can reach this return.
        return message
    }

}
