package componentmanager

/** The Hilt fragment context wrapper (FragmentInjectionPart's) under CancelBookingDialog's name. */
typealias ComponentContextWrapper = unnamed.FragmentContextWrapper
