/*
 * Binds one row of an SQLite INSERT OR IGNORE statement for one of six tables. The table is chosen
 * by entityKind, which is fixed at construction and picks both the SQL text and the binding code.
 * w() supplies the statement and o() fills its placeholders, so the index given to each statement
 * call must match the column's position in the matching SQL string. converters is cast to the DAO
 * type for each kind to turn enum fields into stored strings. Kinds 0 to 4 are separate tables;
 * any other value, for example 5 or -1, takes the else branch in both methods.
 */
package unnamed

/**
 * entityKind must agree with the runtime type of every value passed to o(); a mismatch fails at
 * the cast with ClassCastException.
 */
class MultiEntityInsertAdapter(
    val converters: EntityDao,
    val entityKind: Int
) : b37<Any>() {

    override fun o(
        statement: rvg,
        value: Any
    ) {
        val entity = value
        // Each branch returns as soon as its last column is bound, so nothing runs after the when.
        when (entityKind) {
            0 -> {
                entity as DatabaseAttachment
                statement.P(1, entity.id)
                statement.P(2, entity.name)
                statement.P(3, entity.mimeType)
                if (entity.url == null) {
                    statement.x(4)
                } else {
                    statement.P(4, entity.url)
                }
                statement.P(5, entity.parentEntryId)
                // Columns 6 to 9 (resultType, referenceId, errorMessage, errorType) all come from
                // the nested uploadResult, so when it is null every one of them takes the x call
                // and the row carries no upload data.
                val uploadResult = entity.uploadResult
                if (uploadResult != null) {
                    // resultType is stored as the string that the attachment DAO produces, not as
                    // the enum itself.
                    statement.P(
                        6,
                        AttachmentEntryDao.typeToString(
                            converters as AttachmentEntryDao,
                            uploadResult.resultType
                        )
                    )
                    if (uploadResult.referenceId == null) {
                        statement.x(7)
                    } else {
                        statement.P(7, uploadResult.referenceId)
                    }
                    if (uploadResult.errorMessage == null) {
                        statement.x(8)
                    } else {
                        statement.P(8, uploadResult.errorMessage)
                    }
                    if (uploadResult.errorType == null) {
                        statement.x(9)
                        return
                    } else {
                        statement.P(9, uploadResult.errorType)
                        return
                    }
                } else {
                    statement.x(6)
                    statement.x(7)
                    statement.x(8)
                    statement.x(9)
                    return
                }
            }

            1 -> {
                entity as ParticipantChangedEntry2
                statement.P(1, entity.entryId)
                statement.P(
                    2,
                    ParticipantChangedDao.operationToString(
                        converters as ParticipantChangedDao,
                        entity.operation
                    )
                )
                statement.P(3, entity.displayName)
                // unitId fills the fourth placeholder, which the SQL wraps in nullif(?, 0), so a
                // unitId of 0 is stored as NULL while 7 is stored as 7.
                statement.u(4, entity.unitId)
                return
            }

            2 -> {
                entity as DatabasePreChatField
                // fieldName fills the column called name, and labels.display fills the display
                // column at position 11.
                statement.P(1, entity.fieldName)
                statement.u(2, entity.order.toLong())
                statement.P(
                    3,
                    PreChatFieldDao.fieldTypeToString(converters as PreChatFieldDao, entity.fieldType)
                )
                // Booleans are stored as integers: required = true binds 1 and false binds 0;
                // isHidden at position 8 follows the same rule.
                statement.u(4, if (entity.required) 1L else 0L)
                statement.u(5, entity.maxLength.toLong())
                statement.P(6, entity.userInput)
                statement.P(
                    7,
                    PreChatFieldDao.errorTypeToString(converters as PreChatFieldDao, entity.errorType)
                )
                statement.u(8, if (entity.isHidden) 1L else 0L)
                // conversationId is bound as bytes from convertUUIDToByte, the same encoding the
                // else branch uses for its conversationId.
                statement.v(
                    9,
                    androidx.room.util.convertUUIDToByte(entity.conversationId)
                )
                if (entity.choiceListId == null) {
                    statement.x(10)
                } else {
                    statement.P(10, entity.choiceListId)
                }
                statement.P(11, entity.labels.display)
                return
            }

            3 -> {
                entity as DatabaseRoutingResult
                statement.P(1, entity.id)
                statement.P(2, entity.recordId)
                statement.P(
                    3,
                    RoutingRepository.routingFailureTypeName(
                        converters as RoutingRepository,
                        entity.failureType
                    )
                )
                statement.P(
                    4,
                    RoutingRepository.routingTypeName(converters as RoutingRepository, entity.routingType)
                )
                statement.P(5, entity.failureReason)
                statement.P(6, entity.parentEntryId)
                val ewtResult = entity.estimatedWaitTime
                // With no estimatedWaitTime at all, both wait-time columns 7 and 8 take the x
                // call.
                if (ewtResult != null) {
                    val isEwtRequested = ewtResult.isEWTRequested
                    // isEWTRequested is a nullable Boolean with three outcomes: true binds 1,
                    // false binds 0, and null leaves ewtAsLong null, so column 7 takes the x call.
                    val ewtAsLong = isEwtRequested?.let { if (it) 1L else 0L }
                    if (ewtAsLong == null) {
                        statement.x(7)
                    } else {
                        statement.u(7, ewtAsLong)
                    }
                    val ewtInSeconds = ewtResult.estimatedWaitTimeInSeconds?.toLong()
                    if (ewtInSeconds == null) {
                        statement.x(8)
                    } else {
                        statement.u(8, ewtInSeconds)
                    }
                    return
                } else {
                    statement.x(7)
                    statement.x(8)
                    return
                }
            }

            4 -> {
                entity as DatabaseRoutingWorkResult
                statement.P(1, entity.id)
                statement.P(
                    2,
                    WorkTypeDao.workTypeToString(converters as WorkTypeDao, entity.workType)
                )
                statement.P(3, entity.parentEntryId)
                return
            }

            else -> {
                // The fallback writes DatabaseSessionStatusChanged; sessionStatus and the optional
                // sessionStatusPrev go through the same SessionDao conversion, so a previous
                // status is stored in the same string form as the current one.
                entity as ConnectionParams
                statement.P(1, entity.id)
                statement.P(2, entity.sessionId)
                statement.P(3, entity.channelAddressIdentifier)
                statement.v(4, androidx.room.util.convertUUIDToByte(entity.conversationId))
                statement.P(5, SessionDao.statusToString(converters as SessionDao, entity.sessionStatus))
                statement.u(6, entity.sessionStartTime)
                if (entity.sessionStatusPrev == null) {
                    statement.x(7)
                } else {
                    statement.P(
                        7, SessionDao.statusToString(converters, entity.sessionStatusPrev)
                    )
                }
                if (entity.sessionEndTime == null) {
                    statement.x(8)
                } else {
                    statement.u(8, entity.sessionEndTime)
                }
                if (entity.sessionEndedByRole == null) {
                    statement.x(9)
                } else {
                    statement.P(9, entity.sessionEndedByRole)
                }
                statement.P(10, entity.parentEntryId)
            }
        }
    }

    /**
     * Returns the SQL whose placeholder order o() follows for the same entityKind; with OR IGNORE,
     * a row that conflicts with an existing key or constraint is skipped rather than raising an
     * error.
     */
    override fun w(): String {
        return when (entityKind) {
            0 -> "INSERT OR IGNORE INTO `DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`,`resultType`,`referenceId`,`errorMessage`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?)"
            1 -> "INSERT OR IGNORE INTO `DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) VALUES (?,?,?,nullif(?, 0))"
            2 -> "INSERT OR IGNORE INTO `DatabasePreChatField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
            3 -> "INSERT OR IGNORE INTO `DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?)"
            4 -> "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)"
            else -> "INSERT OR IGNORE INTO `DatabaseSessionStatusChanged` (`id`,`sessionId`,`channelAddressIdentifier`,`conversationId`,`sessionStatus`,`sessionStartTime`,`sessionStatusPrev`,`sessionEndTime`,`sessionEndedByRole`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        }
    }
}
