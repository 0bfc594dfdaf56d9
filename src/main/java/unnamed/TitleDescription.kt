package unnamed

/** The `{ title description }` text object the fee and text adapters read: TitleDescription2. */
typealias TitleDescription = TitleDescription2
