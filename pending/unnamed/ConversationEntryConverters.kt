/*
 * Reads conversation entries and their nested parts out of a Room-managed SQLite database, and
 * writes new entries through an insert adapter. Each load method takes an open connection and a
 * map whose keys are parent IDs and whose values start as null or as empty lists. It binds the
 * keys into one IN (...) query, converts each row and stores the result back into that same map.
 * Loaders whose rows own children step their statement twice: the first pass gathers child keys
 * into fresh maps, the statement is reset, the child loaders fill those maps, and the second pass
 * builds the combined objects, so the child loaders must finish before that pass. Stored enum
 * names come back through the companion's string converters, which throw on any spelling they do
 * not list, and maps with more than 999 keys are split into chunks by Room's recursive fetch
 * helpers.
 */
package unnamed

import android.net.Uri
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import java.util.UUID

/**
 * Holds the RoomDatabase only for addConversationEntry. Every load method instead works on the
 * SQLiteConnection its caller passes in, so the loaders run inside whatever connection scope or
 * transaction the caller already holds. addConversationEntry is marked override, so its signature
 * is fixed by a supertype reached through BaseTb1Adapter.
 */
class ConversationEntryConverters(private val database: RoomDatabase) : BaseTb1Adapter() {
    /**
     * Built from the same adapter class as entryInsertionAdapter and also given this instance. It
     * differs only in the second constructor argument, which is 1 here and 0 there.
     */
    private val entryDeletionAdapter = ConversationEntryInsertAdapter(this, 1)

    /**
     * addConversationEntry hands every entry to this adapter. It is created once, together with
     * the converter instance, and reused for each insert.
     */
    private val entryInsertionAdapter = ConversationEntryInsertAdapter(this, 0)

    /**
     * String-to-enum converters shared by the loaders below, which call them by their backticked
     * names. Each one compares the stored text with exact, case-sensitive spellings, so "message"
     * does not match "Message". Any unlisted text raises IllegalArgumentException. No loader
     * catches it, so one bad row aborts the whole load once its finally block has closed the
     * statement.
     */
    companion object {
        // Reads the resultType column of attachment rows in loadAttachments and
        // loadAttachmentsByReply. Those loaders call it only when at least one of the four
        // upload-result columns is non-NULL, so a row with all four NULL never reaches here. For
        // example, "PendingAttachmentUploadResult" gives the pending constant, while an empty
        // string throws.
        fun toAttachmentUploadResultType(value: String): AttachmentUploadResultType =
            when (value) {
                "CompletedAttachmentUploadResult" -> AttachmentUploadResultType.CompletedAttachmentUploadResult
                "ErrorAttachmentUploadResult" -> AttachmentUploadResultType.ErrorAttachmentUploadResult
                "PendingAttachmentUploadResult" -> AttachmentUploadResultType.PendingAttachmentUploadResult
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
            }

        // Decodes the messageType column in loadMessages and loadMessagesByReplyId.
        // toConversationEntryType also accepts "StreamingToken", but the two functions return
        // constants of different enums, so the same text means different things depending on which
        // column it came from.
        fun toConversationEntryMessageType(value: String):
            Message.ConversationEntryMessageType =
            when (value) {
                "FormResponseMessage" -> Message.ConversationEntryMessageType.FormResponseMessage
                "ChoicesMessage" -> Message.ConversationEntryMessageType.ChoicesMessage
                "StaticContentMessage" -> Message.ConversationEntryMessageType.StaticContentMessage
                "StreamingToken" -> Message.ConversationEntryMessageType.StreamingToken
                "ChoicesResponseMessage" -> Message.ConversationEntryMessageType.ChoicesResponseMessage
                "FormMessage" -> Message.ConversationEntryMessageType.FormMessage
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
            }

        // Turns stored entry-type text back into a ConversationEntryType; none of the loaders in
        // this class calls it. It lists the same seventeen spellings that
        // conversationEntryTypeName produces. Passing any constant through
        // conversationEntryTypeName and then through here therefore returns that same constant,
        // and a constant added to the enum must be added to both functions.
        fun toConversationEntryType(value: String): ConversationEntryType =
            when (value) {
                "Message" -> ConversationEntryType.Message
                "ProgressIndicator" -> ConversationEntryType.ProgressIndicator
                "TypingStoppedIndicator" -> ConversationEntryType.TypingStoppedIndicator
                "UnknownEntry" -> ConversationEntryType.UnknownEntry
                "RoutingResult" -> ConversationEntryType.RoutingResult
                "MessageUpdated" -> ConversationEntryType.MessageUpdated
                "CloseConversation" -> ConversationEntryType.CloseConversation
                "QueuePosition" -> ConversationEntryType.QueuePosition
                "DeliveryAcknowledgement" -> ConversationEntryType.DeliveryAcknowledgement
                "StreamingToken" -> ConversationEntryType.StreamingToken
                "SessionStatusChanged" -> ConversationEntryType.SessionStatusChanged
                "ParticipantChanged" -> ConversationEntryType.ParticipantChanged
                "ReadAcknowledgement" -> ConversationEntryType.ReadAcknowledgement
                "TypingStartedIndicator" -> ConversationEntryType.TypingStartedIndicator
                "TypingIndicator" -> ConversationEntryType.TypingIndicator
                "RoutingWorkResult" -> ConversationEntryType.RoutingWorkResult
                "SessionContext" -> ConversationEntryType.SessionContext
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
            }

        // Decodes the errorType column read by loadFormErrors. The four accepted spellings match
        // the constant names one for one, and any other text throws and aborts that loader.
        fun toFormErrorType(value: String): FormError.ErrorType =
            when (value) {
                "InternalServerError" -> FormError.ErrorType.InternalServerError
                "InvalidFormResponse" -> FormError.ErrorType.InvalidFormResponse
                "ApiResultErrorCode" -> FormError.ErrorType.ApiResultErrorCode
                "FormRequestExpired" -> FormError.ErrorType.FormRequestExpired
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
            }

        // Decodes the resultType column of form responses. loadFormResponses checks isNull before
        // calling it, so a NULL column yields a null result type instead of reaching the throwing
        // else branch.
        fun toFormResultType(value: String): FormResult.FormResultType =
            when (value) {
                "FormErrorResult" -> FormResult.FormResultType.FormErrorResult
                "FormInputsResponse" -> FormResult.FormResultType.FormInputsResponse
                "FormRecordsResult" -> FormResult.FormResultType.FormRecordsResult
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
            }

        // Inverse of toConversationEntryType. The when has no else branch, so the compiler
        // requires a case for every constant, and adding a constant to ConversationEntryType stops
        // this from compiling until it is given a name. Example: TypingStartedIndicator gives
        // "TypingStartedIndicator", and toConversationEntryType maps that text straight back.
        fun conversationEntryTypeName(type: ConversationEntryType):
            String =
            when (type) {
                ConversationEntryType.Message -> "Message"
                ConversationEntryType.ParticipantChanged -> "ParticipantChanged"
                ConversationEntryType.TypingIndicator -> "TypingIndicator"
                ConversationEntryType.TypingStartedIndicator -> "TypingStartedIndicator"
                ConversationEntryType.TypingStoppedIndicator -> "TypingStoppedIndicator"
                ConversationEntryType.ProgressIndicator -> "ProgressIndicator"
                ConversationEntryType.DeliveryAcknowledgement -> "DeliveryAcknowledgement"
                ConversationEntryType.ReadAcknowledgement -> "ReadAcknowledgement"
                ConversationEntryType.RoutingResult -> "RoutingResult"
                ConversationEntryType.RoutingWorkResult -> "RoutingWorkResult"
                ConversationEntryType.StreamingToken -> "StreamingToken"
                ConversationEntryType.MessageUpdated -> "MessageUpdated"
                ConversationEntryType.CloseConversation -> "CloseConversation"
                ConversationEntryType.QueuePosition -> "QueuePosition"
                ConversationEntryType.SessionStatusChanged -> "SessionStatusChanged"
                ConversationEntryType.SessionContext -> "SessionContext"
                ConversationEntryType.UnknownEntry -> "UnknownEntry"
            }

        // Decodes the inputType column stored by the date picker, select and text input tables.
        // Each of those tables keeps its own copy of the type, so the loaders read the value from
        // the row rather than inferring it from the table the row came from.
        fun toInputType(value: String): Input.InputType =
            when (value) {
                "DatePickerInput" -> Input.InputType.DatePickerInput
                "OptionPickerInput" -> Input.InputType.OptionPickerInput
                "TextInput" -> Input.InputType.TextInput
                "SelectInput" -> Input.InputType.SelectInput
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
            }

        // Decodes the nullable messageReason column in both message loaders. They call it only
        // after isNull has returned false, and only the two listed spellings are accepted.
        fun toMessageReason(value: String): MessageReason {
            return when (value) {
                "AutomatedResponse" -> MessageReason.AutomatedResponse
                "Consent" -> MessageReason.Consent
                else -> throw IllegalArgumentException(
                    "Can't convert value to enum, unknown value: ${value}"
                )
            }
        }

        // Decodes the operation column read in loadParticipantsForEntries. "Unknown" is itself a
        // stored value that maps to its own constant; only text outside the three listed spellings
        // throws.
        fun toParticipantChangedOperation(value: String): ParticipantChangedOperation =
            when (value) {
                "Remove" -> ParticipantChangedOperation.Remove
                "Add" -> ParticipantChangedOperation.Add
                "Unknown" -> ParticipantChangedOperation.Unknown
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
            }

        // Decodes the failureType column in loadRoutingResults. "None" and "Unknown" are both
        // ordinary stored values with their own constants, so only text outside the five
        // spellings, such as an empty string, throws.
        fun toRoutingFailureType(value: String): RoutingFailureType =
            when (value) {
                "Cancelled" -> RoutingFailureType.Cancelled
                "SubmissionError" -> RoutingFailureType.SubmissionError
                "RoutingError" -> RoutingFailureType.RoutingError
                "None" -> RoutingFailureType.None
                "Unknown" -> RoutingFailureType.Unknown
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
            }

        // Decodes the routingType column in loadRoutingResults. The four accepted spellings
        // include "Unknown". The caller stores the result in a nullable variable, but this
        // function itself never returns null.
        fun toRoutingType(value: String): RoutingType =
            when (value) {
                "Conference" -> RoutingType.Conference
                "Initial" -> RoutingType.Initial
                "Transfer" -> RoutingType.Transfer
                "Unknown" -> RoutingType.Unknown
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
            }

        // Decodes the workType column in loadRoutingWorkResults. It accepts eight spellings,
        // including "Unknown" as an ordinary stored value.
        fun toRoutingWorkType(value: String): RoutingWorkType =
            when (value) {
                "Accepted" -> RoutingWorkType.Accepted
                "Cancelled" -> RoutingWorkType.Cancelled
                "TransferError" -> RoutingWorkType.TransferError
                "Transferred" -> RoutingWorkType.Transferred
                "Assigned" -> RoutingWorkType.Assigned
                "Declined" -> RoutingWorkType.Declined
                "Unknown" -> RoutingWorkType.Unknown
                "Closed" -> RoutingWorkType.Closed
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
            }

        // loadSessionStatusChanges uses this twice. It decodes the required sessionStatus column,
        // and also sessionStatusPrev, which is decoded only after an isNull check. Eight status
        // spellings are accepted.
        fun toSessionStatus(value: String): SessionStatus =
            when (value) {
                "Paused" -> SessionStatus.Paused
                "Consent" -> SessionStatus.Consent
                "Waiting" -> SessionStatus.Waiting
                "New" -> SessionStatus.New
                "Ended" -> SessionStatus.Ended
                "Error" -> SessionStatus.Error
                "Inactive" -> SessionStatus.Inactive
                "Active" -> SessionStatus.Active
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
            }

        // Decodes the optional textContentType column in loadTextInputs. Matching is exact, so
        // "URL" must be upper case. "EmailAddress" and "URL" also appear in toTextKeyboardType,
        // but each function returns its own enum, so the column being read decides the meaning.
        fun toTextContentType(value: String): Input.TextInput.TextContentType =
            when (value) {
                "FullStreetAddress" -> Input.TextInput.TextContentType.FullStreetAddress
                "CreditCardNumber" -> Input.TextInput.TextContentType.CreditCardNumber
                "JobTitle" -> Input.TextInput.TextContentType.JobTitle
                "FamilyName" -> Input.TextInput.TextContentType.FamilyName
                "AddressCityAndState" -> Input.TextInput.TextContentType.AddressCityAndState
                "EmailAddress" -> Input.TextInput.TextContentType.EmailAddress
                "GivenName" -> Input.TextInput.TextContentType.GivenName
                "PostalCode" -> Input.TextInput.TextContentType.PostalCode
                "OneTimeCode" -> Input.TextInput.TextContentType.OneTimeCode
                "Username" -> Input.TextInput.TextContentType.Username
                "NewPassword" -> Input.TextInput.TextContentType.NewPassword
                "TelephoneNumber" -> Input.TextInput.TextContentType.TelephoneNumber
                "URL" -> Input.TextInput.TextContentType.URL
                "Name" -> Input.TextInput.TextContentType.Name
                "Nickname" -> Input.TextInput.TextContentType.Nickname
                "CountryName" -> Input.TextInput.TextContentType.CountryName
                "AddressCity" -> Input.TextInput.TextContentType.AddressCity
                "AddressState" -> Input.TextInput.TextContentType.AddressState
                "Sublocality" -> Input.TextInput.TextContentType.Sublocality
                "NamePrefix" -> Input.TextInput.TextContentType.NamePrefix
                "MiddleName" -> Input.TextInput.TextContentType.MiddleName
                "NameSuffix" -> Input.TextInput.TextContentType.NameSuffix
                "Password" -> Input.TextInput.TextContentType.Password
                "OrganizationName" -> Input.TextInput.TextContentType.OrganizationName
                "Location" -> Input.TextInput.TextContentType.Location
                "StreetAddressLine1" -> Input.TextInput.TextContentType.StreetAddressLine1
                "StreetAddressLine2" -> Input.TextInput.TextContentType.StreetAddressLine2
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
            }

        // Decodes the optional keyboardType column in loadTextInputs. It is called only when that
        // column is not NULL, and it accepts eleven spellings.
        fun toTextKeyboardType(value: String): Input.TextInput.TextKeyboardType =
            when (value) {
                "PhonePad" -> Input.TextInput.TextKeyboardType.PhonePad
                "Default" -> Input.TextInput.TextKeyboardType.Default
                "EmailAddress" -> Input.TextInput.TextKeyboardType.EmailAddress
                "NumbersAndPunctuation" -> Input.TextInput.TextKeyboardType.NumbersAndPunctuation
                "NumberPad" -> Input.TextInput.TextKeyboardType.NumberPad
                "NamePhonePad" -> Input.TextInput.TextKeyboardType.NamePhonePad
                "URL" -> Input.TextInput.TextKeyboardType.URL
                "DecimalPad" -> Input.TextInput.TextKeyboardType.DecimalPad
                "Twitter" -> Input.TextInput.TextKeyboardType.Twitter
                "WebSearch" -> Input.TextInput.TextKeyboardType.WebSearch
                "AsciiCapable" -> Input.TextInput.TextKeyboardType.AsciiCapable
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
            }

        // Decodes the nullable valueType column of form input values in loadInputValues. A NULL
        // column bypasses this function and yields a null type.
        fun toValueType(value: String): Value.ValueType =
            when (value) {
                "DateTimeValue" -> Value.ValueType.DateTimeValue
                "UrlValue" -> Value.ValueType.UrlValue
                "IntegerValue" -> Value.ValueType.IntegerValue
                "DoubleValue" -> Value.ValueType.DoubleValue
                "StructuredValue" -> Value.ValueType.StructuredValue
                "TextValue" -> Value.ValueType.TextValue
                "DateValue" -> Value.ValueType.DateValue
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${value}")
            }
    }

    /**
     * Fills a sparse array, keyed by input-section id, with each section's date picker input. The
     * caller pre-fills the keys with null, and a key whose section has no row in
     * DatabaseDatePickerInput keeps its null. Each row is stored with put, so if two rows shared a
     * parentSectionId, the row stepped last would be the value left.
     */
    fun loadDatePickerInputs(
        _connection: SQLiteConnection,
        map: LongSparseArray<DatePickerInputEntity?>
    ) {
        // An empty key set returns before any SQL is built, so callers can pass the maps they
        // collected even when their own query matched nothing.
        if (map.isEmpty()) return

        // SQLite limits how many parameters one statement may bind, so larger maps go to Room's
        // recursiveFetchLongSparseArray. It calls this method again on chunks of at most 999 keys.
        // With the false flag, each chunk starts with null slots and the filled chunk is copied
        // back into this map. Example: 2,100 keys run as chunks of 999, 999 and 102.
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(
                map,
                false
            ) { loadDatePickerInputs(_connection, it) }
            return
        }

        // Builds the SQL text from the fixed column list, then one placeholder per key, then a
        // closing parenthesis; for three keys the tail reads IN (?,?,?). Only the placeholder
        // count varies, and the key values are bound afterwards rather than spliced into the text.
        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN ("
        )
        val __inputSize: Int = map.size()
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        // SQLite parameter indices start at 1, so the counter begins there and advances once per
        // key, keeping each bound value aligned with its placeholder.
        var _argIndex: Int = 1
        // The LongSparseArray is walked by position with keyAt, which visits keys in ascending
        // order. The order has no effect on an IN list, and every key is bound exactly once.
        for (i in 0 until map.size()) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        // Everything after binding sits inside try, so the finally block closes the statement on
        // every path. That covers the early return for a missing column, a converter exception,
        // and the normal end of the rows.
        try {
            // getColumnIndex returns -1 when the statement has no column with that name. The
            // method then returns with the map unchanged, leaving every requested section mapped
            // to null.
            val _columnIndexOfParentSectionId: Int = getColumnIndex(_stmt, "parentSectionId")
            if (_columnIndexOfParentSectionId == -1) {
                return
            }
            while (_stmt.step()) {
                // The key is read through the looked-up index, while every other value is read by
                // fixed position. Here both point at parentSectionId in position 0.
                val _tmpKey: Long = _stmt.getLong(_columnIndexOfParentSectionId)
                // A row is used only when its key is in this map. During chunking this map is the
                // current chunk, and its keys are exactly the ones bound.
                if (map.containsKey(_tmpKey)) {
                    val _tmpParentSectionId: Long
                    // The fixed positions 0 to 9 follow the order of the SELECT list. Reordering
                    // or inserting a column in the query string means shifting every index read
                    // after it.
                    _tmpParentSectionId = _stmt.getLong(0)
                    val _tmpId: String
                    _tmpId = _stmt.getText(1)
                    val _tmpLabel: String
                    _tmpLabel = _stmt.getText(2)
                    // Nullable columns are tested with isNull first, so a SQL NULL becomes a
                    // Kotlin null instead of being read as text.
                    val _tmpHintText: String?
                    if (_stmt.isNull(3)) {
                        _tmpHintText = null
                    } else {
                        _tmpHintText = _stmt.getText(3)
                    }
                    // required is stored as a nullable integer. NULL stays null, 0 becomes false,
                    // and any other value becomes true; for example, a stored 1 or 2 both read as
                    // true.
                    val _tmpRequired: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(4)) {
                        _tmp_1 = null
                    } else {
                        // The stored integer is read as a Long and narrowed with toInt, which
                        // keeps only the low 32 bits before the non-zero test.
                        _tmp_1 = _stmt.getLong(4).toInt()
                    }
                    _tmpRequired = _tmp_1?.let { it != 0 }
                    val _tmpDateFormat: String?
                    if (_stmt.isNull(5)) {
                        _tmpDateFormat = null
                    } else {
                        _tmpDateFormat = _stmt.getText(5)
                    }
                    val _tmpStartDate: String?
                    if (_stmt.isNull(6)) {
                        _tmpStartDate = null
                    } else {
                        _tmpStartDate = _stmt.getText(6)
                    }
                    val _tmpMinimumDate: String?
                    if (_stmt.isNull(7)) {
                        _tmpMinimumDate = null
                    } else {
                        _tmpMinimumDate = _stmt.getText(7)
                    }
                    val _tmpMaximumDate: String?
                    if (_stmt.isNull(8)) {
                        _tmpMaximumDate = null
                    } else {
                        _tmpMaximumDate = _stmt.getText(8)
                    }
                    val _tmpInputType: Input.InputType
                    // inputType is required. An unlisted spelling throws here, leaving the keys
                    // already processed filled and the rest still null.
                    _tmpInputType = `toInputType`(_stmt.getText(9))
                    val _item_1: DatePickerInputEntity = DatePickerInputEntity(
                        _tmpParentSectionId,
                        _tmpId,
                        _tmpLabel,
                        _tmpHintText,
                        _tmpRequired,
                        _tmpDateFormat,
                        _tmpStartDate,
                        _tmpMinimumDate,
                        _tmpMaximumDate,
                        _tmpInputType
                    )
                    // put replaces the null placeholder that the caller inserted for this section
                    // id.
                    map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads the participant-changed rows of DatabaseEntries for each entry id and appends one
     * DatabaseEntriesWithRelated per row to that id's list. Each row is combined with two nested
     * relations gathered in a first pass. One is the participant reached through the row's unitId,
     * which must exist. The other is the optional participant menu keyed by the same entry id.
     */
    fun loadParticipantsForEntries(
        _connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<DatabaseEntriesWithRelated>>
    ) {
        if (map.isEmpty()) return

        // With the true flag, Room's chunking passes this map's own list objects into each chunk.
        // Rows appended by the recursive call therefore land directly in the caller's lists, and
        // nothing needs copying back.
        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                true
            ) { loadParticipantsForEntries(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN ("
        )
        // The IN list gets one placeholder per key. The chunk check above leaves at most 999 keys
        // here, so the statement stays within the parameter limit.
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        // ArrayMap keys are bound in the map's iteration order, each key filling the next
        // placeholder, so the number of bind calls always equals __inputSize.
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfEntryId: Int = getColumnIndex(_stmt, "entryId")
            if (_columnIndexOfEntryId == -1) {
                return
            }
            // Fresh maps for the two nested relations, one keyed by the numeric unitId and one by
            // entry id. The first pass only records keys, with null values for the nested loaders
            // to fill.
            val _collectionUnitId: LongSparseArray<DatabaseParticipant?> = LongSparseArray()
            val _collectionParticipantMenu: ArrayMap<String, ParticipantMenuWithRelated?> =
                ArrayMap()
            // First pass over the rows collects the unitId from position 3 and the entry id from
            // position 0. Repeated keys collapse, so two rows with unitId 7 cause only one lookup
            // for 7.
            while (_stmt.step()) {
                val _item_1: Long
                _item_1 = _stmt.getLong(3)
                _collectionUnitId.put(_item_1, null)
                val _item_2: String
                _item_2 = _stmt.getText(0)
                _collectionParticipantMenu.put(_item_2, null)
            }
            // reset rewinds the same prepared statement to before its first row without clearing
            // its bindings. The second pass therefore sees the same rows without binding the keys
            // again.
            _stmt.reset()
            // Both nested loaders must run before the second pass, which reads the values they
            // store. They fill separate maps, so their order relative to each other does not
            // matter. Each prepares its own statement on the same connection while this one is
            // still open.
            loadParticipantsByUnit(_connection, _collectionUnitId)
            loadParticipantMenus(_connection, _collectionParticipantMenu)
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfEntryId)
                // Rows whose entry id is not in the caller's map are skipped. For a matching id,
                // every row is appended, so an id with three rows ends up with three list items.
                val _grandparentContainer: MutableList<DatabaseEntriesWithRelated>? = map[_tmpKey]
                if (_grandparentContainer != null) {
                    val _childContainer: ParticipantChangedEntry
                    val _tmpEntryId: String
                    _tmpEntryId = _stmt.getText(0)
                    val _tmpOperation: ParticipantChangedOperation
                    // Decoded through the companion converter, so an unknown operation text aborts
                    // the load here.
                    _tmpOperation = `toParticipantChangedOperation`(_stmt.getText(1))
                    val _tmpDisplayName: String
                    _tmpDisplayName = _stmt.getText(2)
                    val _tmpUnitId: Long
                    _tmpUnitId = _stmt.getLong(3)
                    // The fixed positions 0 to 3 match the four columns of the SELECT, in the same
                    // order the constructor takes them.
                    _childContainer = ParticipantChangedEntry(
                        _tmpEntryId,
                        _tmpOperation,
                        _tmpDisplayName,
                        _tmpUnitId
                    )
                    val _tmpParticipant: DatabaseParticipant
                    // The participant is looked up by the row's unitId in the map that
                    // loadParticipantsByUnit filled. It stays null when no cross-reference row
                    // links that unitId to a participant. error then throws IllegalStateException,
                    // aborting the whole load rather than building an entry without a participant.
                    val _tmp_1: DatabaseParticipant?
                    _tmp_1 = _collectionUnitId[_stmt.getLong(3)]
                    if (_tmp_1 == null) {
                        error(
                            "Relationship item 'participant' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'unitId' and entityColumn named 'subject'."
                        )
                    } else {
                        _tmpParticipant = _tmp_1
                    }
                    val _tmpParticipantMenu: ParticipantMenuWithRelated?
                    _tmpParticipantMenu = _collectionParticipantMenu[_stmt.getText(0)]
                    val _item_5: DatabaseEntriesWithRelated = DatabaseEntriesWithRelated(
                        _childContainer,
                        _tmpParticipant,
                        _tmpParticipantMenu
                    )
                    _grandparentContainer.add(_item_5)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends every DatabaseErrorDetail row to the list of its parentErrorMessageId. It has no
     * nested relations, so a single pass is enough. loadErrorMessages supplies the map with one
     * empty list per error message.
     */
    fun loadErrorDetails(
        _connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<DatabaseErrorDetail>>
    ) {
        if (map.isEmpty()) return

        // The true flag makes each chunk share the caller's list objects, so rows appended within
        // a chunk show up in the caller's map without a copy.
        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                true
            ) { loadErrorDetails(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentErrorMessageId`,`errorMessage`,`id` FROM `DatabaseErrorDetail` WHERE `parentErrorMessageId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentErrorMessageId: Int = getColumnIndex(_stmt, "parentErrorMessageId")
            if (_columnIndexOfParentErrorMessageId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentErrorMessageId)
                // A null lookup means the row's parent id was not requested. Otherwise the row is
                // appended, and the list keeps the order SQLite returns since the query has no
                // ORDER BY.
                val _tmpRelation: MutableList<DatabaseErrorDetail>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: DatabaseErrorDetail
                    val _tmpParentErrorMessageId: String
                    _tmpParentErrorMessageId = _stmt.getText(0)
                    val _tmpErrorMessage: String
                    _tmpErrorMessage = _stmt.getText(1)
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(2)
                    // The three values are passed in SELECT order: parent id, message text, then
                    // the numeric id.
                    _item_1 = DatabaseErrorDetail(_tmpParentErrorMessageId, _tmpErrorMessage, _tmpId)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one error message for each parent entry id, together with the list of
     * details that belongs to it. Keys without a DatabaseErrorMessage row keep their null value.
     */
    fun loadErrorMessages(
        _connection: SQLiteConnection,
        map: ArrayMap<String, DatabaseErrorMessageWithRelated?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadErrorMessages(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentEntryId`,`title`,`errorCode` FROM `DatabaseErrorMessage` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            // The first pass creates one detail list per error message, keyed by the message's
            // parentEntryId, so each assembled message carries a list even when it has no details.
            val _collectionErrorDetails: ArrayMap<String, MutableList<DatabaseErrorDetail>> =
                ArrayMap()
            while (_stmt.step()) {
                val _item: String
                _item = _stmt.getText(0)
                // The containsKey check creates a list only the first time a parent id is seen.
                if (!_collectionErrorDetails.containsKey(_item)) {
                    _collectionErrorDetails.put(_item, mutableListOf())
                }
            }
            _stmt.reset()
            // Details are appended into those lists here, before the second pass reads them back.
            loadErrorDetails(_connection, _collectionErrorDetails)
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _childContainer: DatabaseErrorMessage
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(0)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(1)
                    val _tmpErrorCode: String
                    _tmpErrorCode = _stmt.getText(2)
                    _childContainer = DatabaseErrorMessage(_tmpParentEntryId, _tmpTitle, _tmpErrorCode)
                    val _tmpErrorDetails: MutableList<DatabaseErrorDetail>
                    // getValue throws when the key is absent, but here it always finds one. The
                    // first pass inserted every parentEntryId these rows return, and the reset
                    // statement yields the same rows.
                    _tmpErrorDetails = _collectionErrorDetails.getValue(_stmt.getText(0))
                    val _item_2: DatabaseErrorMessageWithRelated = DatabaseErrorMessageWithRelated(
                        _childContainer,
                        _tmpErrorDetails
                    )
                    // Overwrites the null slot. If two message rows shared a parentEntryId, the
                    // later row would be the one kept.
                    map[_tmpKey] = _item_2
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one experience type for each parent entry id; this loader has no nested
     * relations.
     */
    fun loadExperienceTypes(
        _connection: SQLiteConnection,
        map: ArrayMap<String, DatabaseExperienceType?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadExperienceTypes(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentEntryId`,`message`,`values` FROM `DatabaseExperienceType` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseExperienceType
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(0)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(1)
                    val _tmpValues: String
                    _tmpValues = _stmt.getText(2)
                    val _tmpValues_1: List<String>?
                    _tmpValues_1 = EnumConverter.parseList(_tmpValues)
                    // The constructor takes the parsed values before the message, the reverse of
                    // their column positions 2 and 1.
                    _item_1 = DatabaseExperienceType(_tmpParentEntryId, _tmpValues_1, _tmpMessage)
                    map[_tmpKey] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one experience type choices for each parent entry id. Three of its seven
     * columns, message, targetProperty and sourceType, may be NULL.
     */
    fun loadExperienceTypeChoices(
        _connection: SQLiteConnection,
        map: ArrayMap<String, DatabaseExperienceTypeChoices?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadExperienceTypeChoices(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `id`,`parentEntryId`,`message`,`targetType`,`targetProperty`,`sourceType`,`optionType` FROM `DatabaseExperienceTypeChoices` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // parentEntryId sits at position 1 here, after id, so the looked-up index is 1, while
            // the entity's own fields are read at fixed positions 0 to 6.
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseExperienceTypeChoices
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(1)
                    val _tmpMessage: String?
                    if (_stmt.isNull(2)) {
                        _tmpMessage = null
                    } else {
                        _tmpMessage = _stmt.getText(2)
                    }
                    val _tmpTargetType: String
                    _tmpTargetType = _stmt.getText(3)
                    val _tmpTargetProperty: String?
                    if (_stmt.isNull(4)) {
                        _tmpTargetProperty = null
                    } else {
                        _tmpTargetProperty = _stmt.getText(4)
                    }
                    val _tmpSourceType: String?
                    if (_stmt.isNull(5)) {
                        _tmpSourceType = null
                    } else {
                        _tmpSourceType = _stmt.getText(5)
                    }
                    val _tmpOptionType: String
                    _tmpOptionType = _stmt.getText(6)
                    _item_1 = DatabaseExperienceTypeChoices(
                        _tmpId,
                        _tmpParentEntryId,
                        _tmpMessage,
                        _tmpTargetType,
                        _tmpTargetProperty,
                        _tmpSourceType,
                        _tmpOptionType
                    )
                    map[_tmpKey] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one experience type response for each parent entry id. It decodes the
     * response type inline and parses the selected values list.
     */
    fun loadExperienceTypeResponses(
        _connection: SQLiteConnection,
        map: ArrayMap<String, DatabaseExperienceTypeResponse?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadExperienceTypeResponses(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `id`,`parentEntryId`,`responseType`,`selectedValues` FROM `DatabaseExperienceTypeResponse` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseExperienceTypeResponse
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(1)
                    val _tmpResponseType: ExperienceTypeChoicesResponse.ExperienceTypeResponseType
                    val _text: String
                    _text = _stmt.getText(2)
                    // Only one response type spelling exists, so the converter is a single
                    // comparison, and any other stored text throws IllegalArgumentException.
                    _tmpResponseType = if (_text == "ExperienceTypeChoicesResponseSelection") {
                        ExperienceTypeChoicesResponse.ExperienceTypeResponseType.ExperienceTypeChoicesResponseSelection
                    } else {
                        throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: ".plus(
                                _text
                            )
                        )
                    }
                    val _tmpSelectedValues: String
                    _tmpSelectedValues = _stmt.getText(3)
                    val _tmpSelectedValues_1: List<String>?
                    _tmpSelectedValues_1 = EnumConverter.parseList(_tmpSelectedValues)
                    _item_1 = DatabaseExperienceTypeResponse(
                        _tmpId,
                        _tmpParentEntryId,
                        _tmpResponseType,
                        _tmpSelectedValues_1
                    )
                    map[_tmpKey] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends every DatabaseFormError row to the list of its parentEntryId. loadFormResponses
     * passes one empty list per form response, so a response with no errors keeps an empty list.
     */
    fun loadFormErrors(
        _connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<FormErrorEntry>>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                true
            ) { loadFormErrors(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                val _tmpRelation: MutableList<FormErrorEntry>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: FormErrorEntry
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(0)
                    val _tmpErrorType: FormError.ErrorType
                    // An error type spelling outside toFormErrorType's four values aborts the load
                    // here.
                    _tmpErrorType = `toFormErrorType`(_stmt.getText(1))
                    val _tmpErrorMessage: String
                    _tmpErrorMessage = _stmt.getText(2)
                    // errorCode is the only optional column; errorMessage above is read as
                    // required text.
                    val _tmpErrorCode: String?
                    if (_stmt.isNull(3)) {
                        _tmpErrorCode = null
                    } else {
                        _tmpErrorCode = _stmt.getText(3)
                    }
                    _item_1 = FormErrorEntry(_tmpParentEntryId, _tmpErrorType, _tmpErrorMessage, _tmpErrorCode)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one form inputs for each parent entry id. It attaches the list of input
     * sections that loadSingleInputSections loads for the same id.
     */
    fun loadFormInputs(
        _connection: SQLiteConnection,
        map: ArrayMap<String, DatabaseFormInputsWithRelated?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadFormInputs(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentEntryId`,`formTitle`,`message`,`inputs`,`confirmMessage`,`type` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            // Section lists are keyed by the form's parentEntryId, which is how sections are
            // matched to forms.
            val _collectionInputs: ArrayMap<String, MutableList<SingleInputSectionWithRelated>> =
                ArrayMap()
            while (_stmt.step()) {
                val _item: String
                _item = _stmt.getText(0)
                if (!_collectionInputs.containsKey(_item)) {
                    _collectionInputs.put(_item, mutableListOf())
                }
            }
            _stmt.reset()
            // Sections are loaded here before the second pass, and through them their select, date
            // picker and text inputs.
            loadSingleInputSections(_connection, _collectionInputs)
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _childContainer: DatabaseFormInputs
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(0)
                    val _tmpFormTitle: String
                    _tmpFormTitle = _stmt.getText(1)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(2)
                    val _tmpInputs: List<String>?
                    val _tmp: String?
                    if (_stmt.isNull(3)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(3)
                    }
                    // parseList receives null when the inputs column is NULL, and whatever it
                    // returns for that case is stored in the entity unchanged.
                    _tmpInputs = EnumConverter.parseList(_tmp)
                    val _tmpConfirmMessage: String?
                    if (_stmt.isNull(4)) {
                        _tmpConfirmMessage = null
                    } else {
                        _tmpConfirmMessage = _stmt.getText(4)
                    }
                    // The optional form type has two accepted spellings, decoded inline. A NULL
                    // column skips the decode and leaves the type null.
                    val _tmpType: FormFormat.FormFormatType?
                    if (_stmt.isNull(5)) {
                        _tmpType = null
                    } else {
                        val _text: String
                        _text = _stmt.getText(5)
                        _tmpType = when (_text) {
                            "Inputs" -> FormFormat.FormFormatType.Inputs
                            "ExperienceType" -> FormFormat.FormFormatType.ExperienceType
                            else -> throw IllegalArgumentException(
                                "Can't convert value to enum, unknown value: ".plus(_text)
                            )
                        }
                    }
                    _childContainer = DatabaseFormInputs(
                        _tmpParentEntryId,
                        _tmpFormTitle,
                        _tmpMessage,
                        _tmpInputs,
                        _tmpConfirmMessage,
                        _tmpType
                    )
                    val _tmpInputSections: MutableList<SingleInputSectionWithRelated>
                    // A list is always present here, because the first pass added one for every
                    // parentEntryId these rows return.
                    _tmpInputSections = _collectionInputs.getValue(_stmt.getText(0))
                    val _item_5: DatabaseFormInputsWithRelated = DatabaseFormInputsWithRelated(
                        _childContainer,
                        _tmpInputSections
                    )
                    map[_tmpKey] = _item_5
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one form response for each parent entry id. It combines the response row
     * with three lists loaded separately: input values, record results and form errors. All three
     * lists are keyed by the same parentEntryId.
     */
    fun loadFormResponses(
        _connection: SQLiteConnection,
        map: ArrayMap<String, RouteSelectionState?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadFormResponses(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentEntryId`,`resultType`,`formTitle`,`inputValues` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            val _collectionInputValues: ArrayMap<String, MutableList<DatabaseFormInputValue>> =
                ArrayMap()
            val _collectionRecords: ArrayMap<String, MutableList<EntryReference2>> = ArrayMap()
            val _collectionErrors: ArrayMap<String, MutableList<FormErrorEntry>> = ArrayMap()
            // The first pass reads the parentEntryId at position 0 three times, once per nested
            // map, and gives each map one empty list per id.
            while (_stmt.step()) {
                val _item: String
                _item = _stmt.getText(0)
                if (!_collectionInputValues.containsKey(_item)) {
                    _collectionInputValues.put(_item, mutableListOf())
                }
                val _item_1: String
                _item_1 = _stmt.getText(0)
                if (!_collectionRecords.containsKey(_item_1)) {
                    _collectionRecords.put(_item_1, mutableListOf())
                }
                val _item_2: String
                _item_2 = _stmt.getText(0)
                if (!_collectionErrors.containsKey(_item_2)) {
                    _collectionErrors.put(_item_2, mutableListOf())
                }
            }
            _stmt.reset()
            // The three nested loaders each append into their own map and do not depend on one
            // another, and all three finish before the second pass reads their lists.
            // loadInputValues itself also loads the selected option items for each value.
            loadInputValues(_connection, _collectionInputValues)
            loadRecordResults(_connection, _collectionRecords)
            loadFormErrors(_connection, _collectionErrors)
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _childContainer: FormResultPayload
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(0)
                    // resultType is optional, so a NULL column gives a null type instead of
                    // reaching toFormResultType's throwing branch.
                    val _tmpResultType: FormResult.FormResultType?
                    if (_stmt.isNull(1)) {
                        _tmpResultType = null
                    } else {
                        _tmpResultType = `toFormResultType`(_stmt.getText(1))
                    }
                    val _tmpFormTitle: String?
                    if (_stmt.isNull(2)) {
                        _tmpFormTitle = null
                    } else {
                        _tmpFormTitle = _stmt.getText(2)
                    }
                    val _tmpInputValueList: List<String>?
                    val _tmp: String?
                    if (_stmt.isNull(3)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(3)
                    }
                    // The serialized input value list is parsed with the same
                    // EnumConverter.parseList used for other list columns, which receives null
                    // when the column is NULL.
                    _tmpInputValueList = EnumConverter.parseList(_tmp)
                    _childContainer = FormResultPayload(
                        _tmpParentEntryId,
                        _tmpResultType,
                        _tmpFormTitle,
                        _tmpInputValueList
                    )
                    val _tmpInputValues: MutableList<DatabaseFormInputValue>
                    // Each getValue finds a list, because all three maps received every
                    // parentEntryId in the first pass; an id with no nested rows keeps an empty
                    // list.
                    _tmpInputValues = _collectionInputValues.getValue(_stmt.getText(0))
                    val _tmpRecords: MutableList<EntryReference2>
                    _tmpRecords = _collectionRecords.getValue(_stmt.getText(0))
                    val _tmpErrors: MutableList<FormErrorEntry>
                    _tmpErrors = _collectionErrors.getValue(_stmt.getText(0))
                    val _item_7: RouteSelectionState = RouteSelectionState(
                        _childContainer,
                        _tmpInputValues,
                        _tmpRecords,
                        _tmpErrors
                    )
                    map[_tmpKey] = _item_7
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends every DatabaseInputValue row to the list of its parentEntryId and pairs it with the
     * option items selected for that value. Selected options are keyed by the value's own numeric
     * id, not by the entry id.
     */
    fun loadInputValues(
        _connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<DatabaseFormInputValue>>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                true
            ) { loadInputValues(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            val _collectionOptions: LongSparseArray<MutableList<DatabaseOptionItem>> =
                LongSparseArray()
            // The first pass collects each value's id from position 6 and gives it an empty option
            // list, so a value without selections ends up with an empty list.
            while (_stmt.step()) {
                val _item: Long
                _item = _stmt.getLong(6)
                if (!_collectionOptions.containsKey(_item)) {
                    _collectionOptions.put(_item, mutableListOf())
                }
            }
            _stmt.reset()
            // Runs the junction query over DatabaseFormOptionItemSelectionCrossRef for the
            // collected ids, before the second pass reads the lists.
            loadFormSelectionOptionItems(_connection, _collectionOptions)
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                val _tmpRelation: MutableList<DatabaseFormInputValue>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _childContainer: FormInputValue
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(0)
                    val _tmpInputValueType: InputValue.InputValueType
                    val _text: String
                    _text = _stmt.getText(1)
                    // Two input value types are decoded inline; any other text throws.
                    _tmpInputValueType = when (_text) {
                        "SingleInputValue" -> InputValue.InputValueType.SingleInputValue
                        "SelectedOptionsInputValue" -> InputValue.InputValueType.SelectedOptionsInputValue
                        else -> throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: ".plus(
                                _text
                            )
                        )
                    }
                    val _tmpInputValueId: String
                    _tmpInputValueId = _stmt.getText(2)
                    val _tmpInputValueLabel: String?
                    if (_stmt.isNull(3)) {
                        _tmpInputValueLabel = null
                    } else {
                        _tmpInputValueLabel = _stmt.getText(3)
                    }
                    val _tmpValueType: Value.ValueType?
                    if (_stmt.isNull(4)) {
                        _tmpValueType = null
                    } else {
                        _tmpValueType = `toValueType`(_stmt.getText(4))
                    }
                    val _tmpValue: String?
                    if (_stmt.isNull(5)) {
                        _tmpValue = null
                    } else {
                        _tmpValue = _stmt.getText(5)
                    }
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(6)
                    _childContainer = FormInputValue(
                        _tmpParentEntryId,
                        _tmpInputValueType,
                        _tmpInputValueId,
                        _tmpInputValueLabel,
                        _tmpValueType,
                        _tmpValue,
                        _tmpId
                    )
                    val _tmpSelectedOptions: MutableList<DatabaseOptionItem>
                    val _tmpKey_1: Long = _stmt.getLong(6)
                    // checkNotNull would throw IllegalStateException for a missing list, but the
                    // first pass created one for every id these rows return.
                    _tmpSelectedOptions = checkNotNull(_collectionOptions[_tmpKey_1])
                    val _item_3: DatabaseFormInputValue = DatabaseFormInputValue(_childContainer, _tmpSelectedOptions)
                    _tmpRelation.add(_item_3)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends every DatabaseItemWithInteractions row to its parentEntryId's list, together with
     * the option items linked to the row's itemId. loadCarousels calls it with one empty list per
     * carousel.
     */
    fun loadItemsWithInteractions(
        _connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<InteractionItemsWithRelated>>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                true
            ) { loadItemsWithInteractions(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            val _collectionOptionItems: LongSparseArray<MutableList<DatabaseOptionItem>> =
                LongSparseArray()
            while (_stmt.step()) {
                val _item: Long
                // The nested key is the numeric itemId at position 4, which loadItemOptionItems
                // matches against DatabaseItemWithInteractionsCrossRef.
                _item = _stmt.getLong(4)
                if (!_collectionOptionItems.containsKey(_item)) {
                    _collectionOptionItems.put(_item, mutableListOf())
                }
            }
            _stmt.reset()
            loadItemOptionItems(_connection, _collectionOptionItems)
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                val _tmpRelation: MutableList<InteractionItemsWithRelated>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _childContainer: DatabaseItemWithInteractions
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(0)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(1)
                    val _tmpSubTitle: String?
                    if (_stmt.isNull(2)) {
                        _tmpSubTitle = null
                    } else {
                        _tmpSubTitle = _stmt.getText(2)
                    }
                    val _tmpImageId: String
                    _tmpImageId = _stmt.getText(3)
                    val _tmpItemId: Long
                    _tmpItemId = _stmt.getLong(4)
                    _childContainer = DatabaseItemWithInteractions(
                        _tmpParentEntryId,
                        _tmpTitle,
                        _tmpSubTitle,
                        _tmpImageId,
                        _tmpItemId
                    )
                    val _tmpChild: MutableList<DatabaseOptionItem>
                    val _tmpKey_1: Long = _stmt.getLong(4)
                    // A list is present for every itemId, because the first pass created one,
                    // empty when the item has no options.
                    _tmpChild = checkNotNull(_collectionOptionItems[_tmpKey_1])
                    val _item_3: InteractionItemsWithRelated = InteractionItemsWithRelated(
                        _childContainer,
                        _tmpChild
                    )
                    _tmpRelation.add(_item_3)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one message for each entry id with all fourteen nested relations a message
     * can carry. Three of them are lists: options, choices response options and citations. The
     * other eleven are single values that stay null when their table has no row for the entry.
     */
    fun loadMessages(
        _connection: SQLiteConnection,
        map: ArrayMap<String, DatabaseMessageWithRelated?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadMessages(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised` FROM `DatabaseMessage` WHERE `entryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfEntryId: Int = getColumnIndex(_stmt, "entryId")
            if (_columnIndexOfEntryId == -1) {
                return
            }
            // Every nested map is keyed by the message's entryId, so the same id drives all
            // fourteen child queries.
            val _collectionAttachment: ArrayMap<String, DatabaseAttachment?> =
                ArrayMap()
            val _collectionOptions: ArrayMap<String, MutableList<DatabaseOptionItem>> =
                ArrayMap()
            val _collectionChoicesResponses: ArrayMap<String, MutableList<DatabaseOptionItem>> =
                ArrayMap()
            val _collectionCarousels: ArrayMap<String, DatabaseCarouselWithRelated?> =
                ArrayMap()
            val _collectionRichLinks: ArrayMap<String, DatabaseRichLink?> = ArrayMap()
            val _collectionWebViews: ArrayMap<String, DatabaseWebView?> = ArrayMap()
            val _collectionInputs: ArrayMap<String, DatabaseFormInputsWithRelated?> =
                ArrayMap()
            val _collectionFormResponse: ArrayMap<String, RouteSelectionState?> = ArrayMap()
            val _collectionCitations: ArrayMap<String, MutableList<CitationWithRelated>> =
                ArrayMap()
            val _collectionExperienceType: ArrayMap<String, DatabaseExperienceType?> =
                ArrayMap()
            val _collectionExperienceTypeChoices: ArrayMap<String, DatabaseExperienceTypeChoices?> =
                ArrayMap()
            val _collectionErrorMessage: ArrayMap<String, DatabaseErrorMessageWithRelated?> =
                ArrayMap()
            val _collectionExperienceTypeResponse: ArrayMap<String, DatabaseExperienceTypeResponse?> =
                ArrayMap()
            val _collectionCancelAction: ArrayMap<String, DatabaseCancelAction?> = ArrayMap()
            // First pass: each returned entry id goes into all fourteen maps. Single-value maps
            // get a null slot, and list maps get one empty list the first time the id is seen.
            while (_stmt.step()) {
                val _item: String
                _item = _stmt.getText(0)
                _collectionAttachment.put(_item, null)
                val _item_1: String
                _item_1 = _stmt.getText(0)
                if (!_collectionOptions.containsKey(_item_1)) {
                    _collectionOptions.put(_item_1, mutableListOf())
                }
                val _item_2: String
                _item_2 = _stmt.getText(0)
                if (!_collectionChoicesResponses.containsKey(_item_2)) {
                    _collectionChoicesResponses.put(_item_2, mutableListOf())
                }
                val _item_3: String
                _item_3 = _stmt.getText(0)
                _collectionCarousels.put(_item_3, null)
                val _item_4: String
                _item_4 = _stmt.getText(0)
                _collectionRichLinks.put(_item_4, null)
                val _item_5: String
                _item_5 = _stmt.getText(0)
                _collectionWebViews.put(_item_5, null)
                val _item_6: String
                _item_6 = _stmt.getText(0)
                _collectionInputs.put(_item_6, null)
                val _item_7: String
                _item_7 = _stmt.getText(0)
                _collectionFormResponse.put(_item_7, null)
                val _item_8: String
                _item_8 = _stmt.getText(0)
                if (!_collectionCitations.containsKey(_item_8)) {
                    _collectionCitations.put(_item_8, mutableListOf())
                }
                val _item_9: String
                _item_9 = _stmt.getText(0)
                _collectionExperienceType.put(_item_9, null)
                val _item_10: String
                _item_10 = _stmt.getText(0)
                _collectionExperienceTypeChoices.put(_item_10, null)
                val _item_11: String
                _item_11 = _stmt.getText(0)
                _collectionErrorMessage.put(_item_11, null)
                val _item_12: String
                _item_12 = _stmt.getText(0)
                _collectionExperienceTypeResponse.put(_item_12, null)
                val _item_13: String
                _item_13 = _stmt.getText(0)
                _collectionCancelAction.put(_item_13, null)
            }
            // Rewinds the statement for the second pass; the bound entry ids stay in place.
            _stmt.reset()
            // Each child loader runs its own query and fills only its own map, so their order does
            // not matter, but all must finish before the second pass. Several recurse further.
            // Carousels load items and attachments, form inputs load sections and their inputs,
            // form responses load values, records and errors, citations load references and
            // details, and error messages load their details.
            loadAttachments(_connection, _collectionAttachment)
            loadOptionItems(_connection, _collectionOptions)
            loadChoicesResponseOptions(_connection, _collectionChoicesResponses)
            loadCarousels(_connection, _collectionCarousels)
            loadRichLinks(_connection, _collectionRichLinks)
            loadWebViews(_connection, _collectionWebViews)
            loadFormInputs(_connection, _collectionInputs)
            loadFormResponses(_connection, _collectionFormResponse)
            loadCitations(_connection, _collectionCitations)
            loadExperienceTypes(_connection, _collectionExperienceType)
            loadExperienceTypeChoices(_connection, _collectionExperienceTypeChoices)
            loadErrorMessages(_connection, _collectionErrorMessage)
            loadExperienceTypeResponses(_connection, _collectionExperienceTypeResponse)
            // Cancel actions are matched on DatabaseCancelAction.messageId, which receives these
            // entry ids as keys.
            loadCancelActions(_connection, _collectionCancelAction)
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _childContainer: ConversationEntryMessage
                    val _tmpEntryId: String
                    _tmpEntryId = _stmt.getText(0)
                    val _tmpMessageType: Message.ConversationEntryMessageType
                    val _text: String
                    _text = _stmt.getText(1)
                    // An unrecognized message type aborts the whole load here.
                    _tmpMessageType = `toConversationEntryMessageType`(_text)
                    val _tmpFormatType: MessageFormat.FormatType
                    _tmpFormatType = toFormatType(_stmt.getText(2))
                    val _tmpText: String?
                    if (_stmt.isNull(3)) {
                        _tmpText = null
                    } else {
                        _tmpText = _stmt.getText(3)
                    }
                    val _tmpInReplyToMessageId: String?
                    if (_stmt.isNull(4)) {
                        _tmpInReplyToMessageId = null
                    } else {
                        _tmpInReplyToMessageId = _stmt.getText(4)
                    }
                    val _tmpMessageReason: MessageReason?
                    if (_stmt.isNull(5)) {
                        _tmpMessageReason = null
                    } else {
                        _tmpMessageReason = `toMessageReason`(_stmt.getText(5))
                    }
                    val _tmpIdentifier: String
                    _tmpIdentifier = _stmt.getText(6)
                    // wasRevised follows the same nullable-integer rule as the other flags: NULL
                    // gives null, 0 gives false, and any other value gives true.
                    val _tmpWasRevised: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(7)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(7).toInt()
                    }
                    _tmpWasRevised = _tmp?.let { it != 0 }
                    _childContainer = ConversationEntryMessage(
                        _tmpEntryId,
                        _tmpMessageType,
                        _tmpFormatType,
                        _tmpText,
                        _tmpInReplyToMessageId,
                        _tmpMessageReason,
                        _tmpIdentifier,
                        _tmpWasRevised
                    )
                    val _tmpAttachment: DatabaseAttachment?
                    _tmpAttachment = _collectionAttachment[_stmt.getText(0)]
                    val _tmpOptions: MutableList<DatabaseOptionItem>
                    _tmpOptions = _collectionOptions.getValue(_stmt.getText(0))
                    val _tmpChoicesResponseOptions: MutableList<DatabaseOptionItem>
                    _tmpChoicesResponseOptions = _collectionChoicesResponses.getValue(_stmt.getText(0))
                    val _tmpCarousels: DatabaseCarouselWithRelated?
                    _tmpCarousels = _collectionCarousels[_stmt.getText(0)]
                    val _tmpLinks: DatabaseRichLink?
                    _tmpLinks = _collectionRichLinks[_stmt.getText(0)]
                    val _tmpWebView: DatabaseWebView?
                    _tmpWebView = _collectionWebViews[_stmt.getText(0)]
                    val _tmpFormInputs: DatabaseFormInputsWithRelated?
                    _tmpFormInputs = _collectionInputs[_stmt.getText(0)]
                    val _tmpFormResponse: RouteSelectionState?
                    _tmpFormResponse = _collectionFormResponse[_stmt.getText(0)]
                    val _tmpCitations: MutableList<CitationWithRelated>
                    _tmpCitations = _collectionCitations.getValue(_stmt.getText(0))
                    val _tmpExperienceTypes: DatabaseExperienceType?
                    _tmpExperienceTypes = _collectionExperienceType[_stmt.getText(0)]
                    val _tmpExperienceTypeChoices: DatabaseExperienceTypeChoices?
                    _tmpExperienceTypeChoices = _collectionExperienceTypeChoices[_stmt.getText(0)]
                    val _tmpErrorMessages: DatabaseErrorMessageWithRelated?
                    _tmpErrorMessages = _collectionErrorMessage[_stmt.getText(0)]
                    val _tmpExperienceTypeResponses: DatabaseExperienceTypeResponse?
                    _tmpExperienceTypeResponses =
                        _collectionExperienceTypeResponse[_stmt.getText(0)]
                    val _tmpCancelActions: DatabaseCancelAction?
                    _tmpCancelActions = _collectionCancelAction[_stmt.getText(0)]
                    // The fifteen arguments follow the order the constructor expects: the message
                    // row first, then the fourteen relations.
                    val _item_21: DatabaseMessageWithRelated = DatabaseMessageWithRelated(
                        _childContainer,
                        _tmpAttachment,
                        _tmpOptions,
                        _tmpChoicesResponseOptions,
                        _tmpCarousels,
                        _tmpLinks,
                        _tmpWebView,
                        _tmpFormInputs,
                        _tmpFormResponse,
                        _tmpCitations,
                        _tmpExperienceTypes,
                        _tmpExperienceTypeChoices,
                        _tmpErrorMessages,
                        _tmpExperienceTypeResponses,
                        _tmpCancelActions
                    )
                    // Replaces the null placeholder the caller created for this entry id.
                    map[_tmpKey] = _item_21
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Does the same assembly as loadMessages, but the map's keys are the ids being replied to, and
     * rows are matched on inReplyToMessageId. The nested relations are still keyed by each reply's
     * own entryId from position 0, so the map key and the ids used for child lookups differ. When
     * several replies point at the same id, the one stepped last is kept.
     */
    fun loadMessagesByReplyId(
        _connection: SQLiteConnection,
        map: ArrayMap<String, DatabaseMessageWithRelated?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadMessagesByReplyId(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // The key column is inReplyToMessageId at position 4, looked up by name.
            val _columnIndexOfInReplyToMessageId: Int = getColumnIndex(_stmt, "inReplyToMessageId")
            if (_columnIndexOfInReplyToMessageId == -1) {
                return
            }
            val _collectionAttachment: ArrayMap<String, DatabaseAttachment?> =
                ArrayMap()
            val _collectionOptions: ArrayMap<String, MutableList<DatabaseOptionItem>> =
                ArrayMap()
            val _collectionChoicesResponses: ArrayMap<String, MutableList<DatabaseOptionItem>> =
                ArrayMap()
            val _collectionCarousels: ArrayMap<String, DatabaseCarouselWithRelated?> =
                ArrayMap()
            val _collectionRichLinks: ArrayMap<String, DatabaseRichLink?> = ArrayMap()
            val _collectionWebViews: ArrayMap<String, DatabaseWebView?> = ArrayMap()
            val _collectionInputs: ArrayMap<String, DatabaseFormInputsWithRelated?> =
                ArrayMap()
            val _collectionFormResponse: ArrayMap<String, RouteSelectionState?> = ArrayMap()
            val _collectionCitations: ArrayMap<String, MutableList<CitationWithRelated>> =
                ArrayMap()
            val _collectionExperienceType: ArrayMap<String, DatabaseExperienceType?> =
                ArrayMap()
            val _collectionExperienceTypeChoices: ArrayMap<String, DatabaseExperienceTypeChoices?> =
                ArrayMap()
            val _collectionErrorMessage: ArrayMap<String, DatabaseErrorMessageWithRelated?> =
                ArrayMap()
            val _collectionExperienceTypeResponse: ArrayMap<String, DatabaseExperienceTypeResponse?> =
                ArrayMap()
            val _collectionCancelAction: ArrayMap<String, DatabaseCancelAction?> = ArrayMap()
            // The nested maps are filled from column 0, the reply's own entryId, not from the
            // replied-to id that serves as the map key.
            while (_stmt.step()) {
                val _item: String
                _item = _stmt.getText(0)
                _collectionAttachment.put(_item, null)
                val _item_1: String
                _item_1 = _stmt.getText(0)
                if (!_collectionOptions.containsKey(_item_1)) {
                    _collectionOptions.put(_item_1, mutableListOf())
                }
                val _item_2: String
                _item_2 = _stmt.getText(0)
                if (!_collectionChoicesResponses.containsKey(_item_2)) {
                    _collectionChoicesResponses.put(_item_2, mutableListOf())
                }
                val _item_3: String
                _item_3 = _stmt.getText(0)
                _collectionCarousels.put(_item_3, null)
                val _item_4: String
                _item_4 = _stmt.getText(0)
                _collectionRichLinks.put(_item_4, null)
                val _item_5: String
                _item_5 = _stmt.getText(0)
                _collectionWebViews.put(_item_5, null)
                val _item_6: String
                _item_6 = _stmt.getText(0)
                _collectionInputs.put(_item_6, null)
                val _item_7: String
                _item_7 = _stmt.getText(0)
                _collectionFormResponse.put(_item_7, null)
                val _item_8: String
                _item_8 = _stmt.getText(0)
                if (!_collectionCitations.containsKey(_item_8)) {
                    _collectionCitations.put(_item_8, mutableListOf())
                }
                val _item_9: String
                _item_9 = _stmt.getText(0)
                _collectionExperienceType.put(_item_9, null)
                val _item_10: String
                _item_10 = _stmt.getText(0)
                _collectionExperienceTypeChoices.put(_item_10, null)
                val _item_11: String
                _item_11 = _stmt.getText(0)
                _collectionErrorMessage.put(_item_11, null)
                val _item_12: String
                _item_12 = _stmt.getText(0)
                _collectionExperienceTypeResponse.put(_item_12, null)
                val _item_13: String
                _item_13 = _stmt.getText(0)
                _collectionCancelAction.put(_item_13, null)
            }
            _stmt.reset()
            // The child loaders run here under the same rules as in loadMessages, each keyed by
            // the replies' entry ids.
            loadAttachments(_connection, _collectionAttachment)
            loadOptionItems(_connection, _collectionOptions)
            loadChoicesResponseOptions(_connection, _collectionChoicesResponses)
            loadCarousels(_connection, _collectionCarousels)
            loadRichLinks(_connection, _collectionRichLinks)
            loadWebViews(_connection, _collectionWebViews)
            loadFormInputs(_connection, _collectionInputs)
            loadFormResponses(_connection, _collectionFormResponse)
            loadCitations(_connection, _collectionCitations)
            loadExperienceTypes(_connection, _collectionExperienceType)
            loadExperienceTypeChoices(_connection, _collectionExperienceTypeChoices)
            loadErrorMessages(_connection, _collectionErrorMessage)
            loadExperienceTypeResponses(_connection, _collectionExperienceTypeResponse)
            loadCancelActions(_connection, _collectionCancelAction)
            while (_stmt.step()) {
                // inReplyToMessageId is nullable, so the key is read only after an isNull check.
                // Rows come back through IN, which never matches NULL, and the check keeps a
                // nullable value from being used as a map key.
                val _tmpKey: String?
                if (_stmt.isNull(_columnIndexOfInReplyToMessageId)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _stmt.getText(_columnIndexOfInReplyToMessageId)
                }
                if (_tmpKey != null) {
                    if (map.containsKey(_tmpKey)) {
                        val _childContainer: ConversationEntryMessage
                        val _tmpEntryId: String
                        _tmpEntryId = _stmt.getText(0)
                        val _tmpMessageType: Message.ConversationEntryMessageType
                        val _text: String
                        _text = _stmt.getText(1)
                        _tmpMessageType = `toConversationEntryMessageType`(_text)
                        val _tmpFormatType: MessageFormat.FormatType
                        _tmpFormatType = toFormatType(_stmt.getText(2))
                        val _tmpText: String?
                        if (_stmt.isNull(3)) {
                            _tmpText = null
                        } else {
                            _tmpText = _stmt.getText(3)
                        }
                        val _tmpInReplyToMessageId: String?
                        if (_stmt.isNull(4)) {
                            _tmpInReplyToMessageId = null
                        } else {
                            _tmpInReplyToMessageId = _stmt.getText(4)
                        }
                        val _tmpMessageReason: MessageReason?
                        if (_stmt.isNull(5)) {
                            _tmpMessageReason = null
                        } else {
                            _tmpMessageReason = `toMessageReason`(_stmt.getText(5))
                        }
                        val _tmpIdentifier: String
                        _tmpIdentifier = _stmt.getText(6)
                        val _tmpWasRevised: Boolean?
                        val _tmp: Int?
                        if (_stmt.isNull(7)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(7).toInt()
                        }
                        _tmpWasRevised = _tmp?.let { it != 0 }
                        _childContainer = ConversationEntryMessage(
                            _tmpEntryId,
                            _tmpMessageType,
                            _tmpFormatType,
                            _tmpText,
                            _tmpInReplyToMessageId,
                            _tmpMessageReason,
                            _tmpIdentifier,
                            _tmpWasRevised
                        )
                        val _tmpAttachment: DatabaseAttachment?
                        _tmpAttachment = _collectionAttachment[_stmt.getText(0)]
                        val _tmpOptions: MutableList<DatabaseOptionItem>
                        _tmpOptions = _collectionOptions.getValue(_stmt.getText(0))
                        val _tmpChoicesResponseOptions: MutableList<DatabaseOptionItem>
                        _tmpChoicesResponseOptions = _collectionChoicesResponses.getValue(_stmt.getText(0))
                        val _tmpCarousels: DatabaseCarouselWithRelated?
                        _tmpCarousels = _collectionCarousels[_stmt.getText(0)]
                        val _tmpLinks: DatabaseRichLink?
                        _tmpLinks = _collectionRichLinks[_stmt.getText(0)]
                        val _tmpWebView: DatabaseWebView?
                        _tmpWebView = _collectionWebViews[_stmt.getText(0)]
                        val _tmpFormInputs: DatabaseFormInputsWithRelated?
                        _tmpFormInputs = _collectionInputs[_stmt.getText(0)]
                        val _tmpFormResponse: RouteSelectionState?
                        _tmpFormResponse = _collectionFormResponse[_stmt.getText(0)]
                        val _tmpCitations: MutableList<CitationWithRelated>
                        _tmpCitations = _collectionCitations.getValue(_stmt.getText(0))
                        val _tmpExperienceTypes: DatabaseExperienceType?
                        _tmpExperienceTypes = _collectionExperienceType[_stmt.getText(0)]
                        val _tmpExperienceTypeChoices: DatabaseExperienceTypeChoices?
                        _tmpExperienceTypeChoices =
                            _collectionExperienceTypeChoices[_stmt.getText(0)]
                        val _tmpErrorMessages: DatabaseErrorMessageWithRelated?
                        _tmpErrorMessages = _collectionErrorMessage[_stmt.getText(0)]
                        val _tmpExperienceTypeResponses: DatabaseExperienceTypeResponse?
                        _tmpExperienceTypeResponses =
                            _collectionExperienceTypeResponse[_stmt.getText(0)]
                        val _tmpCancelActions: DatabaseCancelAction?
                        _tmpCancelActions = _collectionCancelAction[_stmt.getText(0)]
                        val _item_21: DatabaseMessageWithRelated = DatabaseMessageWithRelated(
                            _childContainer,
                            _tmpAttachment,
                            _tmpOptions,
                            _tmpChoicesResponseOptions,
                            _tmpCarousels,
                            _tmpLinks,
                            _tmpWebView,
                            _tmpFormInputs,
                            _tmpFormResponse,
                            _tmpCitations,
                            _tmpExperienceTypes,
                            _tmpExperienceTypeChoices,
                            _tmpErrorMessages,
                            _tmpExperienceTypeResponses,
                            _tmpCancelActions
                        )
                        // Stores the reply under the id it answers, replacing the null slot the
                        // caller created.
                        map[_tmpKey] = _item_21
                    }
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends every DatabaseOptionItem row to the list of its parentId. In this class, both
     * message entry ids and participant menu entry ids are used as parentId keys.
     */
    fun loadOptionItems(
        _connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<DatabaseOptionItem>>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                true
            ) { loadOptionItems(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`experienceTypeValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentId: Int = getColumnIndex(_stmt, "parentId")
            if (_columnIndexOfParentId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentId)
                val _tmpRelation: MutableList<DatabaseOptionItem>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: DatabaseOptionItem
                    val _tmpOptionId: String
                    _tmpOptionId = _stmt.getText(0)
                    val _tmpTitle: String?
                    if (_stmt.isNull(1)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(1)
                    }
                    val _tmpType: MessageFormat.FormatType
                    _tmpType = toFormatType(_stmt.getText(2))
                    val _tmpSortId: Int
                    // sortId is carried into the item as read. The query has no ORDER BY, so the
                    // list keeps SQLite's row order, and this method does no sorting.
                    _tmpSortId = _stmt.getLong(3).toInt()
                    val _tmpOptionValue: String?
                    if (_stmt.isNull(4)) {
                        _tmpOptionValue = null
                    } else {
                        _tmpOptionValue = _stmt.getText(4)
                    }
                    val _tmpExperienceTypeValue: List<String>?
                    val _tmp: String?
                    if (_stmt.isNull(5)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(5)
                    }
                    // experienceTypeValue is optional, and parseList is given null when the column
                    // is NULL.
                    _tmpExperienceTypeValue = EnumConverter.parseList(_tmp)
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(6)
                    _item_1 = DatabaseOptionItem(
                        _tmpOptionId,
                        _tmpTitle,
                        _tmpType,
                        _tmpSortId,
                        _tmpOptionValue,
                        _tmpExperienceTypeValue,
                        _tmpParentId
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads the option items chosen in a choices response by joining DatabaseChoicesResponse to
     * DatabaseOptionItem on optionId. Each joined item is appended to the list of the response's
     * entryId. One junction row yields one item, so an option linked twice to the same entry would
     * appear twice.
     */
    fun loadChoicesResponseOptions(
        _connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<DatabaseOptionItem>>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                true
            ) { loadChoicesResponseOptions(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // The junction's entryId is appended as the eighth selected column, so its position is
            // fixed at 7 and no name lookup is needed. The seven option columns before it keep the
            // same positions as in loadOptionItems.
            val _columnIndexOfChoicesResponseEntryId: Int = 7
            while (_stmt.step()) {
                val _tmpKey: String
                // The key comes from the junction column, while the item's own parentId from
                // position 6 is stored unchanged in the entity.
                _tmpKey = _stmt.getText(_columnIndexOfChoicesResponseEntryId)
                val _tmpRelation: MutableList<DatabaseOptionItem>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: DatabaseOptionItem
                    val _tmpOptionId: String
                    _tmpOptionId = _stmt.getText(0)
                    val _tmpTitle: String?
                    if (_stmt.isNull(1)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(1)
                    }
                    val _tmpType: MessageFormat.FormatType
                    _tmpType = toFormatType(_stmt.getText(2))
                    val _tmpSortId: Int
                    _tmpSortId = _stmt.getLong(3).toInt()
                    val _tmpOptionValue: String?
                    if (_stmt.isNull(4)) {
                        _tmpOptionValue = null
                    } else {
                        _tmpOptionValue = _stmt.getText(4)
                    }
                    val _tmpExperienceTypeValue: List<String>?
                    val _tmp: String?
                    if (_stmt.isNull(5)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(5)
                    }
                    _tmpExperienceTypeValue = EnumConverter.parseList(_tmp)
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(6)
                    _item_1 = DatabaseOptionItem(
                        _tmpOptionId,
                        _tmpTitle,
                        _tmpType,
                        _tmpSortId,
                        _tmpOptionValue,
                        _tmpExperienceTypeValue,
                        _tmpParentId
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads option items for carousel items through DatabaseItemWithInteractionsCrossRef, keyed by
     * itemId. The join is on parentId rather than optionId, so one junction row brings in every
     * option item sharing that parentId. A cross-reference to a parentId with three options adds
     * three items to the list.
     */
    fun loadItemOptionItems(
        _connection: SQLiteConnection,
        map: LongSparseArray<MutableList<DatabaseOptionItem>>
    ) {
        if (map.isEmpty()) return

        if (map.size() > 999) {
            recursiveFetchLongSparseArray(
                map,
                true
            ) { loadItemOptionItems(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN ("
        )
        val __inputSize: Int = map.size()
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (i in 0 until map.size()) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            // The junction itemId is the eighth selected column, read at fixed position 7 as a
            // Long key.
            val _columnIndexOfItemEntryItemId: Int = 7
            while (_stmt.step()) {
                val _tmpKey: Long
                _tmpKey = _stmt.getLong(_columnIndexOfItemEntryItemId)
                val _tmpRelation: MutableList<DatabaseOptionItem>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: DatabaseOptionItem
                    val _tmpOptionId: String
                    _tmpOptionId = _stmt.getText(0)
                    val _tmpTitle: String?
                    if (_stmt.isNull(1)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(1)
                    }
                    val _tmpType: MessageFormat.FormatType
                    _tmpType = toFormatType(_stmt.getText(2))
                    val _tmpSortId: Int
                    _tmpSortId = _stmt.getLong(3).toInt()
                    val _tmpOptionValue: String?
                    if (_stmt.isNull(4)) {
                        _tmpOptionValue = null
                    } else {
                        _tmpOptionValue = _stmt.getText(4)
                    }
                    val _tmpExperienceTypeValue: List<String>?
                    val _tmp: String?
                    if (_stmt.isNull(5)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(5)
                    }
                    _tmpExperienceTypeValue = EnumConverter.parseList(_tmp)
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(6)
                    _item_1 = DatabaseOptionItem(
                        _tmpOptionId,
                        _tmpTitle,
                        _tmpType,
                        _tmpSortId,
                        _tmpOptionValue,
                        _tmpExperienceTypeValue,
                        _tmpParentId
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads option items for select input sections through DatabaseFormOptionItemCrossRef, keyed
     * by parentSectionId. Like loadItemOptionItems, it joins on parentId, so every option under a
     * linked parentId is added.
     */
    fun loadFormSectionOptionItems(
        _connection: SQLiteConnection,
        map: LongSparseArray<MutableList<DatabaseOptionItem>>
    ) {
        if (map.isEmpty()) return

        if (map.size() > 999) {
            recursiveFetchLongSparseArray(
                map,
                true
            ) { loadFormSectionOptionItems(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN ("
        )
        val __inputSize: Int = map.size()
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (i in 0 until map.size()) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            // parentSectionId from the junction is read at fixed position 7 and matched against
            // the sparse array's Long keys.
            val _columnIndexOfItemEntryParentSectionId: Int = 7
            while (_stmt.step()) {
                val _tmpKey: Long
                _tmpKey = _stmt.getLong(_columnIndexOfItemEntryParentSectionId)
                val _tmpRelation: MutableList<DatabaseOptionItem>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: DatabaseOptionItem
                    val _tmpOptionId: String
                    _tmpOptionId = _stmt.getText(0)
                    val _tmpTitle: String?
                    if (_stmt.isNull(1)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(1)
                    }
                    val _tmpType: MessageFormat.FormatType
                    _tmpType = toFormatType(_stmt.getText(2))
                    val _tmpSortId: Int
                    _tmpSortId = _stmt.getLong(3).toInt()
                    val _tmpOptionValue: String?
                    if (_stmt.isNull(4)) {
                        _tmpOptionValue = null
                    } else {
                        _tmpOptionValue = _stmt.getText(4)
                    }
                    val _tmpExperienceTypeValue: List<String>?
                    val _tmp: String?
                    if (_stmt.isNull(5)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(5)
                    }
                    _tmpExperienceTypeValue = EnumConverter.parseList(_tmp)
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(6)
                    _item_1 = DatabaseOptionItem(
                        _tmpOptionId,
                        _tmpTitle,
                        _tmpType,
                        _tmpSortId,
                        _tmpOptionValue,
                        _tmpExperienceTypeValue,
                        _tmpParentId
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads the option items selected for form input values through
     * DatabaseFormOptionItemSelectionCrossRef, keyed by the junction's id. This join is on
     * optionId, so each junction row adds exactly one item.
     */
    fun loadFormSelectionOptionItems(
        _connection: SQLiteConnection,
        map: LongSparseArray<MutableList<DatabaseOptionItem>>
    ) {
        if (map.isEmpty()) return

        if (map.size() > 999) {
            recursiveFetchLongSparseArray(
                map,
                true
            ) { loadFormSelectionOptionItems(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`experienceTypeValue` AS `experienceTypeValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN ("
        )
        val __inputSize: Int = map.size()
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (i in 0 until map.size()) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            // The junction id sits at fixed position 7, after the seven option columns.
            val _columnIndexOfFormInputValueAndOptionItemItemValue: Int = 7
            while (_stmt.step()) {
                val _tmpKey: Long
                _tmpKey = _stmt.getLong(_columnIndexOfFormInputValueAndOptionItemItemValue)
                val _tmpRelation: MutableList<DatabaseOptionItem>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: DatabaseOptionItem
                    val _tmpOptionId: String
                    _tmpOptionId = _stmt.getText(0)
                    val _tmpTitle: String?
                    if (_stmt.isNull(1)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(1)
                    }
                    val _tmpType: MessageFormat.FormatType
                    _tmpType = toFormatType(_stmt.getText(2))
                    val _tmpSortId: Int
                    _tmpSortId = _stmt.getLong(3).toInt()
                    val _tmpOptionValue: String?
                    if (_stmt.isNull(4)) {
                        _tmpOptionValue = null
                    } else {
                        _tmpOptionValue = _stmt.getText(4)
                    }
                    val _tmpExperienceTypeValue: List<String>?
                    val _tmp: String?
                    if (_stmt.isNull(5)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(5)
                    }
                    _tmpExperienceTypeValue = EnumConverter.parseList(_tmp)
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(6)
                    _item_1 = DatabaseOptionItem(
                        _tmpOptionId,
                        _tmpTitle,
                        _tmpType,
                        _tmpSortId,
                        _tmpOptionValue,
                        _tmpExperienceTypeValue,
                        _tmpParentId
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills one participant per entry id through DatabaseConversationEntryParticipantCrossRef. The
     * map holds a single value per key, so when an entry is linked to several participants, every
     * row is converted but only the last one stepped remains.
     */
    fun loadParticipants(
        _connection: SQLiteConnection,
        map: ArrayMap<String, DatabaseParticipant?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadParticipants(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // The junction entryId follows the six participant columns, so it is read at fixed
            // position 6.
            val _columnIndexOfConversationEntryParticipantCrossRefEntryId: Int = 6
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfConversationEntryParticipantCrossRefEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseParticipant
                    val _tmpSubject: String
                    _tmpSubject = _stmt.getText(0)
                    val _tmpIsLocal: Boolean
                    val _tmp: Int
                    // isLocal is a required integer flag with no null case: 0 gives false, and any
                    // other value gives true.
                    _tmp = _stmt.getLong(1).toInt()
                    _tmpIsLocal = _tmp != 0
                    val _tmpApp: String?
                    if (_stmt.isNull(2)) {
                        _tmpApp = null
                    } else {
                        _tmpApp = _stmt.getText(2)
                    }
                    val _tmpRole: String?
                    if (_stmt.isNull(3)) {
                        _tmpRole = null
                    } else {
                        _tmpRole = _stmt.getText(3)
                    }
                    val _tmpContext: String?
                    if (_stmt.isNull(4)) {
                        _tmpContext = null
                    } else {
                        _tmpContext = _stmt.getText(4)
                    }
                    val _tmpDisplayName: String
                    _tmpDisplayName = _stmt.getText(5)
                    _item_1 = DatabaseParticipant(
                        _tmpSubject,
                        _tmpIsLocal,
                        _tmpApp,
                        _tmpRole,
                        _tmpContext,
                        _tmpDisplayName
                    )
                    map[_tmpKey] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads participants the same way, but keyed by numeric unitId through
     * DatabaseEntriesParticipantCrossRef. loadParticipantsForEntries calls it and then requires a
     * participant for every unitId it needs.
     */
    fun loadParticipantsByUnit(
        _connection: SQLiteConnection,
        map: LongSparseArray<DatabaseParticipant?>
    ) {
        if (map.isEmpty()) return

        if (map.size() > 999) {
            recursiveFetchLongSparseArray(
                map,
                false
            ) { loadParticipantsByUnit(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN ("
        )
        val __inputSize: Int = map.size()
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (i in 0 until map.size()) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            // The junction unitId is the seventh selected column, at fixed position 6.
            val _columnIndexOfEntriesParticipantCrossRefUnitId: Int = 6
            while (_stmt.step()) {
                val _tmpKey: Long
                _tmpKey = _stmt.getLong(_columnIndexOfEntriesParticipantCrossRefUnitId)
                if (map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseParticipant
                    val _tmpSubject: String
                    _tmpSubject = _stmt.getText(0)
                    val _tmpIsLocal: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(1).toInt()
                    _tmpIsLocal = _tmp != 0
                    val _tmpApp: String?
                    if (_stmt.isNull(2)) {
                        _tmpApp = null
                    } else {
                        _tmpApp = _stmt.getText(2)
                    }
                    val _tmpRole: String?
                    if (_stmt.isNull(3)) {
                        _tmpRole = null
                    } else {
                        _tmpRole = _stmt.getText(3)
                    }
                    val _tmpContext: String?
                    if (_stmt.isNull(4)) {
                        _tmpContext = null
                    } else {
                        _tmpContext = _stmt.getText(4)
                    }
                    val _tmpDisplayName: String
                    _tmpDisplayName = _stmt.getText(5)
                    _item_1 = DatabaseParticipant(
                        _tmpSubject,
                        _tmpIsLocal,
                        _tmpApp,
                        _tmpRole,
                        _tmpContext,
                        _tmpDisplayName
                    )
                    // put replaces the null slot the caller created for this unitId; a unitId with
                    // no junction row keeps its null.
                    map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Builds a participant menu for each entry id that has a DatabaseParticipantMenu row. Only
     * entryId is selected, so the row's existence is all it records. The menu's options come from
     * DatabaseOptionItem rows whose parentId equals that entry id.
     */
    fun loadParticipantMenus(
        _connection: SQLiteConnection,
        map: ArrayMap<String, ParticipantMenuWithRelated?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadParticipantMenus(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfEntryId: Int = getColumnIndex(_stmt, "entryId")
            if (_columnIndexOfEntryId == -1) {
                return
            }
            val _collectionOptions: ArrayMap<String, MutableList<DatabaseOptionItem>> =
                ArrayMap()
            // The first pass gives each menu's entry id an empty option list, which
            // loadOptionItems then fills.
            while (_stmt.step()) {
                val _item: String
                _item = _stmt.getText(0)
                if (!_collectionOptions.containsKey(_item)) {
                    _collectionOptions.put(_item, mutableListOf())
                }
            }
            _stmt.reset()
            loadOptionItems(_connection, _collectionOptions)
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _childContainer: EntryReference
                    val _tmpEntryId: String
                    _tmpEntryId = _stmt.getText(0)
                    _childContainer = EntryReference(_tmpEntryId)
                    val _tmpOptions: MutableList<DatabaseOptionItem>
                    // An entry that has a menu row but no option rows still gets a menu, with an
                    // empty list.
                    _tmpOptions = _collectionOptions.getValue(_stmt.getText(0))
                    val _item_2: ParticipantMenuWithRelated = ParticipantMenuWithRelated(
                        _childContainer,
                        _tmpOptions
                    )
                    map[_tmpKey] = _item_2
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends every DatabaseRecordResult row to the list of its parentEntryId. loadFormResponses
     * supplies one empty list per form response.
     */
    fun loadRecordResults(
        _connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<EntryReference2>>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                true
            ) { loadRecordResults(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                val _tmpRelation: MutableList<EntryReference2>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: EntryReference2
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(0)
                    val _tmpRecordReferenceId: String
                    _tmpRecordReferenceId = _stmt.getText(1)
                    val _tmpIsCreated: Boolean
                    val _tmp: Int
                    // isCreated is a required integer flag, converted with a non-zero test.
                    _tmp = _stmt.getLong(2).toInt()
                    _tmpIsCreated = _tmp != 0
                    val _tmpResultMessage: String?
                    if (_stmt.isNull(3)) {
                        _tmpResultMessage = null
                    } else {
                        _tmpResultMessage = _stmt.getText(3)
                    }
                    // The constructor takes resultMessage before isCreated, the reverse of their
                    // column positions 3 and 2.
                    _item_1 = EntryReference2(
                        _tmpParentEntryId,
                        _tmpRecordReferenceId,
                        _tmpResultMessage,
                        _tmpIsCreated
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one rich link for each parent entry id. Seven of its eight columns are read
     * as required text; only description may be NULL.
     */
    fun loadRichLinks(
        _connection: SQLiteConnection,
        map: ArrayMap<String, DatabaseRichLink?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadRichLinks(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // parentEntryId is the last selected column, so the looked-up index is 7, and it is
            // read again at that position for the entity.
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseRichLink
                    val _tmpImageId: String
                    _tmpImageId = _stmt.getText(0)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(1)
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(2)
                    val _tmpAssetUrl: String
                    _tmpAssetUrl = _stmt.getText(3)
                    val _tmpMimeType: String
                    _tmpMimeType = _stmt.getText(4)
                    val _tmpDescription: String?
                    if (_stmt.isNull(5)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(5)
                    }
                    val _tmpName: String
                    _tmpName = _stmt.getText(6)
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(7)
                    _item_1 = DatabaseRichLink(
                        _tmpImageId,
                        _tmpTitle,
                        _tmpUrl,
                        _tmpAssetUrl,
                        _tmpMimeType,
                        _tmpDescription,
                        _tmpName,
                        _tmpParentEntryId
                    )
                    map[_tmpKey] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one routing result for each parent entry id. It decodes the failure and
     * routing types and assembles an optional estimated wait time from two nullable columns.
     */
    fun loadRoutingResults(
        _connection: SQLiteConnection,
        map: ArrayMap<String, DatabaseRoutingResult?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadRoutingResults(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseRoutingResult
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    val _tmpRecordId: String
                    _tmpRecordId = _stmt.getText(1)
                    val _tmpFailureType: RoutingFailureType
                    // Both type columns go through throwing converters, so an unlisted failure or
                    // routing type aborts the load.
                    _tmpFailureType = `toRoutingFailureType`(_stmt.getText(2))
                    val _tmpRoutingType: RoutingType?
                    _tmpRoutingType = `toRoutingType`(_stmt.getText(3))
                    val _tmpFailureReason: String?
                    _tmpFailureReason = _stmt.getText(4)
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(5)
                    // The wait time is built from isEWTRequested and estimatedWaitTimeInSeconds.
                    // When both are NULL it is null; otherwise it is constructed with whichever
                    // values are present. Example: isEWTRequested 1 with seconds NULL gives
                    // EstimatedWaitTime(true, null), while 0 with 45 gives
                    // EstimatedWaitTime(false, 45).
                    val _tmpEstimatedWaitTime: EstimatedWaitTime?
                    val _tmp_1: EstimatedWaitTime?
                    val _tmp: Boolean?
                    if (_stmt.isNull(6)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(6).toInt() != 0
                    }
                    val _tmp_2: Int?
                    if (_stmt.isNull(7)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(7).toInt()
                    }
                    if (_tmp == null && _tmp_2 == null) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = EstimatedWaitTime(
                            _tmp,
                            _tmp_2
                        )
                    }
                    _tmpEstimatedWaitTime = _tmp_1
                    _item_1 = DatabaseRoutingResult(
                        _tmpId,
                        _tmpRecordId,
                        _tmpFailureType,
                        _tmpRoutingType,
                        _tmpFailureReason,
                        _tmpEstimatedWaitTime,
                        _tmpParentEntryId
                    )
                    map[_tmpKey] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one routing work result for each parent entry id. workType goes through
     * toRoutingWorkType, so an unlisted value aborts the load.
     */
    fun loadRoutingWorkResults(
        _connection: SQLiteConnection,
        map: ArrayMap<String, DatabaseRoutingWorkResult?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadRoutingWorkResults(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseRoutingWorkResult
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    val _tmpWorkType: RoutingWorkType
                    _tmpWorkType = `toRoutingWorkType`(_stmt.getText(1))
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(2)
                    _item_1 = DatabaseRoutingWorkResult(_tmpId, _tmpWorkType, _tmpParentEntryId)
                    map[_tmpKey] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Inserts one entry through entryInsertionAdapter on a connection supplied by Room's
     * performSuspending. The call is a write, not read-only, and runs inside a transaction, so an
     * exception thrown by the insert rolls the transaction back and propagates to the caller. The
     * function suspends while the database work runs.
     */
    public override suspend fun addConversationEntry(entry: DatabaseConversationEntry) {
        performSuspending(database, false, true) { _connection ->
            entryInsertionAdapter.insert(_connection, entry)
        }
    }

    /**
     * Fills the one-to-one select input for each section id, together with its option items. The
     * options come from loadFormSectionOptionItems, keyed by the same parentSectionId as the input
     * row.
     */
    fun loadSelectInputs(
        _connection: SQLiteConnection,
        map: LongSparseArray<DatabaseSelectInputWithRelated?>
    ) {
        if (map.isEmpty()) return

        if (map.size() > 999) {
            recursiveFetchLongSparseArray(
                map,
                false
            ) { loadSelectInputs(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN ("
        )
        val __inputSize: Int = map.size()
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (i in 0 until map.size()) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentSectionId: Int = getColumnIndex(_stmt, "parentSectionId")
            if (_columnIndexOfParentSectionId == -1) {
                return
            }
            val _collectionOptions: LongSparseArray<MutableList<DatabaseOptionItem>> =
                LongSparseArray()
            // The first pass collects the parentSectionId from position 0 and gives each one an
            // empty option list.
            while (_stmt.step()) {
                val _item_1: Long
                _item_1 = _stmt.getLong(0)
                if (!_collectionOptions.containsKey(_item_1)) {
                    _collectionOptions.put(_item_1, mutableListOf())
                }
            }
            _stmt.reset()
            loadFormSectionOptionItems(_connection, _collectionOptions)
            while (_stmt.step()) {
                val _tmpKey: Long
                _tmpKey = _stmt.getLong(_columnIndexOfParentSectionId)
                if (map.containsKey(_tmpKey)) {
                    val _childContainer: FormSelectInput
                    val _tmpParentSectionId: Long
                    _tmpParentSectionId = _stmt.getLong(0)
                    val _tmpId: String
                    _tmpId = _stmt.getText(1)
                    val _tmpLabel: String
                    _tmpLabel = _stmt.getText(2)
                    val _tmpHintText: String?
                    if (_stmt.isNull(3)) {
                        _tmpHintText = null
                    } else {
                        _tmpHintText = _stmt.getText(3)
                    }
                    val _tmpRequired: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(4)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(4).toInt()
                    }
                    // required is a nullable flag whose NULL stays null, while multipleSelection
                    // just below is required and has no null case.
                    _tmpRequired = _tmp?.let { it != 0 }
                    val _tmpMultipleSelection: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(5).toInt()
                    _tmpMultipleSelection = _tmp_1 != 0
                    val _tmpSelectedOptionIndex: Int?
                    if (_stmt.isNull(6)) {
                        _tmpSelectedOptionIndex = null
                    } else {
                        // selectedOptionIndex is optional and is narrowed from the stored Long
                        // with toInt.
                        _tmpSelectedOptionIndex = _stmt.getLong(6).toInt()
                    }
                    val _tmpInputType: Input.InputType
                    _tmpInputType = `toInputType`(_stmt.getText(7))
                    _childContainer = FormSelectInput(
                        _tmpParentSectionId,
                        _tmpId,
                        _tmpLabel,
                        _tmpHintText,
                        _tmpRequired,
                        _tmpMultipleSelection,
                        _tmpSelectedOptionIndex,
                        _tmpInputType
                    )
                    val _tmpOptions: MutableList<DatabaseOptionItem>
                    // checkNotNull finds a list for every section id, because the first pass
                    // created them all.
                    _tmpOptions = checkNotNull(_collectionOptions[_stmt.getLong(0)])
                    val _item_4: DatabaseSelectInputWithRelated = DatabaseSelectInputWithRelated(
                        _childContainer,
                        _tmpOptions
                    )
                    map.put(_tmpKey, _item_4)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one session status change for each parent entry id. Two of its ten columns
     * are decoded with toSessionStatus.
     */
    fun loadSessionStatusChanges(
        _connection: SQLiteConnection,
        map: ArrayMap<String, ConnectionParams?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadSessionStatusChanges(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `id`,`sessionId`,`channelAddressIdentifier`,`conversationId`,`sessionStatus`,`sessionStartTime`,`sessionStatusPrev`,`sessionEndTime`,`sessionEndedByRole`,`parentEntryId` FROM `DatabaseSessionStatusChanged` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _item_1: ConnectionParams
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    val _tmpSessionId: String
                    _tmpSessionId = _stmt.getText(1)
                    val _tmpChannelAddressIdentifier: String
                    _tmpChannelAddressIdentifier = _stmt.getText(2)
                    val _tmpConversationId: UUID
                    // conversationId is stored as a blob and turned into a UUID by
                    // Room's convertByteToUUID.
                    _tmpConversationId = androidx.room.util.convertByteToUUID(_stmt.getBlob(3))
                    val _tmpSessionStatus: SessionStatus
                    // The current status is required and always decoded, while the previous status
                    // below is decoded only when its column is not NULL.
                    _tmpSessionStatus = `toSessionStatus`(_stmt.getText(4))
                    val _tmpSessionStartTime: Long
                    _tmpSessionStartTime = _stmt.getLong(5)
                    val _tmpSessionStatusPrev: SessionStatus?
                    if (_stmt.isNull(6)) {
                        _tmpSessionStatusPrev = null
                    } else {
                        _tmpSessionStatusPrev = `toSessionStatus`(_stmt.getText(6))
                    }
                    val _tmpSessionEndTime: Long?
                    if (_stmt.isNull(7)) {
                        _tmpSessionEndTime = null
                    } else {
                        // sessionEndTime is optional while sessionStartTime above is required.
                        // Both are read as raw Long values with no unit conversion.
                        _tmpSessionEndTime = _stmt.getLong(7)
                    }
                    val _tmpSessionEndedByRole: String?
                    if (_stmt.isNull(8)) {
                        _tmpSessionEndedByRole = null
                    } else {
                        _tmpSessionEndedByRole = _stmt.getText(8)
                    }
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(9)
                    _item_1 = ConnectionParams(
                        _tmpId,
                        _tmpSessionId,
                        _tmpChannelAddressIdentifier,
                        _tmpConversationId,
                        _tmpSessionStatus,
                        _tmpSessionStartTime,
                        _tmpSessionStatusPrev,
                        _tmpSessionEndTime,
                        _tmpSessionEndedByRole,
                        _tmpParentEntryId
                    )
                    map[_tmpKey] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends every DatabaseSingleInputSection row to its parentEntryId's list. It attaches up to
     * three inputs found by the section's own numeric id: a select input, a date picker input and
     * a text input. Each is looked up independently, so any of them may be null.
     */
    fun loadSingleInputSections(
        _connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<SingleInputSectionWithRelated>>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                true
            ) { loadSingleInputSections(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            val _collectionSelectInputs: LongSparseArray<DatabaseSelectInputWithRelated?> =
                LongSparseArray()
            val _collectionDatePickerInputs: LongSparseArray<DatePickerInputEntity?> =
                LongSparseArray()
            val _collectionTextInputs: LongSparseArray<InputFormField?> =
                LongSparseArray()
            // The section id at position 4 goes into all three sparse arrays with a null slot,
            // ready for the three input loaders.
            while (_stmt.step()) {
                val _item: Long
                _item = _stmt.getLong(4)
                _collectionSelectInputs.put(_item, null)
                _collectionDatePickerInputs.put(_item, null)
                _collectionTextInputs.put(_item, null)
            }
            _stmt.reset()
            // The three input loaders fill separate arrays, so their order is free; the select
            // loader also loads its option items.
            loadSelectInputs(_connection, _collectionSelectInputs)
            loadDatePickerInputs(_connection, _collectionDatePickerInputs)
            loadTextInputs(_connection, _collectionTextInputs)
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                val _tmpRelation: MutableList<SingleInputSectionWithRelated>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _childContainer: SectionInfo
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(0)
                    val _tmpNextSectionInputId: String?
                    if (_stmt.isNull(1)) {
                        _tmpNextSectionInputId = null
                    } else {
                        _tmpNextSectionInputId = _stmt.getText(1)
                    }
                    val _tmpSubmitForm: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(2)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(2).toInt()
                    }
                    // submitForm is a nullable flag: NULL stays null, 0 gives false, and any other
                    // value gives true.
                    _tmpSubmitForm = _tmp?.let { it != 0 }
                    val _tmpSectionType: InputSection.SectionType
                    val _text: String
                    _text = _stmt.getText(3)
                    // Only the single-section type spelling is accepted; any other text throws.
                    _tmpSectionType = if (_text == "SingleInputSection") {
                        InputSection.SectionType.SingleInputSection
                    } else {
                        throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: ".plus(
                                _text
                            )
                        )
                    }
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(4)
                    _childContainer = SectionInfo(
                        _tmpParentEntryId,
                        _tmpNextSectionInputId,
                        _tmpSubmitForm,
                        _tmpSectionType,
                        _tmpId
                    )
                    val _tmpSelectInputs: DatabaseSelectInputWithRelated?
                    _tmpSelectInputs = _collectionSelectInputs[_stmt.getLong(4)]
                    val _tmpDatePickerInput: DatePickerInputEntity?
                    _tmpDatePickerInput = _collectionDatePickerInputs[_stmt.getLong(4)]
                    val _tmpTextInput: InputFormField?
                    _tmpTextInput = _collectionTextInputs[_stmt.getLong(4)]
                    val _item_4: SingleInputSectionWithRelated = SingleInputSectionWithRelated(
                        _childContainer,
                        _tmpSelectInputs,
                        _tmpDatePickerInput,
                        _tmpTextInput
                    )
                    _tmpRelation.add(_item_4)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends every DatabaseStreamingToken row to the list of the message it targets, matched on
     * targetMessageIdentifier. The query has no ORDER BY, so the list keeps SQLite's row order.
     * sequenceNumber and batchNumber are copied into each token but not used for sorting.
     */
    fun loadStreamingTokens(
        _connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<StreamingTokenData>>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                true
            ) { loadStreamingTokens(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `tokenType`,`sequenceNumber`,`timestamp`,`targetMessageIdentifier`,`batchNumber`,`turnId`,`text`,`valid`,`reason` FROM `DatabaseStreamingToken` WHERE `targetMessageIdentifier` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfTargetMessageId: Int = getColumnIndex(_stmt, "targetMessageIdentifier")
            if (_columnIndexOfTargetMessageId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfTargetMessageId)
                val _tmpRelation: MutableList<StreamingTokenData>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: StreamingTokenData
                    val _tmpTokenType: StreamingTokenType
                    val _text: String
                    _text = _stmt.getText(0)
                    // Two token type spellings are decoded inline; any other text throws.
                    _tmpTokenType = when (_text) {
                        "StreamingTokenValidation" -> StreamingTokenType.StreamingTokenValidation
                        "MessageStreamingToken" -> StreamingTokenType.MessageStreamingToken
                        else -> throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: ".plus(
                                _text
                            )
                        )
                    }
                    val _tmpSequenceNumber: Int
                    _tmpSequenceNumber = _stmt.getLong(1).toInt()
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(2)
                    val _tmpTargetMessageIdentifier: String
                    _tmpTargetMessageIdentifier = _stmt.getText(3)
                    val _tmpBatchNumber: Int
                    _tmpBatchNumber = _stmt.getLong(4).toInt()
                    val _tmpTurnId: String
                    _tmpTurnId = _stmt.getText(5)
                    val _tmpText: String?
                    if (_stmt.isNull(6)) {
                        _tmpText = null
                    } else {
                        _tmpText = _stmt.getText(6)
                    }
                    // The validation result is built from the valid and reason columns. Both NULL
                    // gives null. Otherwise valid is read as an integer flag and reason as
                    // optional text; for example, valid 1 with reason NULL gives a result of true
                    // with a null reason.
                    val _tmpValidationResult: StreamingTokenValidationResult?
                    if (_stmt.isNull(7) && _stmt.isNull(8)) {
                        _tmpValidationResult = null
                    } else {
                        val _tmpValid: Boolean
                        _tmpValid = _stmt.getLong(7).toInt() != 0
                        val _tmpReason: String?
                        if (_stmt.isNull(8)) {
                            _tmpReason = null
                        } else {
                            _tmpReason = _stmt.getText(8)
                        }
                        _tmpValidationResult = StreamingTokenValidationResult(
                            _tmpValid,
                            _tmpReason
                        )
                    }
                    _item_1 = StreamingTokenData(
                        _tmpTokenType,
                        _tmpSequenceNumber,
                        _tmpTimestamp,
                        _tmpTargetMessageIdentifier,
                        _tmpBatchNumber,
                        _tmpTurnId,
                        _tmpText,
                        _tmpValidationResult
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one text input for each section id from DatabaseTextInput. Of its twelve
     * columns, only parentSectionId, id, label and inputType are required; the rest are read after
     * isNull checks. Three of the optional columns are decoded as enums, and so is the required
     * inputType.
     */
    fun loadTextInputs(
        _connection: SQLiteConnection,
        map: LongSparseArray<InputFormField?>
    ) {
        if (map.isEmpty()) return

        if (map.size() > 999) {
            recursiveFetchLongSparseArray(
                map,
                false
            ) { loadTextInputs(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN ("
        )
        val __inputSize: Int = map.size()
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (i in 0 until map.size()) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentSectionId: Int = getColumnIndex(_stmt, "parentSectionId")
            if (_columnIndexOfParentSectionId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: Long
                _tmpKey = _stmt.getLong(_columnIndexOfParentSectionId)
                if (map.containsKey(_tmpKey)) {
                    val _item_1: InputFormField
                    val _tmpParentSectionId: Long
                    _tmpParentSectionId = _stmt.getLong(0)
                    val _tmpId: String
                    _tmpId = _stmt.getText(1)
                    val _tmpLabel: String
                    _tmpLabel = _stmt.getText(2)
                    val _tmpHintText: String?
                    if (_stmt.isNull(3)) {
                        _tmpHintText = null
                    } else {
                        _tmpHintText = _stmt.getText(3)
                    }
                    val _tmpRequired: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(4)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(4).toInt()
                    }
                    _tmpRequired = _tmp?.let { it != 0 }
                    val _tmpTextInputType: Input.TextInput.TextInputType?
                    if (_stmt.isNull(5)) {
                        _tmpTextInputType = null
                    } else {
                        val _text: String
                        _text = _stmt.getText(5)
                        // Two text input type spellings are decoded inline; a NULL column leaves
                        // the type null.
                        _tmpTextInputType = when (_text) {
                            "Singleline" -> Input.TextInput.TextInputType.Singleline
                            "Multiline" -> Input.TextInput.TextInputType.Multiline
                            else -> throw IllegalArgumentException(
                                "Can't convert value to enum, unknown value: ".plus(_text)
                            )
                        }
                    }
                    val _tmpPlaceholder: String?
                    if (_stmt.isNull(6)) {
                        _tmpPlaceholder = null
                    } else {
                        _tmpPlaceholder = _stmt.getText(6)
                    }
                    val _tmpPrefixText: String?
                    if (_stmt.isNull(7)) {
                        _tmpPrefixText = null
                    } else {
                        _tmpPrefixText = _stmt.getText(7)
                    }
                    val _tmpMaximumCharacterCount: Int?
                    if (_stmt.isNull(8)) {
                        _tmpMaximumCharacterCount = null
                    } else {
                        // maximumCharacterCount is an optional integer, narrowed from Long with
                        // toInt.
                        _tmpMaximumCharacterCount = _stmt.getLong(8).toInt()
                    }
                    val _tmpTextContentType: Input.TextInput.TextContentType?
                    if (_stmt.isNull(9)) {
                        _tmpTextContentType = null
                    } else {
                        _tmpTextContentType = `toTextContentType`(_stmt.getText(9))
                    }
                    val _tmpKeyboardType: Input.TextInput.TextKeyboardType?
                    if (_stmt.isNull(10)) {
                        _tmpKeyboardType = null
                    } else {
                        _tmpKeyboardType = `toTextKeyboardType`(_stmt.getText(10))
                    }
                    val _tmpInputType: Input.InputType
                    // inputType is required and goes through the same toInputType converter used
                    // by the select and date picker loaders.
                    _tmpInputType = `toInputType`(_stmt.getText(11))
                    _item_1 = InputFormField(
                        _tmpParentSectionId,
                        _tmpId,
                        _tmpLabel,
                        _tmpHintText,
                        _tmpRequired,
                        _tmpTextInputType,
                        _tmpPlaceholder,
                        _tmpPrefixText,
                        _tmpMaximumCharacterCount,
                        _tmpTextContentType,
                        _tmpKeyboardType,
                        _tmpInputType
                    )
                    map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one unknown entry for each parent entry id. The row holds only its own id
     * and the parent id.
     */
    fun loadUnknownEntries(
        _connection: SQLiteConnection,
        map: ArrayMap<String, DatabaseUnknownEntry?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadUnknownEntries(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseUnknownEntry
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(1)
                    _item_1 = DatabaseUnknownEntry(_tmpId, _tmpParentEntryId)
                    map[_tmpKey] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one web view for each parent entry id. The two URL columns are nullable and
     * are passed to toUri even when NULL. The query and path parameter columns are read as text
     * and parsed into maps by parseJsonMap.
     */
    fun loadWebViews(
        _connection: SQLiteConnection,
        map: ArrayMap<String, DatabaseWebView?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadWebViews(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseWebView
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(1)
                    val _tmpUrl: Uri?
                    val _text: String?
                    if (_stmt.isNull(2)) {
                        _text = null
                    } else {
                        _text = _stmt.getText(2)
                    }
                    // toUri receives null when the url column is NULL, and its result is stored
                    // unchanged.
                    _tmpUrl = toUri(_text)
                    val _tmpQueryParams: Map<String, String>?
                    val _text_1: String
                    _text_1 = _stmt.getText(3)
                    _tmpQueryParams = parseJsonMap(_text_1)
                    val _tmpPathParams: Map<String, String>?
                    val _text_2: String
                    _text_2 = _stmt.getText(4)
                    _tmpPathParams = parseJsonMap(_text_2)
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(5)
                    val _tmpFormattedUrl: Uri?
                    val _text_3: String?
                    if (_stmt.isNull(6)) {
                        _text_3 = null
                    } else {
                        _text_3 = _stmt.getText(6)
                    }
                    _tmpFormattedUrl = toUri(_text_3)
                    _item_1 = DatabaseWebView(
                        _tmpId,
                        _tmpTitle,
                        _tmpUrl,
                        _tmpQueryParams,
                        _tmpPathParams,
                        _tmpParentEntryId,
                        _tmpFormattedUrl
                    )
                    map[_tmpKey] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one attachment for each parent entry id, including an upload result
     * embedded across four columns.
     */
    fun loadAttachments(
        _connection: SQLiteConnection,
        map: ArrayMap<String, DatabaseAttachment?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadAttachments(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId`,`resultType`,`referenceId`,`errorMessage`,`errorType` FROM `DatabaseAttachment` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseAttachment
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    val _tmpName: String
                    _tmpName = _stmt.getText(1)
                    val _tmpMimeType: String
                    _tmpMimeType = _stmt.getText(2)
                    val _tmpUrl: String?
                    if (_stmt.isNull(3)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(3)
                    }
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(4)
                    val _tmpUploadResult: DatabaseAttachmentUploadResult?
                    val _tmp: DatabaseAttachmentUploadResult?
                    if (_stmt.isNull(5) && _stmt.isNull(6) && _stmt.isNull(7) && _stmt.isNull(8)) {
                        _tmp = null
                    } else {
                        val _tmpResultType: AttachmentUploadResultType
                        val _text: String
                        _text = _stmt.getText(5)
                        _tmpResultType = `toAttachmentUploadResultType`(_text)
                        val _tmpReferenceId: String?
                        if (_stmt.isNull(6)) {
                            _tmpReferenceId = null
                        } else {
                            _tmpReferenceId = _stmt.getText(6)
                        }
                        val _tmpErrorMessage: String?
                        if (_stmt.isNull(7)) {
                            _tmpErrorMessage = null
                        } else {
                            _tmpErrorMessage = _stmt.getText(7)
                        }
                        val _tmpErrorType: String?
                        if (_stmt.isNull(8)) {
                            _tmpErrorType = null
                        } else {
                            _tmpErrorType = _stmt.getText(8)
                        }
                        _tmp = DatabaseAttachmentUploadResult(
                            _tmpResultType,
                            _tmpReferenceId,
                            _tmpErrorMessage,
                            _tmpErrorType
                        )
                    }
                    _tmpUploadResult = _tmp
                    _item_1 = DatabaseAttachment(
                        _tmpId,
                        _tmpName,
                        _tmpMimeType,
                        _tmpUrl,
                        _tmpUploadResult,
                        _tmpParentEntryId
                    )
                    map[_tmpKey] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads the same attachment columns as loadAttachments, but appends every row to a list per
     * parentEntryId instead of keeping one. loadCarousels uses it so that a carousel can carry
     * several attachments.
     */
    fun loadAttachmentsByReply(
        _connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<DatabaseAttachment>>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                true
            ) { loadAttachmentsByReply(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId`,`resultType`,`referenceId`,`errorMessage`,`errorType` FROM `DatabaseAttachment` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                val _tmpRelation: MutableList<DatabaseAttachment>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: DatabaseAttachment
                    val _tmpId: String
                    _tmpId = _stmt.getText(0)
                    val _tmpName: String
                    _tmpName = _stmt.getText(1)
                    val _tmpMimeType: String
                    _tmpMimeType = _stmt.getText(2)
                    val _tmpUrl: String?
                    if (_stmt.isNull(3)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(3)
                    }
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(4)
                    val _tmpUploadResult: DatabaseAttachmentUploadResult?
                    val _tmp: DatabaseAttachmentUploadResult?
                    if (_stmt.isNull(5) && _stmt.isNull(6) && _stmt.isNull(7) && _stmt.isNull(8)) {
                        _tmp = null
                    } else {
                        val _tmpResultType: AttachmentUploadResultType
                        val _text: String
                        _text = _stmt.getText(5)
                        _tmpResultType = `toAttachmentUploadResultType`(_text)
                        val _tmpReferenceId: String?
                        if (_stmt.isNull(6)) {
                            _tmpReferenceId = null
                        } else {
                            _tmpReferenceId = _stmt.getText(6)
                        }
                        val _tmpErrorMessage: String?
                        if (_stmt.isNull(7)) {
                            _tmpErrorMessage = null
                        } else {
                            _tmpErrorMessage = _stmt.getText(7)
                        }
                        val _tmpErrorType: String?
                        if (_stmt.isNull(8)) {
                            _tmpErrorType = null
                        } else {
                            _tmpErrorType = _stmt.getText(8)
                        }
                        _tmp = DatabaseAttachmentUploadResult(
                            _tmpResultType,
                            _tmpReferenceId,
                            _tmpErrorMessage,
                            _tmpErrorType
                        )
                    }
                    _tmpUploadResult = _tmp
                    _item_1 = DatabaseAttachment(
                        _tmpId,
                        _tmpName,
                        _tmpMimeType,
                        _tmpUrl,
                        _tmpUploadResult,
                        _tmpParentEntryId
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one cancel action for each key by matching the key against messageId.
     * loadMessages passes message entry ids as those keys.
     */
    fun loadCancelActions(
        _connection: SQLiteConnection,
        map: ArrayMap<String, DatabaseCancelAction?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadCancelActions(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `messageId`,`inReplyToMessageId`,`sequenceId`,`timestamp` FROM `DatabaseCancelAction` WHERE `messageId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfMessageId: Int = getColumnIndex(_stmt, "messageId")
            if (_columnIndexOfMessageId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfMessageId)
                if (map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseCancelAction
                    val _tmpMessageId: String
                    _tmpMessageId = _stmt.getText(0)
                    val _tmpInReplyToMessageId: String
                    _tmpInReplyToMessageId = _stmt.getText(1)
                    val _tmpSequenceId: Int
                    // sequenceId is narrowed to Int, while timestamp stays a Long.
                    _tmpSequenceId = _stmt.getLong(2).toInt()
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(3)
                    _item_1 = DatabaseCancelAction(
                        _tmpMessageId,
                        _tmpInReplyToMessageId,
                        _tmpSequenceId,
                        _tmpTimestamp
                    )
                    map[_tmpKey] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Builds a carousel for each parent entry id that has a DatabaseCarousel row, attaching its
     * list of items with interactions and its list of attachments. Only parentEntryId is selected,
     * so a carousel row carries no other data.
     */
    fun loadCarousels(
        _connection: SQLiteConnection,
        map: ArrayMap<String, DatabaseCarouselWithRelated?>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                false
            ) { loadCarousels(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            val _collectionItems: ArrayMap<String, MutableList<InteractionItemsWithRelated>> =
                ArrayMap()
            val _collectionAttachments: ArrayMap<String, MutableList<DatabaseAttachment>> =
                ArrayMap()
            // The first pass gives each carousel id an empty item list and an empty attachment
            // list; both nested maps use the same parentEntryId.
            while (_stmt.step()) {
                val _item: String
                _item = _stmt.getText(0)
                if (!_collectionItems.containsKey(_item)) {
                    _collectionItems.put(_item, mutableListOf())
                }
                val _item_1: String
                _item_1 = _stmt.getText(0)
                if (!_collectionAttachments.containsKey(_item_1)) {
                    _collectionAttachments.put(_item_1, mutableListOf())
                }
            }
            _stmt.reset()
            // Items are loaded with their option items, and attachments with the list form of the
            // attachment loader, before the second pass reads both maps.
            loadItemsWithInteractions(_connection, _collectionItems)
            loadAttachmentsByReply(_connection, _collectionAttachments)
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                if (map.containsKey(_tmpKey)) {
                    val _childContainer: ParentEntryHolder
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(0)
                    _childContainer = ParentEntryHolder(_tmpParentEntryId)
                    val _tmpItems: MutableList<InteractionItemsWithRelated>
                    _tmpItems = _collectionItems.getValue(_stmt.getText(0))
                    val _tmpAttachments: MutableList<DatabaseAttachment>
                    _tmpAttachments = _collectionAttachments.getValue(_stmt.getText(0))
                    val _item_4: DatabaseCarouselWithRelated = DatabaseCarouselWithRelated(
                        _childContainer,
                        _tmpItems,
                        _tmpAttachments
                    )
                    map[_tmpKey] = _item_4
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends every DatabaseCitation row to the list of its parentEntryId. Each citation is paired
     * with its required cited reference and its optional cited details. Both nested relations are
     * keyed by the citation's own numeric id at position 1.
     */
    fun loadCitations(
        _connection: SQLiteConnection,
        map: ArrayMap<String, MutableList<CitationWithRelated>>
    ) {
        if (map.isEmpty()) return

        if (map.size > 999) {
            recursiveFetchArrayMap(
                map,
                true
            ) { loadCitations(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentEntryId`,`id` FROM `DatabaseCitation` WHERE `parentEntryId` IN ("
        )
        val __inputSize: Int = map.keys.size
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (_item: String in map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentEntryId: Int = getColumnIndex(_stmt, "parentEntryId")
            if (_columnIndexOfParentEntryId == -1) {
                return
            }
            val _collectionCitedReference: LongSparseArray<DatabaseCitedReference?> =
                LongSparseArray()
            val _collectionCitedDetails: LongSparseArray<DatabaseCitedDetailsWithRelated?> =
                LongSparseArray()
            // The first pass puts each citation id into both sparse arrays with a null slot.
            while (_stmt.step()) {
                val _item: Long
                _item = _stmt.getLong(1)
                _collectionCitedReference.put(_item, null)
                _collectionCitedDetails.put(_item, null)
            }
            _stmt.reset()
            loadCitedReferences(_connection, _collectionCitedReference)
            loadCitedDetails(_connection, _collectionCitedDetails)
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfParentEntryId)
                val _tmpRelation: MutableList<CitationWithRelated>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _childContainer: DatabaseCitation
                    val _tmpParentEntryId: String
                    _tmpParentEntryId = _stmt.getText(0)
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(1)
                    // A citation row holds only its parent entry id and its own id; everything
                    // else comes from the nested relations.
                    _childContainer = DatabaseCitation(_tmpParentEntryId, _tmpId)
                    val _tmpCitedReference: DatabaseCitedReference
                    val _tmp: DatabaseCitedReference?
                    _tmp = _collectionCitedReference[_stmt.getLong(1)]
                    // If a citation has no DatabaseCitedReference row for its id, error throws
                    // IllegalStateException and aborts the load. The cited details lookup below
                    // may be null instead.
                    if (_tmp == null) {
                        error(
                            "Relationship item 'citedReference' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'parentId'."
                        )
                    } else {
                        _tmpCitedReference = _tmp
                    }
                    val _tmpReferenceDetails: DatabaseCitedDetailsWithRelated?
                    _tmpReferenceDetails = _collectionCitedDetails[_stmt.getLong(1)]
                    val _item_2: CitationWithRelated = CitationWithRelated(
                        _childContainer,
                        _tmpCitedReference,
                        _tmpReferenceDetails
                    )
                    _tmpRelation.add(_item_2)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one cited details for each citation id, together with its list of inline
     * metadata rows keyed by the same parentId.
     */
    fun loadCitedDetails(
        _connection: SQLiteConnection,
        map: LongSparseArray<DatabaseCitedDetailsWithRelated?>
    ) {
        if (map.isEmpty()) return

        if (map.size() > 999) {
            recursiveFetchLongSparseArray(
                map,
                false
            ) { loadCitedDetails(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentId`,`citedDetailsType` FROM `DatabaseCitedDetails` WHERE `parentId` IN ("
        )
        val __inputSize: Int = map.size()
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (i in 0 until map.size()) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentId: Int = getColumnIndex(_stmt, "parentId")
            if (_columnIndexOfParentId == -1) {
                return
            }
            val _collectionInlineMetadata: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>> =
                LongSparseArray()
            while (_stmt.step()) {
                val _item_1: Long
                _item_1 = _stmt.getLong(0)
                if (!_collectionInlineMetadata.containsKey(_item_1)) {
                    _collectionInlineMetadata.put(_item_1, mutableListOf())
                }
            }
            _stmt.reset()
            loadCitedInlineMetadata(_connection, _collectionInlineMetadata)
            while (_stmt.step()) {
                val _tmpKey: Long
                _tmpKey = _stmt.getLong(_columnIndexOfParentId)
                if (map.containsKey(_tmpKey)) {
                    val _childContainer: DatabaseCitedDetails
                    val _tmpParentId: Long
                    _tmpParentId = _stmt.getLong(0)
                    val _tmpCitedDetailsType: CitedDetailsType
                    val _text: String
                    _text = _stmt.getText(1)
                    // Only the inline metadata spelling is accepted for the details type; any
                    // other text throws.
                    _tmpCitedDetailsType = if (_text == "InlineMetadata") {
                        CitedDetailsType.InlineMetadata
                    } else {
                        throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: ".plus(
                                _text
                            )
                        )
                    }
                    _childContainer = DatabaseCitedDetails(_tmpParentId, _tmpCitedDetailsType)
                    val _tmpCitedInlineMetadata: MutableList<DatabaseCitedInlineMetadata>
                    val _tmpKey_1: Long = _stmt.getLong(0)
                    // checkNotNull finds a list for every parentId, because the first pass created
                    // one, empty when there are no metadata rows.
                    _tmpCitedInlineMetadata = checkNotNull(_collectionInlineMetadata[_tmpKey_1])
                    val _item_3: DatabaseCitedDetailsWithRelated = DatabaseCitedDetailsWithRelated(
                        _childContainer,
                        _tmpCitedInlineMetadata
                    )
                    map.put(_tmpKey, _item_3)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends every DatabaseCitedInlineMetadata row to the list of its parentId, which is the
     * cited details record it belongs to.
     */
    fun loadCitedInlineMetadata(
        _connection: SQLiteConnection,
        map: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>>
    ) {
        if (map.isEmpty()) return

        if (map.size() > 999) {
            recursiveFetchLongSparseArray(
                map,
                true
            ) { loadCitedInlineMetadata(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentId`,`citedLocationOffset`,`id`,`claimStartOffset`,`claimEndOffset` FROM `DatabaseCitedInlineMetadata` WHERE `parentId` IN ("
        )
        val __inputSize: Int = map.size()
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (i in 0 until map.size()) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentId: Int = getColumnIndex(_stmt, "parentId")
            if (_columnIndexOfParentId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: Long
                _tmpKey = _stmt.getLong(_columnIndexOfParentId)
                val _tmpRelation: MutableList<DatabaseCitedInlineMetadata>? = map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: DatabaseCitedInlineMetadata
                    val _tmpParentId: Long
                    _tmpParentId = _stmt.getLong(0)
                    val _tmpCitedLocationOffset: Int
                    _tmpCitedLocationOffset = _stmt.getLong(1).toInt()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(2)
                    val _tmpClaim: CitationClaim?
                    if (_stmt.isNull(3) && _stmt.isNull(4)) {
                        _tmpClaim = null
                    } else {
                        val _tmpStartOffset: Int
                        _tmpStartOffset = _stmt.getLong(3).toInt()
                        val _tmpEndOffset: Int
                        _tmpEndOffset = _stmt.getLong(4).toInt()
                        _tmpClaim = CitationClaim(
                            _tmpStartOffset,
                            _tmpEndOffset
                        )
                    }
                    // The constructor takes the claim before citedLocationOffset, although the
                    // offset is read from position 1 and the claim from positions 3 and 4.
                    _item_1 = DatabaseCitedInlineMetadata(
                        _tmpParentId,
                        _tmpClaim,
                        _tmpCitedLocationOffset,
                        _tmpId
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the one-to-one cited reference for each citation id. loadCitations requires a value
     * for every citation it returns, so a missing row here later makes that loader throw.
     */
    fun loadCitedReferences(
        _connection: SQLiteConnection,
        map: LongSparseArray<DatabaseCitedReference?>
    ) {
        if (map.isEmpty()) return

        if (map.size() > 999) {
            recursiveFetchLongSparseArray(
                map,
                false
            ) { loadCitedReferences(_connection, it) }
            return
        }

        val __builder: StringBuilder = StringBuilder()
        __builder.append(
            "SELECT `parentId`,`citedReferenceType`,`url`,`recordId`,`label` FROM `DatabaseCitedReference` WHERE `parentId` IN ("
        )
        val __inputSize: Int = map.size()
        appendPlaceholders(__builder, __inputSize)
        __builder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(__builder.toString())
        var _argIndex: Int = 1
        for (i in 0 until map.size()) {
            val _item: Long = map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _columnIndexOfParentId: Int = getColumnIndex(_stmt, "parentId")
            if (_columnIndexOfParentId == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: Long
                _tmpKey = _stmt.getLong(_columnIndexOfParentId)
                if (map.containsKey(_tmpKey)) {
                    val _item_1: DatabaseCitedReference
                    val _tmpParentId: Long
                    _tmpParentId = _stmt.getLong(0)
                    val _tmpCitedReferenceType: CitedReferenceType
                    val _text: String
                    _text = _stmt.getText(1)
                    // Link is the only cited reference type spelling accepted. url below is
                    // required, while recordId and label are optional.
                    _tmpCitedReferenceType = if (_text == "Link") {
                        CitedReferenceType.Link
                    } else {
                        throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: ".plus(
                                _text
                            )
                        )
                    }
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(2)
                    val _tmpRecordId: String?
                    if (_stmt.isNull(3)) {
                        _tmpRecordId = null
                    } else {
                        _tmpRecordId = _stmt.getText(3)
                    }
                    val _tmpLabel: String?
                    if (_stmt.isNull(4)) {
                        _tmpLabel = null
                    } else {
                        _tmpLabel = _stmt.getText(4)
                    }
                    _item_1 = DatabaseCitedReference(
                        _tmpParentId,
                        _tmpCitedReferenceType,
                        _tmpUrl,
                        _tmpRecordId,
                        _tmpLabel
                    )
                    map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }
}
