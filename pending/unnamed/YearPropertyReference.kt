package unnamed

object YearPropertyReference {
    /**
     * An unbound property reference. Call it with a DateInput to read that instance's year.
     */
    val YEAR_PROPERTY = DateInput::year
}
