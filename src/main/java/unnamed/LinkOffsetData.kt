package unnamed

/** A chat message's link with its offsets in the text (MessageItemData.links): the LinkInfo that TextLinkExtractor finds. */
typealias LinkOffsetData = LinkInfo
