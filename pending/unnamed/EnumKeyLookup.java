/*
 * Finds the first KeyedEnum entry whose key equals the given string, ignoring case, by walking
 * getEntries() in order; returns null when no entry matches.
 */
package unnamed;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class EnumKeyLookup {
    public static KeyedEnum findByKey(String str) {
        Object obj;
        Iterator<KeyedEnum> it = KeyedEnum.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Keys are compared ignoring case
            if (StringsKt.equals(((KeyedEnum) obj).getKey(), str, true)) {
                break;
            }
        }
        return (KeyedEnum) obj;
    }
}
