package unnamed

/** The schema's ExploreShelfId enum is ShelfType (its serializer is built over ShelfType's values). */
typealias ExploreShelfId = ShelfType
