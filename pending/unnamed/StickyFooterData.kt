package unnamed

/**
 * The product page's sticky footer data (PdpViewData.stickyFooterData); no caller reads a member of it.
 */
class StickyFooterData
