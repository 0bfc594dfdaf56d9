/*
 * Binds a DatabaseFormInputs row to an UPDATE whose six SET placeholders come first and whose
 * WHERE placeholder, index 7, matches the row by parentEntryId. The inputs go through
 * EnumConverter, a null confirmMessage or type binds SQL NULL, and type is stored by its enum
 * name.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat

class DatabaseFormInputsUpdateAdapter : StatementWriter<DatabaseFormInputs>() {
  override fun bind(param: SQLiteStatement, entity: DatabaseFormInputs) {
    param.bindText(1, entity.parentEntryId)
    param.bindText(2, entity.formTitle)
    param.bindText(3, entity.message)
    param.bindText(4, EnumConverter.convert(entity.inputs))
    val _tmpConfirmMessage = entity.confirmMessage
    if (_tmpConfirmMessage == null) {
      param.bindNull(5)
    } else {
      param.bindText(5, _tmpConfirmMessage)
    }
    val _tmpType = entity.type
    if (_tmpType == null) {
      param.bindNull(6)
    } else {
      param.bindText(6, when (_tmpType) {
        FormFormat.FormFormatType.Inputs -> "Inputs"
        FormFormat.FormFormatType.ExperienceType -> "ExperienceType"
      })
    }
    // WHERE clause of update.
    param.bindText(7, entity.parentEntryId)
  }

  /**
   * With OR ABORT, a constraint violation aborts this statement and raises an error.
   */
  override fun sql(): String =
      "UPDATE OR ABORT `DatabaseFormInputs` SET `parentEntryId` = ?,`formTitle` = ?,`message` = ?,`inputs` = ?,`confirmMessage` = ?,`type` = ? WHERE `parentEntryId` = ?"
}
