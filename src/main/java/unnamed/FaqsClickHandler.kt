package unnamed

/** The "view all FAQs" click that PdpSectionBuilder hands to PdpFaqsData (its onViewAllFaqsClick: () -> Unit). */
typealias FaqsClickHandler = () -> Unit
