/*
 * Binds an InputFormField to the twelve placeholders of an INSERT OR IGNORE into
 * DatabaseTextInput, so a row that breaks a table constraint is skipped instead of raising an
 * error. Placeholders are 1-based and follow the column list in getInsertSql, so the two must
 * change together.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

class TextInputInsertAdapter(
    val converters: CartConverters
) : AppUtils<InputFormField>() {

    override fun getInsertSql(): String =
        "INSERT OR IGNORE INTO `DatabaseTextInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bindValues(statement: SQLiteStatement, entity: InputFormField) {
        statement.bindLong(1, entity.index.toLong())
        statement.bindText(2, entity.inputId)
        statement.bindText(3, entity.inputLabel)
        // Column 4 (hintText) takes entity.placeholder, column 7 (placeholder) takes entity.text,
        // and column 8 (prefixText) takes entity.description.
        if (entity.placeholder == null) statement.bindNull(4) else statement.bindText(4, entity.placeholder)
        val required = entity.required
        // The nullable Boolean is stored as 1 or 0, and null is kept as SQL NULL.
        val tmpConv5 = required?.let { if (it) 1L else 0L }
        if (tmpConv5 == null) statement.bindNull(5) else statement.bindLong(5, tmpConv5)
        val inputTextType = entity.inputTextType
        // Stores the enum under its own name. This when has no else branch, so a new TextInputType
        // constant needs a branch here.
        val tmpEnumType6 = inputTextType?.let {
            when (it) {
                Input.TextInput.TextInputType.Singleline -> "Singleline"
                Input.TextInput.TextInputType.Multiline -> "Multiline"
            }
        }
        if (tmpEnumType6 == null) statement.bindNull(6) else statement.bindText(6,
            tmpEnumType6
        )
        if (entity.text == null) statement.bindNull(7) else statement.bindText(7, entity.text)
        if (entity.description == null) statement.bindNull(8) else statement.bindText(8,
            entity.description
        )
        if (entity.maxLength == null) statement.bindNull(9) else statement.bindLong(9,
            entity.maxLength.toLong()
        )
        if (entity.contentType == null) statement.bindNull(10) else statement.bindText(10,
            converters.textContentTypeToString(entity.contentType)
        )
        if (entity.keyboardType == null) statement.bindNull(11) else statement.bindText(11,
            converters.keyboardTypeToString(entity.keyboardType)
        )
        // inputType has no null branch; the converter's result is bound directly.
        statement.bindText(12, converters.inputTypeToString(entity.inputType))
    }
}
