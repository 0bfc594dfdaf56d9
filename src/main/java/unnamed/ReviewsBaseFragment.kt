package unnamed

/** ReviewListFragment's base: a compose screen fragment (Content()), as ComposeFragment3's other names. */
typealias ReviewsBaseFragment = ComposeFragment3
