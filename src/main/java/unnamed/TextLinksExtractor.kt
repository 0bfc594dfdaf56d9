package unnamed

/** The conversation thread's text links extractor (ConversationViewModel2): the component's TextLinkExtractor (binding 148, FeatureViewModelProvider id 33). */
typealias TextLinksExtractor = TextLinkExtractor
