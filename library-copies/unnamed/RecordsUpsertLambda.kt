// Library copy of Apollo 3's SqlNormalizedCache.internalUpdateRecords transaction body (loads the stored records, inserts new ones or updates merged ones in the 'records' table, collects the changed field keys); nothing names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Inserts new records or merges them into stored ones and collects the keys of changed fields.
 */
class RecordsUpsertLambda(
  val store: SqlRecordCache,
  val records: Collection<CacheRecord>,
  val changedKeys: Ref.ObjectRef<Set<String>>,
  val date: Long?,
) : () -> Unit {

  override fun invoke() {
    val keys = records.map { it.key }
    // Stored records for all keys are loaded at once, then matched by key.
    val storedRecords = store.selectRecords(keys)
    val queries = store.database.queries as RecordQueries
    val storedByKey = storedRecords.associateBy { it.key }
    val updatedKeys = records.flatMap { record ->
      val stored = storedByKey[record.key]
      val date = this.date
      val changed: Set<String>
      if (stored == null) {
        // With a date, every field gets that date; without one, the record is inserted as given.
        val toInsert = if (date == null) {
          record
        } else {
          CacheRecord(record.key, record.fields, record.fields.mapValues { date })
        }
        val key = toInsert.key
        val json = RecordJson.toJson(toInsert)
        queries.driver.execute(
          1943613296,
          "INSERT INTO records (key, record) VALUES (?,?)",
          RecordStatementBinder(key, json, 0)
        )
        queries.notifyQueries(1943613296, RecordQueriesNotifier(queries, 1))
        // A new record reports all of its field keys as changed.
        changed = record.fieldKeys()
      } else {
        val (merged, mergedKeys) = stored.mergeWith(record, date)
        changed = mergedKeys
        // The row is updated only when the merge produced fields.
        if (merged.fields.isNotEmpty()) {
          val json = RecordJson.toJson(merged)
          val key = merged.key
          queries.driver.execute(
            -2006407808,
            "UPDATE records SET record=? WHERE key=?",
            RecordStatementBinder(json, key, 1)
          )
          queries.notifyQueries(-2006407808, RecordQueriesNotifier(queries, 2))
        }
      }
      changed
    }
    // A set, so a key changed by several records is reported once.
    changedKeys.element = updatedKeys.toSet()
  }
}
