package unnamed

/** BookingDetailsFragment's base: a compose screen fragment (Content(modifier)), as ComposeFragment3's other names. */
typealias BookingBaseFragment = ComposeFragment3
