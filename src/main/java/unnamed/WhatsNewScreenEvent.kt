package unnamed

/**
 * What the what's-new event holder carries: the progress bar's value (0..100). Its readers take
 * it as a number (ReceiverDispatchFunction kind 6 animates the bar to it; WhatsNewClickListener
 * adds one page's share to it).
 */
typealias WhatsNewScreenEvent = Int
