package unnamed;

import com.apollographql.apollo.api.CustomScalarType;

public abstract class DateTypes {
    /**
     * Binds the name "Date" to java.time.LocalDate.
     */
    public static final CustomScalarType DATE_TYPE = new CustomScalarType("Date", "java.time.LocalDate");

    /** DATE_TYPE as the article selections (ArticleFragments) name it. */
    public static final CustomScalarType dateType = DATE_TYPE;
}
