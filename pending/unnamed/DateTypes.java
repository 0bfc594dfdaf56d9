package unnamed;

public abstract class DateTypes {
    /**
     * Binds the name "Date" to java.time.LocalDate.
     */
    public static final NamedClassReference DATE_TYPE = new NamedClassReference("Date", "java.time.LocalDate");
}
