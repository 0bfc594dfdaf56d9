// Library copy of Firebase Crashlytics' CrashlyticsRemoteConfigListener rollouts update (UserMetadata.updateRolloutsState); nothing in the app names it, out of the build: nothing in the app creates it (Crashlytics is not served).
package unnamed

import android.util.Log

class CrashlyticsRolloutsStateHandler(@JvmField val userMetadata: AnalyticsPlugins) {
    fun updateRolloutsState(rolloutsState: RolloutsState) {
        val assignments = rolloutsState.rolloutAssignments
        val rolloutAssignmentList = arrayListOf<RolloutAssignment>()

        // Iterating over the assignment list and transforming it into a rollout list that can be
        // passed to userMetadata

        assignments.forEach { assignment ->
            val source = assignment as InteropRolloutAssignmentValue
            RolloutDefaults.DEFAULT
            val rolloutsState =
                RolloutAssignment(
                    source.rolloutId,
                    source.parameterKey,
                    source.parameterValue.take(256),
                    source.variantId,
                    source.templateVersion,
                )

            rolloutAssignmentList.add(rolloutsState)
        }
        val rolloutsList = userMetadata.rolloutsList as RolloutAssignmentList
        // Updating and taking the snapshot happen under the list's lock, so the submitted snapshot
        // matches the applied update. Work is submitted only when update reports a change.
        synchronized(rolloutsList) {
            if ((userMetadata.rolloutsList as RolloutAssignmentList).update(rolloutAssignmentList)) {
                val allowedList = (userMetadata.rolloutsList as RolloutAssignmentList).snapshot()
                ((userMetadata.workers as CrashlyticsWorkers).auxiliary as CrashlyticsWorker).submit(
                    IndexedRunnable(12, userMetadata, allowedList),
                )
            }
        }
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
    }
}
