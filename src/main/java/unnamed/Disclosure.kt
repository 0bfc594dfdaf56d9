package unnamed

/** A disclosure that a device assessment asks to be shown (DisclosureRequired holds one; DisclosureConsentStore keeps consents by it). */
interface Disclosure
