// Library copy of the Salesforce in-app messaging SDK's Room-generated update adapters (DatabaseAttachment, DatabaseEntries and the other Database* entities); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime

/**
 * Binds and names one UPDATE statement for one of six entity tables, chosen by _typeId: 0 is
 * attachment, 1 is entries, 2 is pre-chat field, 3 is routing result, 4 is routing work result,
 * and any other value is session status change. createQuery and bind branch on the same _typeId,
 * so the SQL text and the placeholder positions filled in bind stay paired. dao supplies the
 * enum-to-string conversions. It must be the dao type cast in the matching branch, or the cast
 * throws ClassCastException.
 */
public class EntityUpdateAdapter(
    public val dao: BaseDao,
    public val _typeId: kotlin.Int,
) : StatementWriter<Any>() {
    /**
     * Every query uses UPDATE OR ABORT, so a constraint violation stops that statement and undoes
     * its changes. The WHERE clause names the key columns, whose values bind places again after
     * the SET values.
     */
    override fun createQuery(): kotlin.String {
        when (_typeId) {
            0 -> {
                // Eleven placeholders: nine SET columns, then id and parentEntryId for the WHERE
                // clause at positions 10 and 11.
                return "UPDATE OR ABORT `DatabaseAttachment` SET `id` = ?,`name` = ?,`mimeType` = ?,`url` = ?,`parentEntryId` = ?,`resultType` = ?,`referenceId` = ?,`errorMessage` = ?,`errorType` = ? WHERE `id` = ? AND `parentEntryId` = ?"
            }
            1 -> {
                return "UPDATE OR ABORT `DatabaseEntries` SET `entryId` = ?,`operation` = ?,`displayName` = ?,`unitId` = ? WHERE `unitId` = ?"
            }
            2 -> {
                return "UPDATE OR ABORT `DatabasePreChatField` SET `name` = ?,`order` = ?,`type` = ?,`required` = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId` = ?,`choiceListId` = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?"
            }
            3 -> {
                return "UPDATE OR ABORT `DatabaseRoutingResult` SET `id` = ?,`recordId` = ?,`failureType` = ?,`routingType` = ?,`failureReason` = ?,`parentEntryId` = ?,`isEWTRequested` = ?,`estimatedWaitTimeInSeconds` = ? WHERE `id` = ?"
            }
            4 -> {
                return "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?"
            }
            else -> {
                return "UPDATE OR ABORT `DatabaseSessionStatusChanged` SET `id` = ?,`sessionId` = ?,`channelAddressIdentifier` = ?,`conversationId` = ?,`sessionStatus` = ?,`sessionStartTime` = ?,`sessionStatusPrev` = ?,`sessionEndTime` = ?,`sessionEndedByRole` = ?,`parentEntryId` = ? WHERE `id` = ?"
            }
        }
    }

    /**
     * Positions are 1-based and follow the column order in createQuery. The entity is cast to the
     * class for the current _typeId, and an entity of another class throws ClassCastException.
     */
    override fun bind(statement: SqlStatement, entity: Any) {
        when (_typeId) {
            0 -> {
                val _tmp = entity as DatabaseAttachment
                val _tmpId: kotlin.String = _tmp.id
                // Id and parentEntryId are read once because each is bound twice, first as the new
                // SET value and then as the WHERE key.
                val _tmpParentEntryId: kotlin.String = _tmp.parentEntryId
                statement.bindText(1, _tmpId)
                statement.bindText(2, _tmp.name)
                statement.bindText(3, _tmp.mimeType)
                val _tmpUrl: kotlin.String? = _tmp.url
                if (_tmpUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpUrl)
                }
                statement.bindText(5, _tmpParentEntryId)
                // The four upload-result columns come from one nested object. When it is null,
                // positions 6 to 9 are all bound to NULL. When it is present, resultType is always
                // text while the other three may each be NULL.
                val _tmpUploadResult: AttachmentUploadResult? = _tmp.uploadResult
                if (_tmpUploadResult != null) {
                    val _tmp_1: kotlin.String = (dao as AttachmentEntryDao).typeToString(
                        _tmpUploadResult.resultType
                    )
                    statement.bindText(6, _tmp_1)
                    val _tmpReferenceId: kotlin.String? = _tmpUploadResult.referenceId
                    if (_tmpReferenceId == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmpReferenceId)
                    }
                    val _tmpErrorMessage: kotlin.String? = _tmpUploadResult.errorMessage
                    if (_tmpErrorMessage == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindText(8, _tmpErrorMessage)
                    }
                    val _tmpErrorType: kotlin.String? = _tmpUploadResult.errorType
                    if (_tmpErrorType == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, _tmpErrorType)
                    }
                } else {
                    statement.bindNull(6)
                    statement.bindNull(7)
                    statement.bindNull(8)
                    statement.bindNull(9)
                }
                // The WHERE key reuses the values bound at positions 1 and 5, so the row is
                // matched by the same id and parentEntryId.
                statement.bindText(10, _tmpId)
                statement.bindText(11, _tmpParentEntryId)
            }
            1 -> {
                val _tmp_2 = entity as DatabaseEntries
                statement.bindText(1, _tmp_2.entryId)
                val _tmp_3: kotlin.String = (dao as ParticipantEntryDao).operationToString(
                    _tmp_2.operation
                )
                statement.bindText(2, _tmp_3)
                statement.bindText(3, _tmp_2.displayName)
                // unitId is both the updated column and the key, so the same Long goes to
                // positions 4 and 5; for example, 42 is bound to both.
                val _tmpUnitId: kotlin.Long = _tmp_2.unitId
                statement.bindLong(4, _tmpUnitId)
                statement.bindLong(5, _tmpUnitId)
            }
            2 -> {
                val _tmp_4 = entity as DatabasePreChatField
                // The name column gets fieldName, which is bound again at position 12 as part of
                // the key.
                statement.bindText(1, _tmp_4.fieldName)
                statement.bindLong(2, _tmp_4.order.toLong())
                val preChatFieldDao = dao as PreChatFieldDao
                val _tmp_5: kotlin.String = preChatFieldDao.fieldTypeToString(
                    _tmp_4.fieldType
                )
                statement.bindText(3, _tmp_5)
                // Booleans are stored as integers: true binds 1L and false binds 0L. isHidden at
                // position 8 follows the same rule.
                statement.bindLong(4, if (_tmp_4.required) 1L else 0L)
                statement.bindLong(5, _tmp_4.maxLength.toLong())
                statement.bindText(6, _tmp_4.userInput)
                val _tmp_6: kotlin.String = preChatFieldDao.errorTypeToString(
                    _tmp_4.errorType
                )
                statement.bindText(7, _tmp_6)
                statement.bindLong(8, if (_tmp_4.isHidden) 1L else 0L)
                // conversationId goes in as a blob from ComposeUiHelpers.uuidToBytes at both
                // positions 9 and 13, so the WHERE value uses the same conversion as the SET
                // value.
                statement.bindBlob(9, ComposeUiHelpers.uuidToBytes(_tmp_4.conversationId))
                val _tmpChoiceListId: kotlin.String? = _tmp_4.choiceListId
                if (_tmpChoiceListId == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpChoiceListId)
                }
                // The display column takes labels.display, a nested field rather than a top-level
                // property.
                statement.bindText(11, _tmp_4.labels.display)
                statement.bindText(12, _tmp_4.fieldName)
                statement.bindBlob(13, ComposeUiHelpers.uuidToBytes(_tmp_4.conversationId))
            }
            3 -> {
                val _tmp_7 = entity as DatabaseRoutingResult
                statement.bindText(1, _tmp_7.id)
                statement.bindText(2, _tmp_7.recordId)
                val routingDao = dao as RoutingRepository
                val _tmp_8: kotlin.String = routingDao.routingFailureTypeName(_tmp_7.failureType)
                statement.bindText(3, _tmp_8)
                val _tmp_9: kotlin.String = routingDao.routingTypeName(_tmp_7.routingType)
                statement.bindText(4, _tmp_9)
                statement.bindText(5, _tmp_7.failureReason)
                statement.bindText(6, _tmp_7.parentEntryId)
                // Both wait-time columns come from the nested estimatedWaitTime, and a null object
                // binds NULL at positions 7 and 8.
                val _tmpEstimatedWaitTime: EstimatedWaitTime? = _tmp_7.estimatedWaitTime
                if (_tmpEstimatedWaitTime != null) {
                    // The nullable Boolean maps to three states: null stays NULL, false becomes 0
                    // and true becomes 1, so a stored NULL stays distinct from false.
                    val _tmp_10: kotlin.Int? = when(_tmpEstimatedWaitTime.isEWTRequested) {
                        null -> null
                        false -> 0
                        else -> 1
                    }
                    if (_tmp_10 == null) {
                        statement.bindNull(7)
                    } else {
                        val _tmp_11: kotlin.Int = _tmp_10
                        statement.bindLong(7, _tmp_11.toLong())
                    }
                    val _tmpEstimatedWaitTimeInSeconds: kotlin.Int? = _tmpEstimatedWaitTime.estimatedWaitTimeInSeconds
                    if (_tmpEstimatedWaitTimeInSeconds == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindLong(8, _tmpEstimatedWaitTimeInSeconds.toLong())
                    }
                } else {
                    statement.bindNull(7)
                    statement.bindNull(8)
                }
                // Only id is the key here, which makes nine placeholders in total.
                statement.bindText(9, _tmp_7.id)
            }
            // Four placeholders: id, workType as text from the dao, parentEntryId, then id again
            // as the key.
            4 -> {
                val _tmp_12 = entity as DatabaseRoutingWorkResult
                statement.bindText(1, _tmp_12.id)
                val _tmp_13: kotlin.String = (dao as RoutingWorkTypeDao).workTypeToString(
                    _tmp_12.workType
                )
                statement.bindText(2, _tmp_13)
                statement.bindText(3, _tmp_12.parentEntryId)
                statement.bindText(4, _tmp_12.id)
            }
            else -> {
                // Reached for any _typeId outside 0 to 4, so an unexpected id binds a session
                // status change with its eleven placeholders.
                val _tmp_14 = entity as DatabaseSessionStatusChanged
                statement.bindText(1, _tmp_14.id)
                statement.bindText(2, _tmp_14.sessionId)
                statement.bindText(3, _tmp_14.channelAddressIdentifier)
                statement.bindBlob(4, ComposeUiHelpers.uuidToBytes(_tmp_14.conversationId))
                val sessionDao = dao as SessionDao
                val _tmp_15: kotlin.String = sessionDao.statusToString(
                    _tmp_14.sessionStatus
                )
                statement.bindText(5, _tmp_15)
                statement.bindLong(6, _tmp_14.sessionStartTime)
                // The previous status is optional. When present, it goes through the same
                // statusToString as the current status at position 5; otherwise it is bound as
                // NULL.
                val _tmpSessionStatusPrev: SessionStatus? = _tmp_14.sessionStatusPrev
                if (_tmpSessionStatusPrev == null) {
                    statement.bindNull(7)
                } else {
                    val _tmp_16: kotlin.String = sessionDao.statusToString(_tmpSessionStatusPrev)
                    statement.bindText(7, _tmp_16)
                }
                val _tmpSessionEndTime: kotlin.Long? = _tmp_14.sessionEndTime
                if (_tmpSessionEndTime == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpSessionEndTime)
                }
                val _tmpSessionEndedByRole: kotlin.String? = _tmp_14.sessionEndedByRole
                if (_tmpSessionEndedByRole == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpSessionEndedByRole)
                }
                // parentEntryId is bound at position 10, and id is bound at position 11 as the
                // key.
                statement.bindText(10, _tmp_14.parentEntryId)
                statement.bindText(11, _tmp_14.id)
            }
        }
    }
}
