/*
 * Writes a DatabaseSelectInput into the eight positional parameters of an INSERT OR IGNORE
 * statement, numbered 1 to 8 in the column order of w(). Because of OR IGNORE, SQLite skips any
 * row that would break a uniqueness or other constraint and does not replace it.
 */
package unnamed

class SelectInputInsertAdapter(
  val dao: SelectInputDaoImpl,
) : b37<DatabaseSelectInput>() {
  override fun w(): String = "INSERT OR IGNORE INTO `DatabaseSelectInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType`) VALUES (?,?,?,?,?,?,?,?)"

  override fun o(statement: rvg, entity: DatabaseSelectInput) {
    statement.u(1, entity.parentSectionId)
    statement.P(2, entity.inputId)
    statement.P(3, entity.label)
    val _tmpHintText: String? = entity.hintText
    if (_tmpHintText == null) {
      statement.x(4)
    } else {
      statement.P(4, _tmpHintText)
    }
    // Nullable Boolean: true gives 1, false gives 0, and null goes to x(5) so it stays separate
    // from false.
    val _tmpRequired: Int? = entity.required?.let { if (it) 1 else 0 }
    if (_tmpRequired == null) {
      statement.x(5)
    } else {
      statement.u(5, _tmpRequired.toLong())
    }
    val _tmp: Int = if (entity.multipleSelection) 1 else 0
    statement.u(6, _tmp.toLong())
    val _tmpSelectedOptionIndex: Int? = entity.selectedOptionIndex
    if (_tmpSelectedOptionIndex == null) {
      statement.x(7)
    } else {
      statement.u(7, _tmpSelectedOptionIndex.toLong())
    }
    // The stored text comes from the DAO's inputTypeToString, so changing that converter changes
    // what gets written.
    val _tmp_1: String = SelectInputDaoImpl.inputTypeToString(dao, entity.inputType)
    statement.P(8, _tmp_1)
  }
}
