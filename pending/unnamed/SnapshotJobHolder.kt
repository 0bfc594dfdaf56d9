/*
 * Immutable holder for an sfd snapshot, an optional iid config and a c9a job.
 */
package unnamed

class SnapshotJobHolder(
    val snapshot: sfd,
    val config: iid?,
    val job: c9a
)
