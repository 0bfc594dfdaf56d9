// Library copy of kotlinx-datetime's format field property reference (DateFieldContainer::year); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

object YearPropertyReference {
    /**
     * An unbound property reference. Call it with a DateInput to read that instance's year.
     */
    val YEAR_PROPERTY = DateInput::year
}
