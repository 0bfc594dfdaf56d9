// Library copy of Amplitude Session Replay's embedded-recording event mapper (full/incremental snapshots renumbered into one node and style id space, sequenced events), under its shrunk names; nothing in the app names it, out of the build (the Session Replay SDK is not on the build's class path).
package unnamed

import com.amplitude.android.sessionreplay.internal.embedded.EmbeddedEvent

/**
 * Turns embedded recording events into sequenced incremental events. A full snapshot must come
 * first: it resets the id maps, renumbers its tree and is re-emitted as a Mutation add under
 * parentId. Later incremental events have their ids renumbered through the same maps and their
 * timestamps shifted.
 */
internal class SessionReplayEventMapper(
  private val parentId: Int,
) {
  /**
   * Set at construction, and the re-emitted full snapshot carries this timestamp.
   */
  private var startTime: Long = System.currentTimeMillis()
  /**
   * Example: with startTime 1000 and a snapshot at 5000 the offset is 4000, so a later event at
   * 5200 is emitted at 1200.
   */
  private var timeOffset: Long = 0
  /**
   * Maps incoming node ids to generated ids, so a repeated incoming id gets the same output id
   * until the next full snapshot clears the map.
   */
  private val nodesById = mutableMapOf<Int, Int>()
  private val stylesById = mutableMapOf<Int, Int>()
  /**
   * Stays -1 until the first full snapshot, and is then that snapshot's renumbered root id.
   */
  private var rootId: Int = -1
  private var fullSnapshotSeen = false

  private val serializer: Serializer =
      SerializerBuilder().apply { serializeNulls = true }.build()

  /**
   * Returns a failure for incremental events before any full snapshot, for any type that is
   * neither full nor incremental, and for filtered MouseInteraction events.
   */
  fun processEvent(event: EmbeddedEvent): Result<SequencedEvent> {
    if (event.type == RecordingEventType.FullSnapshot.value) {
      nodesById.clear()
      stylesById.clear()
      val eventData = event.data
      val root = eventData.fields["node"] as EventNode
      registerNodeIds(root)
      // The id is read after registerNodeIds, so rootId is the renumbered id and not the incoming
      // one.
      rootId = root.get("id").getAsInt()

      // Every non-Document node in the tree that lacks a rootId gets this one.
      assignRootId(root, rootId)

      // Wraps the root as an add record so the snapshot is attached under the host's parentId
      // node.
      val fullSnapshotNode = EventNode().apply {
          setInt(this@SessionReplayEventMapper.parentId, "parentId")
          fields["node"] = root
      }

      val addMutations = EventNode().apply {
        setInt(TouchMoveType.Mutation.value, "source")
        val adds = EventArray().apply {
          list.add(fullSnapshotNode)
        }
        fields["adds"] = adds
        fields["removes"] = EventArray()
        fields["texts"] = EventArray()
        fields["attributes"] = EventArray()
        fields["isAttachIframe"] = JsonPrimitive(true)
      }

      timeOffset = event.timestamp - startTime
      fullSnapshotSeen = true

      // The full snapshot goes out as an IncrementalSnapshot mutation with empty removes, texts
      // and attributes.
      return Result.success(
        SequencedEvent(
          type = RecordingEventType.IncrementalSnapshot.value,
          timestamp = startTime,
          sequence = -1,
          data = addMutations
        )
      )
    }

    if (!fullSnapshotSeen || event.type != RecordingEventType.IncrementalSnapshot.value) {
      if (event.type == RecordingEventType.IncrementalSnapshot.value) {
        return Result.failure(com.amplitude.p0())
      }
      return Result.failure(com.amplitude.q0("Unsupported event type: " + event.type))
    }

    val sourceValue = event.data.get("source").getAsInt()
    // An unknown source value maps to null and falls through to the else branch.
    val eventSource = TouchMoveType.byValue[sourceValue]
    val adjustedTimestamp = event.timestamp - timeOffset

    val eventWrapper = when (eventSource) {
      TouchMoveType.Mutation -> {
        val adds = event.data.getArray("adds")
        val removes = event.data.getArray("removes")
        val attributes = event.data.getArray("attributes")
        val texts = event.data.getArray("texts")

        // parentId, nextId and previousId are remapped before the added subtree is registered, so
        // all of them share one id space.
        adds.list.forEach { item ->
          remapIds(item.asNode(), listOf("parentId", "nextId", "previousId"), nodesById)
          val node = item.asNode().get("node").asNode()
          registerNodeIds(node)
          assignRootId(node, rootId)
        }
        removes.list.forEach { item ->
          remapIds(item.asNode(), listOf("parentId", "id"), nodesById)
        }
        attributes.list.forEach { item ->
          remapIds(item.asNode(), listOf("id"), nodesById)
        }
        texts.list.forEach { item ->
          remapIds(item.asNode(), listOf("id"), nodesById)
        }

        SequencedEvent(
          type = RecordingEventType.IncrementalSnapshot.value,
          timestamp = adjustedTimestamp,
          sequence = -1,
          data = event.data
        )
      }
      TouchMoveType.MouseMove,
      TouchMoveType.TouchMove,
      TouchMoveType.Drag -> {
        val positions = event.data.getArray("positions")
        positions.list.forEach { item ->
          remapIds(item.asNode(), listOf("id"), nodesById)
        }

        SequencedEvent(
          type = RecordingEventType.IncrementalSnapshot.value,
          timestamp = adjustedTimestamp,
          sequence = -1,
          data = event.data
        )
      }
      TouchMoveType.MouseInteraction -> {
        // A null here becomes a failure result at the end of the method.
        null // Filter out MouseInteraction events
      }
      TouchMoveType.TouchStart,
      TouchMoveType.Blur,
      TouchMoveType.Focus,
      TouchMoveType.MediaInteraction,
      TouchMoveType.ViewportResize -> {
        remapIds(event.data, listOf("id"), nodesById)

        SequencedEvent(
          type = RecordingEventType.IncrementalSnapshot.value,
          timestamp = adjustedTimestamp,
          sequence = -1,
          data = event.data
        )
      }
      TouchMoveType.Input,
      TouchMoveType.StyleSheetRule -> {
        remapIds(event.data, listOf("id"), nodesById)
        // Style ids use their own map, so a style id and a node id with the same number do not
        // collide.
        remapIds(event.data, listOf("styleId"), stylesById)

        SequencedEvent(
          type = RecordingEventType.IncrementalSnapshot.value,
          timestamp = adjustedTimestamp,
          sequence = -1,
          data = event.data
        )
      }
      // Canvas mutations pass through with no id remapping.
      TouchMoveType.CanvasMutation -> {
        SequencedEvent(
          type = RecordingEventType.IncrementalSnapshot.value,
          timestamp = adjustedTimestamp,
          sequence = -1,
          data = event.data
        )
      }
      TouchMoveType.SelectionChange -> {
        val ranges = event.data.getArray("ranges")
        ranges.list.forEach {
          // The selection range bounds start and end are remapped as node ids.
          remapIds(it.asNode(), listOf("start", "end"), nodesById)
        }

        SequencedEvent(
          type = RecordingEventType.IncrementalSnapshot.value,
          timestamp = adjustedTimestamp,
          sequence = -1,
          data = event.data
        )
      }

      else -> {
        // Other or unknown sources keep the event's own type
        SequencedEvent(
          type = event.type,
          timestamp = adjustedTimestamp,
          sequence = -1,
          data = event.data
        )
      }
    }

    return eventWrapper?.let { Result.success(it) } ?: Result.failure(com.amplitude.o0())
  }

  companion object {
    /**
     * Fields that are absent or hold a SingletonMarker are skipped. Each other field has its
     * number replaced by its mapped id, and an id seen for the first time gets a new one from
     * ViewIdGenerator.
     */
    internal fun remapIds(
      node: EventNode,
      fieldsToUpdate: List<String>,
      map: MutableMap<Int, Int>,
    ) {
      for (field in fieldsToUpdate) {
        if (node.fields.containsKey(field)) {
          if (node.get(field) is SingletonMarker) continue
          val idValue = node.get(field).getAsNumber().toInt()
          val id = map.getOrPut(idValue) { ViewIdGenerator.generate() }
          node.setInt(id, field)
        }
      }
    }

    /**
     * Walks childNodes depth-first and skips children only when childNodes is not an EventArray.
     * Document nodes, and nodes that already have a rootId, keep their value.
     */
    internal fun assignRootId(
      node: EventNode,
      rootId: Int,
    ) {
      val fields = node.fields
      if (
        fields.containsKey("type") &&
        node.get("type").getAsInt() != NodeType.Document.value &&
        !fields.containsKey("rootId")
      ) {
        node.setInt(rootId, "rootId")
      }
      if (fields.containsKey("childNodes") && node.get("childNodes") is EventArray) {
        val children = node.getArray("childNodes")
        for (i in 0 until children.list.size) {
          assignRootId(children.list[i].asNode(), rootId)
        }
      }
    }
  }

  /**
   * Remaps id and rootId on the node and on each of its descendants through nodesById.
   */
  internal fun registerNodeIds(node: EventNode) {
    remapIds(node, listOf("id", "rootId"), nodesById)
    if (node.fields.containsKey("childNodes")) {
      val children = node.getArray("childNodes")
      for (i in 0 until children.list.size) {
        registerNodeIds(children.list[i].asNode())
      }
    }
  }
}
