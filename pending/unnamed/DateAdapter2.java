/*
 * Abstract Date converter tied to a Class; one shared adapter for java.util.Date is created when
 * the class loads.
 */
package unnamed;

import java.util.Date;

public abstract class DateAdapter2 {
    public static final DateAdapter dateAdapter = new DateAdapter(Date.class);
    public final Class clazz;

    public DateAdapter2(Class cls) {
        this.clazz = cls;
    }

    public abstract Date convert(Date date);
}
