/*
 * Moshi adapter factory that serves one fixed adapter for one raw type, chosen by ordinal. Ordinal
 * 0 returns the stored NumberAdapter for Number. Ordinal 1 builds a new ObjectAdapter for Object
 * from the mapper and the stored NumberStrategy. Any other ordinal returns the stored
 * CalendarAdapter for Calendar or GregorianCalendar. Every other raw type gets null.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;
import com.squareup.moshi.JsonAdapter;

public final class TypeAdapterFactory implements JsonAdapterFactory {
    public final int ordinal;
    public final Object value;

    public TypeAdapterFactory(Object obj, int i) {
        this.ordinal = i;
        this.value = obj;
    }

    @Override // unnamed.JsonAdapterFactory
    public final JsonAdapter create(JsonMapper mapper, TypeInfo typeInfo) {
        boolean matches = false;
        switch (this.ordinal) {
            case 0:
                // The match uses ==, so subclasses do not count. For example, rawType
                // Integer.class under ordinal 0 returns null.
                if (typeInfo.rawType == Number.class) {
                    return (NumberAdapter) this.value;
                }
                return null;
            case 1:
                if (typeInfo.rawType == Object.class) {
                    return new ObjectAdapter(mapper, (NumberStrategy) this.value);
                }
                return null;
            default:
                Class cls = typeInfo.rawType;
                // Only these two exact classes match; any other Calendar subclass returns null.
                if (cls == Calendar.class || cls == GregorianCalendar.class) {
                    matches = true;
                }
                if (matches) {
                    return (CalendarAdapter) this.value;
                }
                return null;
        }
    }

    @Override
    public final String toString() {
        // Only ordinal 2 describes itself, as
        // Factory[type=java.util.Calendar+java.util.GregorianCalendar,adapter=...]. Every other
        // ordinal, including values that create also treats as the calendar case, uses
        // Object.toString.
        switch (this.ordinal) {
            case 2:
                StringBuilder sb = new StringBuilder("Factory[type=");
                sb.append(Calendar.class.getName());
                sb.append("+");
                sb.append(GregorianCalendar.class.getName());
                sb.append(",adapter=");
                sb.append((CalendarAdapter) this.value);
                sb.append("]");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
