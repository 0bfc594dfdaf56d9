/*
 * Writes one InputFormField into a SQLite UPDATE of its DatabaseTextInput row: sql() supplies
 * fourteen positional placeholders and bind() fills them in that order. Nullable fields become
 * NULL, the boolean and the enum are turned into an integer and text, and three type fields go
 * through CartConverters. The last two placeholders repeat inputId and index as the row key.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

class TextInputEntityBinder(
    val converter: CartConverters
) : StatementWriter<InputFormField>() {
    /**
     * Index n fills the nth ? in sql(), so the two lists must change together; entity.placeholder
     * lands in hintText and entity.text in placeholder.
     */
    override fun bind(statement: SQLiteStatement, entity: InputFormField) {
        statement.bindLong(1, entity.index.toLong())
        statement.bindText(2, entity.inputId)
        statement.bindText(3, entity.inputLabel)
        if (entity.placeholder == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, entity.placeholder)
        }
        // required maps true to 1, false to 0 and null to NULL.
        val param = if (entity.required != null) {
            if (entity.required) 1 else 0
        } else {
            null
        }
        if (param == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, param.toLong())
        }
        if (entity.inputTextType == null) {
            statement.bindNull(6)
        } else {
            // With no else branch, a new TextInputType constant stops compilation until it is
            // given a name here.
            statement.bindText(6, when (entity.inputTextType) {
                Input.TextInput.TextInputType.Singleline -> "Singleline"
                Input.TextInput.TextInputType.Multiline -> "Multiline"
            })
        }
        if (entity.text == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, entity.text)
        }
        if (entity.description == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, entity.description)
        }
        if (entity.maxLength == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, entity.maxLength.toLong())
        }
        if (entity.contentType == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, with(converter) { entity.contentType.contentTypeToColumn() })
        }
        if (entity.keyboardType == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, with(converter) { entity.keyboardType.keyboardTypeToColumn() })
        }
        statement.bindText(
            12,
            with(converter) {
                entity.inputType.inputTypeToColumn()
            })
        statement.bindText(13, entity.inputId)
        statement.bindLong(14, entity.index.toLong())
    }

    /**
     * OR ABORT makes a constraint violation fail this statement and undo only its own changes.
     */
    override fun sql(): String {
        return "UPDATE OR ABORT `DatabaseTextInput` SET `parentSectionId` = ?," +
                "`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`textInputType` = ?," +
                "`placeholder` = ?,`prefixText` = ?,`maximumCharacterCount` = ?," +
                "`textContentType` = ?,`keyboardType` = ?,`inputType` = ? " +
                "WHERE `id` = ? AND `parentSectionId` = ?"
    }
}
