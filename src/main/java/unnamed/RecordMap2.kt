/*
 * A keyed record that answers Map reads from its fields, with an optional map from field name to
 * timestamp. withChanges merges a newer record into this one and returns the merged record along
 * with the changed keys, each written as "key.field".
 */
package unnamed

class RecordMap2(
    val key: String,
    val fields: Map<String, Any?>

) : Map<String, Any?> by fields {
    var date: Map<String, Long>? = null

    constructor(key: String, fields: Map<String, Any?>, date: Map<String, Long>) : this(key, fields) {
        this.date = date
    }
    fun qualifiedKeys(): Set<String> {
        return fields.keys.map { "$key.$it" }.toSet()
    }

    /**
     * The result keeps this record's key and ignores newRecord's key. For example, with key "r",
     * fields {a=1} and new fields {a=1, b=2}, the changed set is {"r.b"}. Fields missing from
     * newRecord are kept. A non-null time stamps every incoming field, including unchanged ones.
     */
    fun withChanges(newRecord: RecordMap2,  time: Long?): Pair<RecordMap2, Set<String>> {
        val changedKeys = mutableSetOf<String>()
        val updatedFields = fields.toMutableMap()
        // A record with no timestamps starts from an empty map.
        val updateDate = date?.toMutableMap() ?: mutableMapOf()

        for ((fieldName, fieldValue) in newRecord.fields) {
            val shouldUpdate =
                !fields.containsKey(fieldName) ||
                        fields[fieldName] != fieldValue

            if (shouldUpdate) {
                updatedFields[fieldName] = fieldValue
                changedKeys.add("$key.$fieldName")
            }
            if (time != null) {
                updateDate[fieldName]= time
            }
        }
        
        return Pair(RecordMap2(key, updatedFields, updateDate), changedKeys)
    }
}
