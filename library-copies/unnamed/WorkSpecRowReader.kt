// Library copy of androidx.work WorkSpecDao_Impl query mapper (WorkInfoPojo rows with tags and progress), out of the build: the build uses the library itself.
package unnamed

import kotlin.collections.ArrayList

/**
 * Runs sql on the given connection and turns each result row into a WorkInfoPojo, with two string
 * lists per id attached through loader. args are bound in order as text, and kind only chooses a
 * branch in invoke.
 */
class WorkSpecRowReader(
    val sql: String,
    val args: List<String>,
    val loader: RelationLoader,
    val kind: Int
) : Function1<DatabaseConnection, List<WorkInfoPojo>> {

    /**
     * Reads the result set twice. A first pass collects every id from column 0, then loader
     * handles the lists for those ids, and after reset a second pass builds one WorkInfoPojo per
     * row in row order. Column positions 0 to 22 are fixed, so the select list of sql has to match
     * them.
     */
    override fun invoke(_connection: DatabaseConnection): List<WorkInfoPojo> {
        // Kind 0 and every other kind run the same steps, against the same sql and args.
        when (this.kind) {
            0 -> {
                // Prepare SQL and bind arguments
                val stmt = _connection.prepare(this.sql)
                // Filled in result-set order. An empty result set gives an empty list, but loader
                // is still called, with two empty maps.
                val list = ArrayList<WorkInfoPojo>()
                try {
                    // Binding positions start at 1, so two args bind to positions 1 and 2.
                    var argIndex = 1
                    for (s in this.args) {
                        stmt.bindText(argIndex, s)
                        argIndex++
                    }

                    // Build two relation maps keyed by the row id
                    val tagsMap = ArrayMapStore<String, ArrayList<String>>(0)
                    val progressMap = ArrayMapStore<String, ArrayList<String>>(0)
                    // This first pass only collects keys. For rows with ids a, a, b, each map ends
                    // with two keys, a and b, each holding one empty list, and both rows with id a
                    // later get that same list instance.
                    while (stmt.step()) {
                        val idKey = stmt.getText(0)
                        // The containsKey check keeps the list already stored for a repeated id
                        // instead of replacing it with a new one.
                        if (!tagsMap.containsKey(idKey)) tagsMap.put(idKey, ArrayList())
                        val idKey2 = stmt.getText(0)
                        if (!progressMap.containsKey(idKey2)) progressMap.put(idKey2, ArrayList())
                    }

                    // Reset statement and load both relations
                    stmt.reset()
                    // Both loader calls come after the key pass, so every id of the result set is
                    // already a key. They also come before the mapping pass, so the lists are in
                    // place before rows pick them up.
                    this.loader.loadChildren(_connection, tagsMap)
                    // The map given to loadChildren becomes the tagsList argument, and the one
                    // given to loadParents becomes the progressList argument, of every
                    // WorkInfoPojo.
                    this.loader.loadParents(_connection, progressMap)

                    // Main row mapping
                    while (stmt.step()) {
                        val id = stmt.getText(0)
                        // Column 1 holds an integer code, narrowed from Long to Int, that
                        // ComposeHelpers2.toWorkState turns into a state.
                        val state = ComposeHelpers2.toWorkState(stmt.getLong(1).toInt())
                        // Column 2 is a blob that DataConverter.deserialize decodes into the
                        // output value.
                        val output = DataConverter.deserialize(stmt.getBlob(2))
                        val runAttempt = stmt.getLong(3).toInt()
                        val generation = stmt.getLong(4).toInt()
                        // Constraints columns
                        val networkType = ComposeHelpers2.toNetworkType(stmt.getLong(5).toInt())
                        val requiresNetworkRequest = ComposeHelpers2.deserializeRequest(stmt.getBlob(6))
                        // Flags are stored as integers, and any nonzero value reads as true: 1
                        // gives true, 0 gives false.
                        val requiresCharging = stmt.getLong(7).toInt() != 0
                        val requiresDeviceIdle = stmt.getLong(8).toInt() != 0
                        val requiresBatteryNotLow = stmt.getLong(9).toInt() != 0
                        val requiresStorageNotLow = stmt.getLong(10).toInt() != 0
                        // Columns 11 and 12 stay Long and go straight into Constraints.
                        val contentTriggerUpdateDelayMillis = stmt.getLong(11)
                        val contentTriggerMaxDelayMillis = stmt.getLong(12)
                        val contentUriTriggers = ComposeHelpers2.deserializeUriSet(stmt.getBlob(13))
                        // Constraints takes the request from column 6 before the network type from
                        // column 5, so its argument order differs from the column order.
                        val constraints = Constraints(
                            requiresNetworkRequest,
                            networkType,
                            requiresCharging,
                            requiresDeviceIdle,
                            requiresBatteryNotLow,
                            requiresStorageNotLow,
                            contentTriggerUpdateDelayMillis,
                            contentTriggerMaxDelayMillis,
                            contentUriTriggers
                        )

                        // For columns 14 to 22, values read as Long stay Long, and the rest are
                        // narrowed to Int.
                        val initialDelay = stmt.getLong(14)
                        val intervalDuration = stmt.getLong(15)
                        val flexDuration = stmt.getLong(16)
                        val backoffPolicy = ComposeHelpers2.toBackoffPolicy(stmt.getLong(17).toInt())
                        val backoffDelayDuration = stmt.getLong(18)
                        val lastEnqueueTime = stmt.getLong(19)
                        val periodCount = stmt.getLong(20).toInt()
                        val nextScheduleTimeOverride = stmt.getLong(21)
                        val stopReason = stmt.getLong(22).toInt()

                        // Relation lists for this row
                        val tagsList = tagsMap.getValue(stmt.getText(0))
                        // getValue throws for a missing key. The key pass has already added every
                        // id of this result set to both maps.
                        val progressList = progressMap.getValue(stmt.getText(0))

                        // create WorkInfoPojo
                        val pojo = WorkInfoPojo(
                            id, state, output,
                            initialDelay, intervalDuration, flexDuration, constraints,
                            runAttempt, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                            periodCount, generation, nextScheduleTimeOverride, stopReason,
                            tagsList, progressList
                        )
                        list.add(pojo)
                    }
                } finally {
                    // Runs both on success and when binding, stepping, loading or conversion
                    // throws, so the statement is closed on every path out of the branch.
                    stmt.close()
                }
                // Returned only after the finally block has closed the statement.
                return list
            }

            else -> {
                // Prepare SQL and bind arguments
                val stmt = _connection.prepare(this.sql)
                // Same sequence as the kind 0 branch: bind, collect ids, reset, load both maps,
                // map rows, close.
                val list = ArrayList<WorkInfoPojo>()
                try {
                    var argIndex = 1
                    for (s in this.args) {
                        stmt.bindText(argIndex, s)
                        argIndex++
                    }

                    // Build two relation maps keyed by the row id
                    val tagsMap = ArrayMapStore<String, ArrayList<String>>(0)
                    val progressMap = ArrayMapStore<String, ArrayList<String>>(0)
                    // Repeated ids share one list per map, just as in the kind 0 branch.
                    while (stmt.step()) {
                        val idKey = stmt.getText(0)
                        if (!tagsMap.containsKey(idKey)) tagsMap.put(idKey, ArrayList())
                        val idKey2 = stmt.getText(0)
                        if (!progressMap.containsKey(idKey2)) progressMap.put(idKey2, ArrayList())
                    }

                    // Reset statement and load both relations
                    stmt.reset()
                    // Called after the key pass and before the mapping pass, so the maps hold
                    // every id by the time rows read them.
                    this.loader.loadChildren(_connection, tagsMap)
                    this.loader.loadParents(_connection, progressMap)

                    // Main row mapping
                    while (stmt.step()) {
                        val id = stmt.getText(0)
                        val state = ComposeHelpers2.toWorkState(stmt.getLong(1).toInt())
                        val output = DataConverter.deserialize(stmt.getBlob(2))
                        val runAttempt = stmt.getLong(3).toInt()
                        val generation = stmt.getLong(4).toInt()
                        // Constraints columns
                        val networkType = ComposeHelpers2.toNetworkType(stmt.getLong(5).toInt())
                        val requiresNetworkRequest = ComposeHelpers2.deserializeRequest(stmt.getBlob(6))
                        val requiresCharging = stmt.getLong(7).toInt() != 0
                        val requiresDeviceIdle = stmt.getLong(8).toInt() != 0
                        val requiresBatteryNotLow = stmt.getLong(9).toInt() != 0
                        val requiresStorageNotLow = stmt.getLong(10).toInt() != 0
                        val contentTriggerUpdateDelayMillis = stmt.getLong(11)
                        val contentTriggerMaxDelayMillis = stmt.getLong(12)
                        val contentUriTriggers = ComposeHelpers2.deserializeUriSet(stmt.getBlob(13))
                        val constraints = Constraints(
                            requiresNetworkRequest,
                            networkType,
                            requiresCharging,
                            requiresDeviceIdle,
                            requiresBatteryNotLow,
                            requiresStorageNotLow,
                            contentTriggerUpdateDelayMillis,
                            contentTriggerMaxDelayMillis,
                            contentUriTriggers
                        )

                        val initialDelay = stmt.getLong(14)
                        val intervalDuration = stmt.getLong(15)
                        val flexDuration = stmt.getLong(16)
                        val backoffPolicy = ComposeHelpers2.toBackoffPolicy(stmt.getLong(17).toInt())
                        val backoffDelayDuration = stmt.getLong(18)
                        val lastEnqueueTime = stmt.getLong(19)
                        val periodCount = stmt.getLong(20).toInt()
                        val nextScheduleTimeOverride = stmt.getLong(21)
                        val stopReason = stmt.getLong(22).toInt()

                        // Relation lists for this row
                        val tagsList = tagsMap.getValue(stmt.getText(0))
                        // Every id read here was added as a key by the pass before reset.
                        val progressList = progressMap.getValue(stmt.getText(0))

                        // create WorkInfoPojo
                        val pojo = WorkInfoPojo(
                            id, state, output,
                            initialDelay, intervalDuration, flexDuration, constraints,
                            runAttempt, backoffPolicy, backoffDelayDuration, lastEnqueueTime,
                            periodCount, generation, nextScheduleTimeOverride, stopReason,
                            tagsList, progressList
                        )
                        list.add(pojo)
                    }
                } finally {
                    // Closes the statement whether mapping finished or threw.
                    stmt.close()
                }
                return list
            }
        }
    }
}
