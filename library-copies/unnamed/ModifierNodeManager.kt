// Library copy of Compose UI's pointer input HitPathTracker (hit paths of modifier nodes per pointer id, detachments queued while dispatching); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.Modifier

/**
 * Keeps a tree of NodeEntry objects under rootTracker, one path per updateNodes call, and
 * dispatches through it in two passes. While isDispatching is set, detachments and flushes are
 * queued through the three pending flags and run once dispatch ends.
 */
class ModifierNodeManager(val owner: LayoutCoordinates) {
    /**
     * Set by flushPending when it is called during dispatch; dispatch then runs flushPending after
     * its passes end.
     */
    var hasPendingChanges = false
    /**
     * When set, dispatch empties rootTracker's children after its other pending work, and
     * flushPending returns without emptying them.
     */
    var hasPendingClear = false
    /**
     * Set together with detachQueue when detachNode is called during dispatch; dispatch drains the
     * queue afterwards.
     */
    var hasPendingDetachments = false

    val detachQueue = EditorBridge<Modifier.Node>()
    val rootTracker = NodeTracker()
    /**
     * Holds buckets of the entries touched by the current updateNodes call, keyed by layer id.
     * Buckets are filled only when trackLeaf is set, and the map is emptied at the end of every
     * call.
     */
    val layerMap = LongObjectMap<EditorBridge<NodeEntry>>(10)
    /**
     * True from just before the dispatchMain pass until after cleanUp; detachNode and flushPending
     * check it and queue their work instead of editing the tree.
     */
    var isDispatching = false

    /**
     * Treats nodes as a path from the root: each attached node reuses a matching child entry of
     * the current level or gets a new one, records layerId, and becomes the next level. For
     * example, if A is already a root child but B is not under A, A is reused and marked, and a
     * new entry for B is added under A.
     */
    fun updateNodes(layerId: Long, nodes: List<Modifier.Node>, trackLeaf: Boolean) {
        val size = nodes.size
        var current: NodeTracker = rootTracker
        var stillMatching = true
        val layerQueue = layerMap

        for (i in 0 until size) {
            val node = nodes[i]
            // A skipped detached node does not advance current, so the next attached node is
            // matched at the same level.
            if (!node.isAttached) continue
            // drop the node from the tracked tree once it gets detached
            node.detachedListener = { detachNode(node) }
            // After the first miss, every later node gets a new entry without searching, because
            // its parent is new. Only the first size elements are read.
            val existing = if (stillMatching) {
                val list = current.children.elements
                list.take(current.children.size)
                    .map { it as NodeEntry }
                    .find { it.node == node }
            } else null

            val next: NodeEntry = if (existing == null) {
                stillMatching = false
                NodeEntry(node).also { newEntry ->
                    newEntry.pending.add(layerId)
                    if (trackLeaf) {
                        var bucket = layerQueue.get(layerId)
                        if (bucket == null) {
                            bucket = EditorBridge<NodeEntry>()
                            layerQueue.set(layerId, bucket)
                        }
                        bucket.add(newEntry)
                    }
                    current.children.add(newEntry)
                }
            } else {
                existing.also { found ->
                    found.isMarked = true
                    found.pending.add(layerId)
                    if (trackLeaf) {
                        var bucket = layerQueue.get(layerId)
                        if (bucket == null) {
                            bucket = EditorBridge<NodeEntry>()
                            layerQueue.set(layerId, bucket)
                        }
                        bucket.add(found)
                    }
                }
            }
            current = next
        }
        // With trackLeaf set, each layer's bucket is handed to removeInvalid on every top-level
        // entry, with the layer id as key.
        if (trackLeaf) {
            val keys = layerQueue.keys
            val values = layerQueue.values
            val metadata = layerQueue.metadata
            val cap = metadata.size - 2
            if (cap >= 0) {
                // walk the occupied slots of the map, eight control bytes per metadata word
                var slot = 0
                while (true) {
                    var word = metadata[slot]
                    if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                        // count is 8 for every word before the last and 7 on the last. With cap 2,
                        // slot 0 gives (0 - 2).inv() = 1, so 8 - 0; slot 2 gives (0).inv() = -1,
                        // whose top bit makes 8 - 1.
                        val count = 8 - ((slot - cap).inv() ushr 31)
                        for (bit in 0 until count) {
                            // A low byte under 128 marks slot idx as holding a key, and word
                            // shifts right by 8 to bring up the next slot.
                            if ((word and 255L) < 128L) {
                                val idx = (slot shl 3) + bit
                                val key = keys[idx]
                                @Suppress("UNCHECKED_CAST")
                                val bucket = values[idx] as EditorBridge<NodeEntry>
                                val trackerList = rootTracker.children
                                val arr = trackerList.elements
                                val len = trackerList.size
                                for (j in 0 until len) {
                                    (arr[j] as NodeEntry).removeInvalid(key, bucket)
                                }
                            }
                            word = word shr 8
                        }
                        // A word read with fewer than 8 slots is the last one, so the walk stops.
                        if (count != 8) break
                    }
                    if (slot == cap) break
                    slot++
                }
            }
        }
        // Emptying the map here keeps buckets from one call out of the next.
        layerQueue.clear()
    }

    /**
     * Returns false without touching any entry when tracker.prepare returns false. Otherwise it
     * runs dispatchMain on every top-level entry, then dispatchFinal on every one, then cleanUp,
     * and reports whether any of those calls returned true.
     */
    fun dispatch(scope: ScopeHolder3, forward: Boolean): Boolean {
        val bridge = scope.changes as LongKeyMap
        val tracker = rootTracker
        val currentLayer = tracker.prepare(bridge, owner, scope, forward)
            if (currentLayer) {
                val currentLayer2 = tracker.children
                isDispatching = true
                val arr1 = currentLayer2.elements
                val size1 = currentLayer2.size
                var anyDispatched2 = false
                for (i in 0 until size1) {
                    val entry = arr1[i] as NodeEntry
                    // The entry's call is made before the OR, so every entry dispatches even after
                    // an earlier one returned true.
                    val inner = entry.dispatchMain(scope, forward)
                    anyDispatched2 = anyDispatched2 || inner
                }
                val arr2 = currentLayer2.elements
                val size2 = currentLayer2.size
                var anyDispatched3 = false
                for (j in 0 until size2) {
                    val entry = arr2[j] as NodeEntry
                    val handled = entry.dispatchFinal(scope)
                    anyDispatched3 = anyDispatched3 || handled
                }
                tracker.cleanUp(scope)
                val anyDispatched = anyDispatched3 || anyDispatched2
                // The flag is cleared before the pending work runs, so detachNode and flushPending
                // act on the tree at once instead of queuing again.
                isDispatching = false
                // Queued detachments run first, then a deferred flush, then a pending clear.
                if (hasPendingDetachments) {
                    hasPendingDetachments = false
                    val pendingLifecycles = detachQueue
                    val pendingCount = pendingLifecycles.size
                    for (k in 0 until pendingCount) {
                        detachNode(pendingLifecycles.get(k))
                    }
                    pendingLifecycles.clear()
                }
                if (hasPendingChanges) {
                    hasPendingChanges = false
                    flushPending()
                }
                if (hasPendingClear) {
                    hasPendingClear = false
                    tracker.children.clear()
                }
                return anyDispatched
            } else {
                return false
            }
    }

    /**
     * Outside dispatch, cancels every top-level entry and then empties rootTracker's children.
     * During dispatch it only sets hasPendingChanges.
     */
    fun flushPending() {
        if (isDispatching) {
            hasPendingChanges = true
            return
        }
        val trackerList: NodeTracker = rootTracker
        val children = rootTracker.children
        val array = children.elements
        val count = children.size
        var i = 0
        while (i < count) {
            val current = array[i] as NodeEntry
            current.cancel()
            ++i
        }
        if (hasPendingClear) {
            hasPendingClear = true
            return
        }
        val entries = trackerList.children
        entries.clear()
    }

    /**
     * Searches the whole tree depth first using rootTracker's stack, and removes and cancels every
     * entry whose node is the given node, at any depth.
     */
    fun detachNode(node: Modifier.Node) {
        if (isDispatching) {
            this.hasPendingDetachments = true
            this.detachQueue.add(node)
            return
        }
        val tree = this.rootTracker
        val stack = tree.stack
        stack.clear()
        stack.add(tree)
        while (stack.isNotEmpty()) {
            // Entries are pushed onto the stack as trackers, so each entry's own children are
            // searched in turn.
            val current = stack.removeAt(stack.size - 1) as NodeTracker
            var i = 0
            while (i < current.children.size) {
                val cachedMeasureResult = current.children.elements[i] as NodeEntry
                if (cachedMeasureResult.node == node) {
                    current.children.remove(cachedMeasureResult)
                    cachedMeasureResult.cancel()
                    // i is not advanced, because the removal shifts the next child into index i.
                    continue
                }
                stack.add(cachedMeasureResult)
                ++i
            }
        }
    }
}
