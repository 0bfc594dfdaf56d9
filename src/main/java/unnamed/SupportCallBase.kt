package unnamed

/** A product page's contact-support action: open the help centre, or call a support number. */
sealed class SupportCallBase
