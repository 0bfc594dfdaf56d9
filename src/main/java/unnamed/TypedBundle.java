/*
 * Stores int, float and string values under int keys, in three pairs of parallel arrays, each with
 * a count of used slots. Every put appends at that count and doubles both arrays of its pair when
 * they are full.
 */
package unnamed;

import java.util.Arrays;

/**
 * Growable key/value storage for int, float and string entries.
 */
public final class TypedBundle {

    public int intKeys[];

    public int intValues[];

    public int intCount;

    public int floatKeys[];

    public float floatValues[];

    public int floatCount;

    public int stringKeys[];

    public String stringValues[];

    public int stringCount;

    /**
     * Takes the value before the key, unlike putInt and putString.
     */
    public final void putFloat(float val, int key) {

        // Both arrays grow together so the count indexes the same entry in each. With length 4 and
        // count 4, both become length 8 before the fifth pair lands at index 4.
        if (floatCount >= floatKeys.length) {
            floatKeys = Arrays.copyOf(floatKeys, floatKeys.length * 2);
            floatValues = Arrays.copyOf(floatValues, floatValues.length * 2);
        }

        floatKeys[floatCount] = key;
        floatValues[floatCount++] = val;
    }

    /**
     * A repeated key is appended again rather than replacing the earlier entry.
     */
    public final void putInt(int key, int val) {

        if (intCount >= intKeys.length) {
            intKeys = Arrays.copyOf(intKeys, intKeys.length * 2);
            intValues = Arrays.copyOf(intValues, intValues.length * 2);
        }

        intKeys[intCount] = key;
        intValues[intCount++] = val;
    }

    public final void putString(int key, String val) {

        if (stringCount >= stringKeys.length) {
            stringKeys = Arrays.copyOf(stringKeys, stringKeys.length * 2);
            stringValues = Arrays.copyOf(stringValues, stringValues.length * 2);
        }

        stringKeys[stringCount] = key;
        stringValues[stringCount++] = val;
    }

    @Override
    public final String toString() {
        // Reports only the three counts, with a boolean count fixed at 0.
        return "TypedBundle{" +
                "mCountInt=" + intCount +
                ", mCountFloat=" + floatCount +
                ", mCountString=" + stringCount +
                ", mCountBoolean=" + 0 +
                '}';
    }
}
