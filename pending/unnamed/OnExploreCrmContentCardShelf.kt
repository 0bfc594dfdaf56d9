package unnamed

/** A shelf's ExploreCrmContentCardShelf fragment: IdEnumAdapter reads its id. */
typealias OnExploreCrmContentCardShelf = ExploreCrmContentCardShelfAttributes
