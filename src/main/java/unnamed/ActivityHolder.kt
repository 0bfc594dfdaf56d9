package unnamed

/**
 * The activity the date picker, the splash controller and the action dispatcher are handed: they
 * use its supportFragmentManager, findViewById and finish, as a FragmentActivity offers them.
 */
typealias ActivityHolder = androidx.fragment.app.FragmentActivity
