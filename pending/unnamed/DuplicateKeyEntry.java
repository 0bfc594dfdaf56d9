/*
 * Keeps a key with the two values given for it and turns them into an IllegalArgumentException
 * describing the clash. The exception is returned, not thrown, so the caller decides whether to
 * throw it.
 */
package unnamed;

public final class DuplicateKeyEntry {

    public final Object key;

    public final Object firstValue;

    public final Object secondValue;

    public DuplicateKeyEntry(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyError() {
        Object key = this.key;

        String keyStr = String.valueOf(key);
        String firstValStr = String.valueOf(firstValue);
        String secondKeyStr = String.valueOf(key);
        String secondValStr = String.valueOf(secondValue);
        // 39 is the fixed text: 32 characters of "Multiple entries with same key: ", plus "=", "
        // and " and "=" (7). Example: key a, values 1 and 2 gives capacity 43 and "Multiple
        // entries with same key: a=1 and a=2".
        int capacity = 39
                + keyStr.length()
                + firstValStr.length()
                + secondKeyStr.length()
                + secondValStr.length();
        String result = StringBuilders.appendAndBuild(new StringBuilder(capacity).append("Multiple entries with same key: ")
                .append(keyStr).append("=").append(firstValStr), " and ", secondKeyStr, "=", secondValStr);
        return new IllegalArgumentException(result);
    }
}
