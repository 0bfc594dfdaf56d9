/*
 * A cache record made of a key and a field map, exposed directly as that Map, with optional dates
 * per field that are merged field by field.
 */
package unnamed

public class RecordMap public constructor(
    public val recordKey: String,
    public val fields: Map<String, Any?>,
) : Map<String, Any?> by fields {
  public var fieldDates: Map<String, Long>? = null

  public constructor(recordKey: String, fields: Map<String, Any?>, date: Map<String, Long> ) : this(recordKey, fields) {
    this.fieldDates = date
  }

  public fun qualifiedKeys(): Set<String> {
    return fields.keys.map { key -> "$recordKey.$key" }.toSet()
  }

  /**
   * A field counts as changed when it is absent or unequal, while a non-null cacheDate stamps
   * every incoming field whether or not it changed. For example, with key r, merging {a=1} with
   * {a=1, b=2} gives changed keys {r.b}.
   */
  public fun mergeRecord(newRecord: RecordMap, cacheDate: Long?): Pair<RecordMap, Set<String>> {
    val changedKeys = mutableSetOf<String>()
    val newFields = fields.toMutableMap()

    val newFieldDates = fieldDates?.toMutableMap() ?: mutableMapOf()
    newRecord.fields.forEach { field ->
      if (!fields.containsKey(field.key) || (fields[field.key] != field.value)) {
        newFields[field.key] = field.value
        changedKeys.add("$recordKey.${field.key}")
      }

      if (cacheDate != null) newFieldDates[field.key] = cacheDate
    }
    return Pair(RecordMap(recordKey, newFields, newFieldDates), changedKeys)
  }
}
