package unnamed

/**
 * A view that Reconfigurable.reconfigure sets up again, with a flag mask and two switches.
 */
interface ReconfigurableView {
    fun configure(flags: Int, first: Boolean, second: Boolean)
}
