package unnamed

/** The share event's content type (ShareProductAnalyticsEvent, sent with PRODUCT): the analytics item kind. */
typealias ItemType2 = ItemCategory
