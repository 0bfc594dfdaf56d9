/*
 * Builds SQL insert statements for many tables and binds entity values to them. The constructor
 * number picks which statement createQuery returns and which entity class bind expects. Room's
 * EntityInsertAdapter takes the statement text from createQuery and calls bind for each entity to
 * fill its numbered placeholders. The type field is the only state and it never changes, so one
 * instance stays tied to one table for its whole life. Most cases use INSERT OR IGNORE, which
 * drops a row whose key clashes without raising an error. Cases 1 and 10 and the fallback use
 * INSERT OR REPLACE, which deletes the clashing row and writes the new one.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.util.convertUUIDToByte
import androidx.work.impl.model.Dependency
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType

/**
 * Class to handle common 'INSERT OR_' SQL statements as required by DAOs.
 * This creates single adapter that handles all insert operations for all necessary types.
 */
class DatabaseInsertAdapter(private val type: Int) : EntityInsertAdapter<Any>() {
    /**
     * The number passed as type picks both the statement here and the binding in bind, so
     * each case in the two whens must name the same table with the same column order. Any number
     * outside 0 to 28, negative ones included, falls through to the Preference statement.
     */
    override fun createQuery(): String =
            when (type) {
                // Under OR IGNORE, a row that breaks a uniqueness or key constraint is skipped
                // silently and no error reaches the caller.
                0 ->
                    "INSERT OR IGNORE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) VALUES (?,?,?,?)"

                // Under OR REPLACE, any row that clashes with the new one is deleted first.
                // Writing the same cache entry twice therefore leaves the latest value and times
                // rather than the first.
                1 ->
                    "INSERT OR REPLACE INTO `cache_entry` (`key`,`cache_namespace`,`value`,`last_updated_timestamp`,`life_time`,`expiration_time`) VALUES (?,?,?,?,?,?)"

                2 ->
                    "INSERT OR IGNORE INTO `DatabaseCancelAction` (`messageId`,`inReplyToMessageId`,`sequenceId`,`timestamp`) VALUES (?,?,?,?)"

                3 ->
                    "INSERT OR IGNORE INTO `DatabaseCarousel` (`parentEntryId`) VALUES (?)"

                4 ->
                    "INSERT OR IGNORE INTO `DatabaseChoiceListCrossRef` (`name`,`choiceListId`,`conversationId`) VALUES (?,?,?)"

                5 ->
                    "INSERT OR IGNORE INTO `DatabaseChoiceListValue` (`order`,`choiceListValueName`,`choiceListValueId`,`isDefaultValue`,`label`,`choiceListId`,`conversationId`) VALUES (?,?,?,?,?,?,?)"

                // nullif(?, 0) turns a bound 0 into NULL, so a citation whose id is 0 is written
                // with a NULL id rather than 0. Statements 8, 14 and 18 treat their last id column
                // the same way.
                6 ->
                    "INSERT OR IGNORE INTO `DatabaseCitation` (`parentEntryId`,`id`) VALUES (?,nullif(?, 0))"

                7 ->
                    "INSERT OR IGNORE INTO `DatabaseCitedDetails` (`parentId`,`citedDetailsType`) VALUES (?,?)"

                8 ->
                    "INSERT OR IGNORE INTO `DatabaseCitedInlineMetadata` (`parentId`,`citedLocationOffset`,`id`,`claimStartOffset`,`claimEndOffset`) VALUES (?,?,nullif(?, 0),?,?)"

                9 ->
                    "INSERT OR IGNORE INTO `DatabaseCitedReference` (`parentId`,`citedReferenceType`,`url`,`recordId`,`label`) VALUES (?,?,?,?,?)"

                // This is one of the few OR REPLACE cases among the numbered ones, so re-inserting
                // the same entryId overwrites the existing row instead of keeping it.
                10 ->
                    "INSERT OR REPLACE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)"

                // There are thirteen placeholders. bind fills 9 to 13 from one optional terms
                // object, so those five are set together or are all NULL.
                11 ->
                    "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`endedAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`,`isTermsAndConditionsEnabled`,`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

                12 ->
                    "INSERT OR IGNORE INTO `DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) VALUES (?,?)"

                13 ->
                    "INSERT OR IGNORE INTO `DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) VALUES (?,?)"

                14 ->
                    "INSERT OR IGNORE INTO `DatabaseItemWithInteractions` (`parentEntryId`,`title`,`subTitle`,`imageId`,`itemId`) VALUES (?,?,?,?,nullif(?, 0))"

                // This writes into WorkManager's Dependency table using its column names, with the
                // entity type taken from androidx.work.
                15 ->
                    "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)"

                16 ->
                    "INSERT OR IGNORE INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?)"

                17 ->
                    "INSERT OR IGNORE INTO `DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) VALUES (?,?)"

                18 ->
                    "INSERT OR IGNORE INTO `DatabaseErrorDetail` (`parentErrorMessageId`,`errorMessage`,`id`) VALUES (?,?,nullif(?, 0))"

                19 ->
                    "INSERT OR IGNORE INTO `DatabaseErrorMessage` (`parentEntryId`,`title`,`errorCode`) VALUES (?,?,?)"

                20 ->
                    "INSERT OR IGNORE INTO `DatabaseExperienceTypeChoices` (`id`,`parentEntryId`,`message`,`targetType`,`targetProperty`,`sourceType`,`optionType`) VALUES (?,?,?,?,?,?,?)"

                21 ->
                    "INSERT OR IGNORE INTO `DatabaseExperienceType` (`parentEntryId`,`message`,`values`) VALUES (?,?,?)"

                22 ->
                    "INSERT OR IGNORE INTO `DatabaseFormOptionItemCrossRef` (`parentSectionId`,`parentId`) VALUES (?,?)"

                23 ->
                    "INSERT OR IGNORE INTO `DatabaseFormOptionItemSelectionCrossRef` (`id`,`optionId`) VALUES (?,?)"

                24 ->
                    "INSERT OR IGNORE INTO `DatabaseRecordResult` (`parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage`) VALUES (?,?,?,?)"

                25 ->
                    "INSERT OR IGNORE INTO `DatabaseItemWithInteractionsCrossRef` (`itemId`,`parentId`) VALUES (?,?)"

                26 ->
                    "INSERT OR IGNORE INTO `DatabaseNotificationToken` (`deviceId`,`deviceToken`,`appVersion`,`status`,`capabilitiesVersion`,`id`) VALUES (?,?,?,?,?,?)"

                27 ->
                    "INSERT OR IGNORE INTO `DatabaseOptionItemCrossRef` (`entryId`,`optionId`) VALUES (?,?)"

                28 ->
                    "INSERT OR IGNORE INTO `DatabaseParticipant` (`subject`,`isLocal`,`app`,`role`,`context`,`displayName`) VALUES (?,?,?,?,?,?)"

                else ->
                    "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"
            }

    /**
     * Placeholders are numbered from 1, in the order of the column list in createQuery. value must
     * be the entity class of the current case. Any other class fails the cast with
     * ClassCastException before anything is bound.
     */
    override fun bind(
        statement: SQLiteStatement,
        value: Any,
    ) {
        // Each branch number matches the statement with the same number in createQuery. Each
        // branch binds every placeholder of that statement, in its column order.
        when (type) {
            0 -> {
                val entity = value as DatabaseAuthToken
                with(statement) {
                    bindText(1, entity.jwt)
                    bindText(2, entity.refreshToken)
                    bindText(3, entity.lastEventId)
                    // SQLite has no boolean type, so flags are bound as 1 or 0. Every Boolean
                    // column below follows the same mapping.
                    bindLong(4, if (entity.isAuthenticated) 1L else 0L)
                }
            }

            1 -> {
                val entity = value as DiskCacheEntry2
                with(statement) {
                    bindText(1, entity.key)
                    bindText(2, entity.cacheNameSpace)
                    bindText(3, entity.value)
                    // The three time fields are bound as raw long values, with no unit conversion,
                    // so a reader gets back exactly the numbers stored.
                    bindLong(4, entity.lastUpdatedTimeMs)
                    bindLong(5, entity.lifeTimeMs)
                    bindLong(6, entity.expirationTimeMs)
                }
            }

            2 -> {
                val entity = value as DatabaseCancelAction
                with(statement) {
                    bindText(1, entity.messageId)
                    bindText(2, entity.inReplyToMessageId)
                    // sequenceId is widened from Int to Long for bindLong. Every Int fits in a
                    // Long, so no value changes.
                    bindLong(3, entity.sequenceId.toLong())
                    bindLong(4, entity.timestamp)
                }
            }

            3 -> {
                val entity = value as ParentEntryHolder
                with(statement) {
                    bindText(1, entity.parentEntryId)
                }
            }

            4 -> {
                val entity = value as DatabaseChoiceListCrossRef
                with(statement) {
                    bindText(1, entity.name)
                    bindText(2, entity.choiceListId)
                    // The conversation id is stored as a blob made by convertUUIDToByte. Queries on this
                    // column have to bind the same byte form, not the id as text.
                    bindBlob(3, convertUUIDToByte(entity.conversationId))
                }
            }

            5 -> {
                val entity = value as DatabaseChoiceListValue
                with(statement) {
                    bindLong(1, entity.order.toLong())
                    bindText(2, entity.choiceListValueName)
                    bindText(3, entity.choiceListValueId)
                    bindLong(4, if (entity.isDefaultValue) 1L else 0L)
                    bindText(5, entity.label)
                    bindText(6, entity.choiceListId)
                    // conversationId uses the same byte form as column 3 of case 4, so equal ids
                    // give equal blobs in both tables.
                    bindBlob(7, convertUUIDToByte(entity.conversationId))
                }
            }

            6 -> {
                val entity = value as DatabaseCitation
                with(statement) {
                    bindText(1, entity.parentEntryId)
                    // An id of 0 is stored as NULL because of the nullif in statement 6.
                    bindLong(2, entity.id)
                }
            }

            7 -> {
                val entity = value as DatabaseCitedDetails
                with(statement) {
                    bindLong(1, entity.parentId)
                    bindText(
                        2,
                        when (entity.citedDetailsType) {
                            // Only InlineMetadata has a stored name here. Any other value reaches
                            // the else branch and throws NoWhenBranchMatchedException inside bind,
                            // so the statement is never run.
                            CitedDetailsType.InlineMetadata -> "InlineMetadata"
                            else -> throw NoWhenBranchMatchedException()
                        },
                    )
                }
            }

            8 -> {
                val entity = value as DatabaseCitedInlineMetadata
                with(statement) {
                    bindLong(1, entity.parentId)
                    bindLong(2, entity.citedLocationOffset.toLong())
                    bindLong(3, entity.id)

                    // Both offsets come from the same optional claim, so columns 4 and 5 are
                    // either both set or both NULL. For example, a claim with offsets 5 and 12
                    // binds 5 and 12, and no claim binds NULL and NULL.
                    entity.claim?.let { claim ->
                        bindLong(4, claim.claimStartOffset.toLong())
                        bindLong(5, claim.claimEndOffset.toLong())
                    } ?: run {
                        bindNull(4)
                        bindNull(5)
                    }
                }
            }

            9 -> {
                val entity = value as DatabaseCitedReference
                with(statement) {
                    bindLong(1, entity.parentId)
                    // Only Link is handled. It writes the literal type name and the url, then
                    // recordId and label or NULL for each. Any other type throws before columns 2
                    // to 5 are bound.
                    when (entity.citedReferenceType) {
                        CitedReferenceType.Link -> {
                            bindText(2, "Link")
                            bindText(3, entity.url)
                            val recordId = entity.recordId
                            if (recordId == null) bindNull(4) else bindText(4, recordId)
                            val label = entity.label
                            if (label == null) bindNull(5) else bindText(5, label)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            10 -> {
                val entity = value as EntryReference
                with(statement) {
                    bindText(1, entity.entryId)
                }
            }

            11 -> {
                val entity = value as DatabaseConversation
                with(statement) {
                    // The identifier is bound in the UUID byte form, as in case 13, so lookups on
                    // it must bind the same bytes.
                    bindBlob(1, convertUUIDToByte(entity.identifier))
                    bindText(2, entity.developerName)
                    val createdAt = entity.createdAt
                    // A missing time is written as NULL rather than 0, which keeps an unset
                    // createdAt apart from a real time of 0. endedAt and
                    // preChatSubmissionTimestamp behave the same way.
                    if (createdAt == null) bindNull(3) else bindLong(3, createdAt)
                    val endedAt = entity.endedAt
                    if (endedAt == null) bindNull(4) else bindLong(4, endedAt)
                    val inboundHighWatermarkEntryId = entity.inboundHighWatermarkEntryId
                    if (inboundHighWatermarkEntryId == null) bindNull(5) else bindText(5, inboundHighWatermarkEntryId)
                    val outboundHighWatermarkEntryId = entity.outboundHighWatermarkEntryId
                    if (outboundHighWatermarkEntryId == null) bindNull(6) else bindText(6, outboundHighWatermarkEntryId)
                    // lastActivityTimestamp has no null check and is always bound as a number.
                    bindLong(7, entity.lastActivityTimestamp)
                    val preChatSubmissionTimestamp = entity.preChatSubmissionTimestamp
                    if (preChatSubmissionTimestamp == null) bindNull(8) else bindLong(8, preChatSubmissionTimestamp)
                    // All five terms columns come from one optional object. When
                    // termsAndConditions is null, columns 9 to 13 are all NULL, including the
                    // Boolean and name columns that are never null when the object is present.
                    entity.termsAndConditions
                        ?.apply {
                            bindLong(9, if (isTermsAndConditionsEnabled) 1L else 0L)
                            // The nullable required flag keeps three states. True binds 1, false
                            // binds 0 and null binds NULL, so false puts 0 into column 10.
                            val termsRequiredValue = isTermsAndConditionsRequired?.let { if (it) 1 else 0 }
                            if (termsRequiredValue == null) bindNull(10) else bindLong(10, termsRequiredValue.toLong())
                            val termsLabel = label
                            if (termsLabel == null) bindNull(11) else bindText(11, termsLabel)
                            bindLong(12, if (isChecked) 1L else 0L)
                            // errorType is stored by its enum constant name, so renaming a
                            // constant changes what is written.
                            bindText(13, errorType.name)
                        } ?: run {
                        bindNull(9)
                        bindNull(10)
                        bindNull(11)
                        bindNull(12)
                        bindNull(13)
                    }
                }
            }

            12 -> {
                val entity = value as DatabaseConversationEntryParticipantCrossRef
                with(statement) {
                    bindText(1, entity.entryId)
                    bindText(2, entity.subject)
                }
            }

            13 -> {
                val entity = value as DatabaseConversationParticipantCrossRef
                with(statement) {
                    // This identifier is stored in the same UUID byte form as
                    // DatabaseConversation's identifier in case 11.
                    bindBlob(1, convertUUIDToByte(entity.identifier))
                    bindText(2, entity.subject)
                }
            }

            14 -> {
                val entity = value as DatabaseItemWithInteractions
                with(statement) {
                    bindText(1, entity.parentEntryId)
                    bindText(2, entity.title)
                    val subTitle = entity.subTitle
                    if (subTitle == null) bindNull(3) else bindText(3, subTitle)
                    bindText(4, entity.imageId)
                    // An itemId of 0 becomes NULL through the nullif in statement 14.
                    bindLong(5, entity.itemId)
                }
            }

            15 -> {
                val entity = value as Dependency
                with(statement) {
                    bindText(1, entity.workSpecId)
                    bindText(2, entity.prerequisiteId)
                }
            }

            16 -> {
                val entity = value as DatabaseDeployment
                with(statement) {
                    bindText(1, entity.developerName)
                    bindText(2, entity.organizationId)
                }
            }

            17 -> {
                val entity = value as ParticipantCrossRef
                with(statement) {
                    // unitId is bound as an integer while subject is bound as text, which matches
                    // the column order of statement 17.
                    bindLong(1, entity.unitId)
                    bindText(2, entity.subject)
                }
            }

            18 -> {
                val entity = value as DatabaseErrorDetail
                with(statement) {
                    bindText(1, entity.parentErrorMessageId)
                    bindText(2, entity.errorMessage)
                    // An id of 0 becomes NULL through the nullif in statement 18.
                    bindLong(3, entity.id)
                }
            }

            19 -> {
                val entity = value as DatabaseErrorMessage
                with(statement) {
                    bindText(1, entity.parentEntryId)
                    bindText(2, entity.title)
                    bindText(3, entity.errorCode)
                }
            }

            20 -> {
                val entity = value as DatabaseExperienceTypeChoices
                with(statement) {
                    bindText(1, entity.id)
                    bindText(2, entity.parentEntryId)
                    val message = entity.message
                    if (message == null) bindNull(3) else bindText(3, message)
                    bindText(4, entity.targetType)
                    val targetProperty = entity.targetProperty
                    if (targetProperty == null) bindNull(5) else bindText(5, targetProperty)
                    val sourceType = entity.sourceType
                    if (sourceType == null) bindNull(6) else bindText(6, sourceType)
                    bindText(7, entity.optionType)
                }
            }

            21 -> {
                val entity = value as DatabaseExperienceType
                with(statement) {
                    bindText(1, entity.parentEntryId)
                    bindText(2, entity.message)
                    // The values collection is flattened into a single text column by
                    // EnumConverter.toDbString, so reading the column back requires the reverse of
                    // that conversion.
                    bindText(3, EnumConverter.toDbString(entity.values))
                }
            }

            22 -> {
                val entity = value as DatabaseFormOptionItemCrossRef
                with(statement) {
                    bindLong(1, entity.parentSectionId)
                    bindText(2, entity.parentId)
                }
            }

            23 -> {
                val entity = value as DatabaseFormOptionItemSelectionCrossRef
                with(statement) {
                    bindLong(1, entity.id)
                    bindText(2, entity.optionId)
                }
            }

            24 -> {
                val entity = value as EntryReference2
                with(statement) {
                    bindText(1, entity.parentEntryId)
                    bindText(2, entity.recordReferenceId)
                    // Binding is by position: column 3, isCreated, gets entity.isEnabled as 1 or
                    // 0, and column 4, resultMessage, gets title or NULL. The order here must
                    // follow statement 24.
                    bindLong(3, if (entity.isEnabled) 1L else 0L)
                    val title = entity.title
                    if (title == null) bindNull(4) else bindText(4, title)
                }
            }

            25 -> {
                val entity = value as DatabaseItemWithInteractionsCrossRef
                with(statement) {
                    bindLong(1, entity.itemId)
                    bindText(2, entity.parentId)
                }
            }

            26 -> {
                val entity = value as DatabaseNotificationToken
                with(statement) {
                    bindText(1, entity.deviceId)
                    bindText(2, entity.deviceToken)
                    val appVersion = entity.appVersion
                    if (appVersion == null) bindNull(3) else bindText(3, appVersion)
                    // status is stored by its enum constant name, the text the row reader maps back.
                    bindText(4, entity.status.name)
                    bindText(5, entity.capabilitiesVersion)
                    // id is bound as a plain long because statement 26 has no nullif, so an id of
                    // 0 is stored as 0.
                    bindLong(6, entity.id)
                }
            }

            27 -> {
                val entity = value as DatabaseOptionItemCrossRef
                with(statement) {
                    bindText(1, entity.entryId)
                    bindText(2, entity.optionId)
                }
            }

            28 -> {
                val entity = value as DatabaseParticipant
                with(statement) {
                    bindText(1, entity.subject)
                    bindLong(2, if (entity.isLocal) 1L else 0L)
                    val app = entity.app
                    if (app == null) bindNull(3) else bindText(3, app)
                    val role = entity.role
                    if (role == null) bindNull(4) else bindText(4, role)
                    val context = entity.context
                    if (context == null) bindNull(5) else bindText(5, context)
                    // displayName has no null check, unlike app, role and context before it.
                    bindText(6, entity.displayName)
                }
            }

            else -> {
                // This branch is reached for every type outside 0 to 28, matching the Preference
                // statement in createQuery.
                val entity = value as Preference
                with(statement) {
                    bindText(1, entity.key)
                    val longValue = entity.value
                    // A null value writes NULL into long_value. Under OR REPLACE this still
                    // overwrites any earlier number held by a clashing row.
                    if (longValue == null) bindNull(2) else bindLong(2, longValue)
                }
            }
        }
    }
}
