package unnamed

import androidx.work.WorkInfo

/** The states of a set of WorkManager requests, as the booking prefetch scheduler reports them. */
data class WorkStatuses(val workInfoList: List<WorkInfo>) : EventProperty {
    // chosen: not shown in the code: one comma-separated list of the lower-case states.
    override val params: Map<String, Any?>
        get() = mapOf("work_statuses" to workInfoList.joinToString(",") { it.state.name.lowercase() })
}
