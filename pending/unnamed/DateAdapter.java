/*
 * A DateTypeBase for a given class whose convert returns its Date unchanged.
 */
package unnamed;

import java.util.Date;

public final class DateAdapter extends DateTypeBase {
    public DateAdapter(Class cls) {
        super(cls);
    }

    @Override
    public final Date convert(Date date) {
        return date;
    }
}
