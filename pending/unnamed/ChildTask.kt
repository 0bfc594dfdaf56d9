/*
 * A task bound to a parent TaskBase: creating it starts the parent, and finishing or cancelling it
 * tells the parent once, through notifyChildDone, that this child is done. tryStep returns
 * PendingResult while the parent is finished or cancelled. Otherwise, under SnapshotUtils.lock, it
 * registers itself and either resolves its elements against the parent's current size and nested
 * count or commits when it has none. It then folds its start offset, snapshot ids, depth and extra
 * ids into the parent. The completed flag keeps cancel and tryStep from notifying the parent
 * twice.
 */
package unnamed

class ChildTask(
    id: Long,
    snapshotIds: CacheEntry,
    firstObserver: ((Any) -> Unit)?,
    secondObserver: ((Any) -> Unit)?,
    val parent: TaskBase
) : TaskBase(id, snapshotIds, firstObserver, secondObserver) {

    var completed = false

    init {
        parent.start()
    }

    override fun cancel() {
        if (!cancelled) {
            super.cancel()
            if (!completed) {
                completed = true
                parent.notifyChildDone()
            }
        }
    }

    override fun tryStep(): StepResult {
        if (parent.finished || parent.cancelled) return PendingResult(this)
        val elements = this.elements
        val stampStartOffset = startOffset
        // The stamp is taken before the lock, and only when there are elements to resolve.
        val stampCompleted =
            if (elements != null) {
                SnapshotUtils.collectMap(parent.currentSize(), this, parent.currentNestedCount())
            } else {
                null
            }
        synchronized(SnapshotUtils.lock) {
            SnapshotUtils.register(this)
            if (elements != null && elements.size != 0) {
                val completed = lookupResult(
                    parent.currentSize(),
                    elements,
                    stampCompleted,
                    parent.currentNestedCount()
                )
                // Any result other than DoneResult is returned at once, so the parent is not
                // touched and the child stays unfinished for a later try.
                if (completed != DoneResult) {
                    return completed
                }

                // If the parent already has queued elements, this child's elements are appended to
                // them. Otherwise they are handed back to the parent and the child drops its own
                // reference.
                val queuedElements = parent.takeElements()
                if (queuedElements != null) {
                    queuedElements += elements
                } else {
                    parent.returnElements(elements)
                    this.elements = null
                }
            } else {
                commit()
            }
            // применяем всю их работу
            if (parent.currentSize() < stampStartOffset) {
                parent.trimOld()
            }
            parent.applySnapshot(
                parent.currentNestedCount().advance(stampStartOffset)
                    .merge(this.snapshotIds)
            )
            parent.resetStartOffset(stampStartOffset)
            val depth = this.depth
            // Depth is reset to -1 before the hand-over, so the same depth cannot be added to the
            // parent's extraIds again.
            this.depth = -1
            if (depth >= 0) {
                parent.extraIds += depth
            }
            synchronized(SnapshotUtils.lock) {
                parent.snapshotIds = parent.snapshotIds.union(this.snapshotIds)
            }
            val extra = this.extraIds
            if (extra.isNotEmpty()) {
                if (parent.extraIds.isNotEmpty()) {
                    parent.extraIds += extra
                } else {
                    parent.extraIds = extra
                }
            }
        }
        finished = true
        if (!completed) {
            completed = true
            parent.notifyChildDone()
        }
        return DoneResult
    }

}
