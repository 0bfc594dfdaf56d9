/*
 * A BaseViewModel subclass that declares no members of its own.
 */
package unnamed

class EmptyViewModel : BaseViewModel()
