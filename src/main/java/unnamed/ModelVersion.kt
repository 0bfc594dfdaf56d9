package unnamed

/** A model's id with its local and remote versions, under the name its serializer uses. */
typealias ModelVersion = ItemVersion
