/*
 * Maps an integer adapter id to one UPDATE OR ABORT statement and to the code that fills its
 * placeholders from a matching entity, across thirty update shapes. sql() returns the statement
 * text for the id, and bind() writes the entity's fields into a prepared SQLiteStatement at
 * 1-based positions: the SET values first, in column order, and then the WHERE key values. Both
 * methods switch on the same adapterId with the same numbering. The id chosen at construction
 * therefore fixes the table, the placeholder layout and the expected entity class together.
 * Nullable fields are written as SQL NULL, Booleans as 1L or 0L, and UUIDs as blobs through
 * convertUUIDToByte.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType

/**
 * adapterId picks the branch in both bind and sql. Ids 0 to 28 each have their own branch, and
 * every other value, including negatives, falls through to the DatabaseRichLink update.
 */
class DatabaseUpdateAdapter(
    val adapterId: Int,
    
) : StatementWriter<Any>() {

    // The database is not needed by this adapter; only the adapter id is kept.
    constructor(database: RoomDatabase, adapterId: Int) : this(adapterId)

    /**
     * Each branch first casts the untyped entity to the class tied to adapterId, so an entity of
     * another class throws ClassCastException before anything is bound. Positions here must follow
     * the order of the placeholders that sql() returns for the same id; a shift by one would write
     * a value into the wrong column or into the WHERE key.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (adapterId) {
            // Positions 1 to 4 are the SET values, and position 5 reuses isAuthenticated as the
            // WHERE key. Only rows whose isAuthenticated already equals the new value are matched;
            // with isAuthenticated true, both position 4 and position 5 receive 1L.
            0 -> {
                val entity = entity as DatabaseAuthToken
                run {
                    statement.bindText(1, entity.jwt)
                    statement.bindText(2, entity.refreshToken)
                    statement.bindText(3, entity.lastEventId)
                    statement.bindLong(4, if (entity.isAuthenticated) 1L else 0L)
                }
                statement.bindLong(5, if (entity.isAuthenticated) 1L else 0L)
            }
            // Partial update of the same table as id 0. Only isAuthenticated and lastEventId are
            // set, and the WHERE clause again compares isAuthenticated with the same 1L or 0L
            // bound at position 1.
            1 -> {
                val entity = entity as AuthorizationLastEventIdUpdate
                statement.bindLong(1, if (entity.isAuthenticated) 1L else 0L)
                statement.bindText(2, entity.lastEventId)
                statement.bindLong(3, if (entity.isAuthenticated) 1L else 0L)
            }
            // messageId is both the first SET column and the WHERE key at position 5. sequenceId
            // goes through toLong() because bindLong takes a Long.
            2 -> {
                val entity = entity as DatabaseCancelAction
                run {
                    statement.bindText(1, entity.messageId)
                    statement.bindText(2, entity.inReplyToMessageId)
                    statement.bindLong(3, entity.sequenceId.toLong())
                    statement.bindLong(4, entity.timestamp)
                }
                statement.bindText(5, entity.messageId)
            }
            // Only one column is set, and the same parentEntryId fills the WHERE key, so the
            // matched row's key is rewritten with its own value.
            3 -> {
                val entity = entity as ParentEntryHolder
                statement.bindText(1, entity.parentEntryId)
                statement.bindText(2, entity.parentEntryId)
            }
            // Positions 4 and 5 repeat choiceListId and conversationId as a composite key. The
            // second run block calls convertUUIDToByte again instead of reusing the bytes bound at
            // position 3.
            4 -> {
                val entity = entity as DatabaseChoiceListCrossRef
                run {
                    statement.bindText(1, entity.name)
                    statement.bindText(2, entity.choiceListId)
                    // conversationId is stored as a blob. The WHERE comparison at position 5 uses
                    // the same convertUUIDToByte form, so both bytes must come from the same conversion
                    // to match.
                    statement.bindBlob(3, convertUUIDToByte(entity.conversationId))
                }
                run {
                    statement.bindText(4, entity.choiceListId)
                    statement.bindBlob(5, convertUUIDToByte(entity.conversationId))
                }
            }
            // The WHERE order is conversationId and then choiceListValueId, the reverse of their
            // SET order, so position 8 gets the UUID blob and position 9 the text id.
            // isDefaultValue becomes 1L or 0L.
            5 -> {
                val entity = entity as DatabaseChoiceListValue
                run {
                    statement.bindLong(1, entity.order.toLong())
                    statement.bindText(2, entity.choiceListValueName)
                    statement.bindText(3, entity.choiceListValueId)
                    statement.bindLong(4, if (entity.isDefaultValue) 1L else 0L)
                    statement.bindText(5, entity.label)
                    statement.bindText(6, entity.choiceListId)
                    statement.bindBlob(7, convertUUIDToByte(entity.conversationId))
                }
                run {
                    statement.bindBlob(8, convertUUIDToByte(entity.conversationId))
                    statement.bindText(9, entity.choiceListValueId)
                }
            }
            // id is set at position 2 and is also the WHERE key at position 3, so the row is
            // matched on the id it is given.
            6 -> {
                val entity = entity as DatabaseCitation
                run {
                    statement.bindText(1, entity.parentEntryId)
                    statement.bindLong(2, entity.id)
                }
                statement.bindLong(3, entity.id)
            }
            // citedDetailsType is stored as text. For InlineMetadata the literal "InlineMetadata"
            // goes to position 2. The row is matched by parentId at position 3, the same value set
            // at position 1.
            7 -> {
                val entity = entity as DatabaseCitedDetails
                run {
                    statement.bindLong(1, entity.parentId)
                    when (entity.citedDetailsType) {
                        CitedDetailsType.InlineMetadata -> {
                            statement.bindText(2, "InlineMetadata")
                        }
                    }
                }
                statement.bindLong(3, entity.parentId)
            }
            // claim is an optional object that holds two offsets. When it is present both offsets
            // go to positions 4 and 5; when it is null both columns become NULL together, so this
            // update never writes one offset without the other. The WHERE key at position 6 is id,
            // which is also set at position 3.
            8 -> {
                val entity = entity as DatabaseCitedInlineMetadata
                run {
                    statement.bindLong(1, entity.parentId)
                    statement.bindLong(2, entity.citedLocationOffset.toLong())
                    statement.bindLong(3, entity.id)
                    val _tmpClaim = entity.claim
                    if (_tmpClaim != null) {
                        statement.bindLong(4, _tmpClaim.claimStartOffset.toLong())
                        statement.bindLong(5, _tmpClaim.claimEndOffset.toLong())
                    } else {
                        statement.bindNull(4)
                        statement.bindNull(5)
                    }
                }
                statement.bindLong(6, entity.id)
            }
            // CitedReferenceType.Link is written as the literal "Link" at position 2. recordId and
            // label are optional and are bound as NULL when absent. The key at position 6 is
            // parentId, not a separate row id.
            9 -> {
                val entity = entity as DatabaseCitedReference
                run {
                    statement.bindLong(1, entity.parentId)
                    when (entity.citedReferenceType) {
                        CitedReferenceType.Link -> {
                            statement.bindText(2, "Link")
                        }
                    }
                    statement.bindText(3, entity.url)
                    val _tmpRecordId = entity.recordId
                    if (_tmpRecordId == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpRecordId)
                    }
                    val _tmpLabel = entity.label
                    if (_tmpLabel == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpLabel)
                    }
                }
                statement.bindLong(6, entity.parentId)
            }
            // Fourteen placeholders in total: thirteen SET columns, then identifier again as the
            // WHERE key. Each nullable timestamp or watermark id is bound as NULL when absent, so
            // the column is cleared rather than kept.
            10 -> {
                val entity = entity as DatabaseConversation
                run {
                    statement.bindBlob(1, convertUUIDToByte(entity.identifier))
                    statement.bindText(2, entity.developerName)
                    val _tmpCreatedAt = entity.createdAt
                    if (_tmpCreatedAt == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindLong(3, _tmpCreatedAt)
                    }
                    val _tmpEndedAt = entity.endedAt
                    if (_tmpEndedAt == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindLong(4, _tmpEndedAt)
                    }
                    val _tmpInboundHighWatermarkEntryId = entity.inboundHighWatermarkEntryId
                    if (_tmpInboundHighWatermarkEntryId == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpInboundHighWatermarkEntryId)
                    }
                    val _tmpOutboundHighWatermarkEntryId = entity.outboundHighWatermarkEntryId
                    if (_tmpOutboundHighWatermarkEntryId == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpOutboundHighWatermarkEntryId)
                    }
                    statement.bindLong(7, entity.lastActivityTimestamp)
                    val _tmpPreChatSubmissionTimestamp = entity.preChatSubmissionTimestamp
                    if (_tmpPreChatSubmissionTimestamp == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, _tmpPreChatSubmissionTimestamp)
                    }
                    // termsAndConditions is an embedded group spread over columns 9 to 13. When
                    // the whole object is null, all five columns are set to NULL, so the group is
                    // cleared as a unit.
                    val _tmpTermsAndConditions = entity.termsAndConditions
                    if (_tmpTermsAndConditions != null) {
                        statement.bindLong(9, if (_tmpTermsAndConditions.isTermsAndConditionsEnabled) 1L else 0L)
                        val _tmp = _tmpTermsAndConditions.isTermsAndConditionsRequired
                        // isTermsAndConditionsRequired is a nullable Boolean mapped three ways:
                        // true becomes 1L, false becomes 0L, and null becomes SQL NULL at position
                        // 10.
                        val _tmp_1 = _tmp?.let { if (it) 1L else 0L }
                        if (_tmp_1 == null) {
                            statement.bindNull(10)
                        } else {
                            statement.bindLong(10, _tmp_1)
                        }
                        val _tmpLabel = _tmpTermsAndConditions.label
                        if (_tmpLabel == null) {
                            statement.bindNull(11)
                        } else {
                            statement.bindText(11, _tmpLabel)
                        }
                        statement.bindLong(12, if (_tmpTermsAndConditions.isChecked) 1L else 0L)
                        // errorType is stored by its enum constant name, so renaming a constant
                        // changes the text that gets written.
                        statement.bindText(13, _tmpTermsAndConditions.errorType.name)
                    } else {
                        statement.bindNull(9)
                        statement.bindNull(10)
                        statement.bindNull(11)
                        statement.bindNull(12)
                        statement.bindNull(13)
                    }
                }
                // The WHERE key is the identifier bytes again, produced by a fresh
                // convertUUIDToByte call that must give the same bytes as position 1.
                statement.bindBlob(14, convertUUIDToByte(entity.identifier))
            }
            // Updates only the inbound watermark of DatabaseConversation. identifier is bound both
            // as the SET value at position 1 and as the WHERE key at position 3, and every other
            // column stays untouched.
            11 -> {
                val entity = entity as ConversationInboundHighWatermarkUpdate
                statement.bindBlob(1, convertUUIDToByte(entity.identifier))
                statement.bindText(2, entity.inboundHighWatermarkEntryId)
                statement.bindBlob(3, convertUUIDToByte(entity.identifier))
            }
            // Same layout as id 11, but it writes the outbound watermark column instead.
            12 -> {
                val entity = entity as DatabaseConversationOutboundWatermark
                statement.bindBlob(1, convertUUIDToByte(entity.identifier))
                statement.bindText(2, entity.outboundHighWatermarkEntryId)
                statement.bindBlob(3, convertUUIDToByte(entity.identifier))
            }
            // A cross-reference row keyed by both columns. Positions 1 and 2 set entryId and
            // subject, and positions 3 and 4 repeat them as the composite WHERE key, so the update
            // writes the same values the row is matched on.
            13 -> {
                val entity = entity as DatabaseConversationEntryParticipantCrossRef
                run {
                    statement.bindText(1, entity.entryId)
                    statement.bindText(2, entity.subject)
                }
                run {
                    statement.bindText(3, entity.entryId)
                    statement.bindText(4, entity.subject)
                }
            }
            // Same composite pattern as id 13, except that identifier is a UUID blob and is
            // converted separately for the SET value and for the key.
            14 -> {
                val entity = entity as DatabaseConversationParticipantCrossRef
                run {
                    statement.bindBlob(1, convertUUIDToByte(entity.identifier))
                    statement.bindText(2, entity.subject)
                }
                run {
                    statement.bindBlob(3, convertUUIDToByte(entity.identifier))
                    statement.bindText(4, entity.subject)
                }
            }
            // subTitle is the only nullable field here. itemId is set at position 5 and is also
            // the WHERE key at position 6.
            15 -> {
                val entity = entity as DatabaseItemWithInteractions
                run {
                    statement.bindText(1, entity.parentEntryId)
                    statement.bindText(2, entity.title)
                    val _tmpSubTitle = entity.subTitle
                    if (_tmpSubTitle == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpSubTitle)
                    }
                    statement.bindText(4, entity.imageId)
                    statement.bindLong(5, entity.itemId)
                }
                statement.bindLong(6, entity.itemId)
            }
            // The row is matched by developerName at position 3, and the same value is set again
            // at position 1 alongside organizationId.
            16 -> {
                val entity = entity as DatabaseDeployment
                run {
                    statement.bindText(1, entity.developerName)
                    statement.bindText(2, entity.organizationId)
                }
                statement.bindText(3, entity.developerName)
            }
            // Composite key of unitId (a Long) and subject (text), bound twice in the same order
            // as the SET values.
            17 -> {
                val entity = entity as DatabaseEntriesParticipantCrossRef
                run {
                    statement.bindLong(1, entity.unitId)
                    statement.bindText(2, entity.subject)
                }
                run {
                    statement.bindLong(3, entity.unitId)
                    statement.bindText(4, entity.subject)
                }
            }
            18 -> {
                val entity = entity as DatabaseErrorDetail
                run {
                    statement.bindText(1, entity.parentErrorMessageId)
                    statement.bindText(2, entity.errorMessage)
                    statement.bindLong(3, entity.id)
                }
                // id fills both the `id` SET column and the WHERE key.
                statement.bindLong(4, entity.id)
            }
            // Matched by parentEntryId at position 4, which is also the first SET value; title and
            // errorCode are always bound as text.
            19 -> {
                val entity = entity as DatabaseErrorMessage
                run {
                    statement.bindText(1, entity.parentEntryId)
                    statement.bindText(2, entity.title)
                    statement.bindText(3, entity.errorCode)
                }
                statement.bindText(4, entity.parentEntryId)
            }
            // id is the first SET column and the WHERE key at position 8. message, targetProperty
            // and sourceType are optional and become NULL when absent, while targetType and
            // optionType are always text.
            20 -> {
                val entity = entity as DatabaseExperienceTypeChoices
                run {
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.parentEntryId)
                    val _tmpMessage = entity.message
                    if (_tmpMessage == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpMessage)
                    }
                    statement.bindText(4, entity.targetType)
                    val _tmpTargetProperty = entity.targetProperty
                    if (_tmpTargetProperty == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpTargetProperty)
                    }
                    val _tmpSourceType = entity.sourceType
                    if (_tmpSourceType == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpSourceType)
                    }
                    statement.bindText(7, entity.optionType)
                }
                statement.bindText(8, entity.id)
            }
            // values is collapsed into a single text column through EnumConverter.toStoredValue.
            // parentEntryId is both set and used as the key.
            21 -> {
                val entity = entity as DatabaseExperienceType
                run {
                    statement.bindText(1, entity.parentEntryId)
                    statement.bindText(2, entity.message)
                    statement.bindText(3, EnumConverter.toStoredValue(entity.values))
                }
                statement.bindText(4, entity.parentEntryId)
            }
            // Composite key of parentSectionId (a Long) and parentId (text), written as SET values
            // and then repeated for the WHERE clause.
            22 -> {
                val entity = entity as DatabaseFormOptionItemCrossRef
                run {
                    statement.bindLong(1, entity.parentSectionId)
                    statement.bindText(2, entity.parentId)
                }
                run {
                    statement.bindLong(3, entity.parentSectionId)
                    statement.bindText(4, entity.parentId)
                }
            }
            // Composite key of id and optionId, bound first as SET values at positions 1 and 2 and
            // then as the WHERE key at positions 3 and 4.
            23 -> {
                val entity = entity as DatabaseFormOptionItemSelectionCrossRef
                run {
                    statement.bindLong(1, entity.id)
                    statement.bindText(2, entity.optionId)
                }
                run {
                    statement.bindLong(3, entity.id)
                    statement.bindText(4, entity.optionId)
                }
            }
            // The fields map onto DatabaseRecordResult columns by position only. isEnabled fills
            // isCreated as 1L or 0L, and title fills resultMessage, which becomes NULL when title
            // is absent. parentEntryId is the first SET value and the key at position 5.
            24 -> {
                val entity = entity as EntryReference2
                run {
                    statement.bindText(1, entity.parentEntryId)
                    statement.bindText(2, entity.recordReferenceId)
                    statement.bindLong(3, if (entity.isEnabled) 1L else 0L)
                    val _tmpTitle = entity.title
                    if (_tmpTitle == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpTitle)
                    }
                }
                statement.bindText(5, entity.parentEntryId)
            }
            // Composite key of itemId (a Long) and parentId (text), bound in the same order for
            // SET and for WHERE.
            25 -> {
                val entity = entity as DatabaseItemWithInteractionsCrossRef
                run {
                    statement.bindLong(1, entity.itemId)
                    statement.bindText(2, entity.parentId)
                }
                run {
                    statement.bindLong(3, entity.itemId)
                    statement.bindText(4, entity.parentId)
                }
            }
            // status is written as the text that UserRegistrationDao.statusName returns, and
            // appVersion is optional. id is set at position 6 and matched at position 7.
            26 -> {
                val entity = entity as DatabaseNotificationToken
                run {
                    statement.bindText(1, entity.deviceId)
                    statement.bindText(2, entity.deviceToken)
                    val _tmpAppVersion = entity.appVersion
                    if (_tmpAppVersion == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpAppVersion)
                    }
                    statement.bindText(4, UserRegistrationDao.statusName(entity.status))
                    statement.bindText(5, entity.capabilitiesVersion)
                    statement.bindLong(6, entity.id)
                }
                statement.bindLong(7, entity.id)
            }
            // Composite key of entryId and optionId, both text, bound twice in the same order.
            27 -> {
                val entity = entity as DatabaseOptionItemCrossRef
                run {
                    statement.bindText(1, entity.entryId)
                    statement.bindText(2, entity.optionId)
                }
                run {
                    statement.bindText(3, entity.entryId)
                    statement.bindText(4, entity.optionId)
                }
            }
            // isLocal becomes 1L or 0L, and app, role and context become NULL when absent. subject
            // is the first SET value and the WHERE key at position 7.
            28 -> {
                val entity = entity as DatabaseParticipant
                run {
                    statement.bindText(1, entity.subject)
                    statement.bindLong(2, if (entity.isLocal) 1L else 0L)
                    val _tmpApp = entity.app
                    if (_tmpApp == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpApp)
                    }
                    val _tmpRole = entity.role
                    if (_tmpRole == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpRole)
                    }
                    val _tmpContext = entity.context
                    if (_tmpContext == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpContext)
                    }
                    statement.bindText(6, entity.displayName)
                }
                statement.bindText(7, entity.subject)
            }
            else -> {
                // Reached by every id not handled above, so an unknown id is treated as a
                // DatabaseRichLink and any other entity class fails the cast. description is the
                // only optional field, and imageId is the key at position 9.
                val entity = entity as DatabaseRichLink
                run {
                    statement.bindText(1, entity.imageId)
                    statement.bindText(2, entity.title)
                    statement.bindText(3, entity.url)
                    statement.bindText(4, entity.assetUrl)
                    statement.bindText(5, entity.mimeType)
                    val _tmpDescription = entity.description
                    if (_tmpDescription == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpDescription)
                    }
                    statement.bindText(7, entity.name)
                    statement.bindText(8, entity.parentEntryId)
                }
                statement.bindText(9, entity.imageId)
            }
        }
    }

    /**
     * Returns the statement for the same adapterId that bind uses; the count and order of
     * placeholders here define the positions bind writes. For example, id 4 has five placeholders:
     * three SET values, then choiceListId and conversationId. In SQLite, OR ABORT makes a
     * constraint violation undo this statement's changes and fail it, while earlier changes in the
     * same transaction remain.
     */
    override fun sql(): String = when (adapterId) {
            0 ->
                "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`refreshToken` = ?,`lastEventId` = ?,`isAuthenticated` = ? WHERE `isAuthenticated` = ?"
            1 ->
                "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `isAuthenticated` = ?,`lastEventId` = ? WHERE `isAuthenticated` = ?"
            2 ->
                "UPDATE OR ABORT `DatabaseCancelAction` SET `messageId` = ?,`inReplyToMessageId` = ?,`sequenceId` = ?,`timestamp` = ? WHERE `messageId` = ?"
            3 -> "UPDATE OR ABORT `DatabaseCarousel` SET `parentEntryId` = ? WHERE `parentEntryId` = ?"
            4 ->
                "UPDATE OR ABORT `DatabaseChoiceListCrossRef` SET `name` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `choiceListId` = ? AND `conversationId` = ?"
            5 ->
                "UPDATE OR ABORT `DatabaseChoiceListValue` SET `order` = ?,`choiceListValueName` = ?,`choiceListValueId` = ?,`isDefaultValue` = ?,`label` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `conversationId` = ? AND `choiceListValueId` = ?"
            6 -> "UPDATE OR ABORT `DatabaseCitation` SET `parentEntryId` = ?,`id` = ? WHERE `id` = ?"
            7 -> "UPDATE OR ABORT `DatabaseCitedDetails` SET `parentId` = ?,`citedDetailsType` = ? WHERE `parentId` = ?"
            8 ->
                "UPDATE OR ABORT `DatabaseCitedInlineMetadata` SET `parentId` = ?,`citedLocationOffset` = ?,`id` = ?,`claimStartOffset` = ?,`claimEndOffset` = ? WHERE `id` = ?"
            9 ->
                "UPDATE OR ABORT `DatabaseCitedReference` SET `parentId` = ?,`citedReferenceType` = ?,`url` = ?,`recordId` = ?,`label` = ? WHERE `parentId` = ?"
            // Fourteen placeholders. The thirteenth SET column, errorType, closes the embedded
            // terms-and-conditions group, and the last placeholder is the identifier key.
            10 ->
                "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`endedAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`preChatSubmissionTimestamp` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?"
            11 ->
                "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`inboundHighWatermarkEntryId` = ? WHERE `identifier` = ?"
            12 ->
                "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`outboundHighWatermarkEntryId` = ? WHERE `identifier` = ?"
            13 ->
                "UPDATE OR ABORT `DatabaseConversationEntryParticipantCrossRef` SET `entryId` = ?,`subject` = ? WHERE `entryId` = ? AND `subject` = ?"
            14 ->
                "UPDATE OR ABORT `DatabaseConversationParticipantCrossRef` SET `identifier` = ?,`subject` = ? WHERE `identifier` = ? AND `subject` = ?"
            15 ->
                "UPDATE OR ABORT `DatabaseItemWithInteractions` SET `parentEntryId` = ?,`title` = ?,`subTitle` = ?,`imageId` = ?,`itemId` = ? WHERE `itemId` = ?"
            16 ->
                "UPDATE OR ABORT `DatabaseDeployment` SET `developerName` = ?,`organizationId` = ? WHERE `developerName` = ?"
            17 ->
                "UPDATE OR ABORT `DatabaseEntriesParticipantCrossRef` SET `unitId` = ?,`subject` = ? WHERE `unitId` = ? AND `subject` = ?"
            18 ->
                "UPDATE OR ABORT `DatabaseErrorDetail` SET `parentErrorMessageId` = ?,`errorMessage` = ?,`id` = ? WHERE `id` = ?"
            19 ->
                "UPDATE OR ABORT `DatabaseErrorMessage` SET `parentEntryId` = ?,`title` = ?,`errorCode` = ? WHERE `parentEntryId` = ?"
            20 ->
                "UPDATE OR ABORT `DatabaseExperienceTypeChoices` SET `id` = ?,`parentEntryId` = ?,`message` = ?,`targetType` = ?,`targetProperty` = ?,`sourceType` = ?,`optionType` = ? WHERE `id` = ?"
            21 ->
                "UPDATE OR ABORT `DatabaseExperienceType` SET `parentEntryId` = ?,`message` = ?,`values` = ? WHERE `parentEntryId` = ?"
            22 ->
                "UPDATE OR ABORT `DatabaseFormOptionItemCrossRef` SET `parentSectionId` = ?,`parentId` = ? WHERE `parentSectionId` = ? AND `parentId` = ?"
            23 ->
                "UPDATE OR ABORT `DatabaseFormOptionItemSelectionCrossRef` SET `id` = ?,`optionId` = ? WHERE `id` = ? AND `optionId` = ?"
            // The column names differ from the EntryReference2 fields that bind writes for id 24.
            // isCreated and resultMessage receive isEnabled and title purely by position.
            24 ->
                "UPDATE OR ABORT `DatabaseRecordResult` SET `parentEntryId` = ?,`recordReferenceId` = ?,`isCreated` = ?,`resultMessage` = ? WHERE `parentEntryId` = ?"
            25 ->
                "UPDATE OR ABORT `DatabaseItemWithInteractionsCrossRef` SET `itemId` = ?,`parentId` = ? WHERE `itemId` = ? AND `parentId` = ?"
            26 ->
                "UPDATE OR ABORT `DatabaseNotificationToken` SET `deviceId` = ?,`deviceToken` = ?,`appVersion` = ?,`status` = ?,`capabilitiesVersion` = ?,`id` = ? WHERE `id` = ?"
            27 ->
                "UPDATE OR ABORT `DatabaseOptionItemCrossRef` SET `entryId` = ?,`optionId` = ? WHERE `entryId` = ? AND `optionId` = ?"
            28 ->
                "UPDATE OR ABORT `DatabaseParticipant` SET `subject` = ?,`isLocal` = ?,`app` = ?,`role` = ?,`context` = ?,`displayName` = ? WHERE `subject` = ?"
            else ->
                "UPDATE OR ABORT `DatabaseRichLink` SET `imageId` = ?,`title` = ?,`url` = ?,`assetUrl` = ?,`mimeType` = ?,`description` = ?,`name` = ?,`parentEntryId` = ? WHERE `imageId` = ?"
        }
}
