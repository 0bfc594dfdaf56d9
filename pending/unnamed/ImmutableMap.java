/*
 * LinkedHashMap that can be frozen: writes go through checkMutable and throw
 * UnsupportedOperationException once mutable is false. It refuses null keys and values, and treats
 * byte arrays by content in both equals and hashCode, so two maps holding equal bytes in separate
 * arrays compare equal and hash alike. The shared EMPTY instance is frozen; mutableCopy is the way
 * to get an editable map from any instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableMap extends LinkedHashMap {
    /**
     * Built mutable and then frozen, so any write to EMPTY throws.
     */
    public static final ImmutableMap EMPTY;
    public boolean mutable;

    static {
        ImmutableMap emptyMap = new ImmutableMap();
        EMPTY = emptyMap;
        emptyMap.mutable = false;
    }

    public ImmutableMap() {
        this.mutable = true;
    }

    /**
     * Leaves mutable at its default false, so a copy made here starts frozen; mutableCopy unlocks
     * its copy afterwards.
     */
    public ImmutableMap(Map map) {
        super(map);
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * An empty source gives a fresh empty mutable map; otherwise entries are copied and the copy
     * is unlocked, leaving this map untouched.
     */
    public final ImmutableMap mutableCopy() {
        if (isEmpty()) {
            return new ImmutableMap();
        }
        ImmutableMap copy = new ImmutableMap(this);
        copy.mutable = true;
        return copy;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // Empty maps hand back the shared empty set instead of a live view.
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        // Non-Map arguments give false; otherwise sizes must match and each key here must be
        // present in the other map with an equal value, byte arrays via Arrays.equals and others
        // via this map's value.equals.
        if (obj instanceof Map) {
            Map other = (Map) obj;
            if (this == other) {
                return true;
            }
            if (size() != other.size()) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                if (!other.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object otherValue = other.get(entry.getKey());
                // Byte arrays are compared by content.
                boolean same = value instanceof byte[] && otherValue instanceof byte[]
                        ? Arrays.equals((byte[]) value, (byte[]) otherValue) : value.equals(otherValue);
                if (!same) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int sum = 0;
        // Sums keyHash XOR valueHash per entry, so entry order does not change the result.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            int keyHash;
            if (key instanceof byte[]) {
                byte[] bytes = (byte[]) key;
                int length = bytes.length;
                Charset charset = CheckHelpers.charset;
                // Byte-array hash starts at the length and folds each byte as hash*31+byte; {1, 2}
                // gives 2*31+1=63, then 63*31+2=1955. A result of 0, as for an empty array,
                // becomes 1.
                keyHash = length;
                for (int index = 0; index < length; index++) {
                    keyHash = keyHash * 31 + bytes[index];
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            // Starts at 1 so a zero byte-array hash also becomes 1, matching the key rule.
            int valueHash = 1;
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                int length = bytes.length;
                Charset charset = CheckHelpers.charset;
                int hash = length;
                for (int index = 0; index < length; index++) {
                    hash = hash * 31 + bytes[index];
                }
                if (hash != 0) {
                    valueHash = hash;
                }
            } else {
                valueHash = value.hashCode();
            }
            sum += keyHash ^ valueHash;
        }
        return sum;
    }

    @Override
    public final Object put(Object key, Object value) {
        // Frozen maps throw here before any null check.
        checkMutable();
        Charset charset = CheckHelpers.charset;
        // Rejects null keys and values.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is checked before super.putAll runs, so a null anywhere leaves this
        // map unchanged.
        for (Object key : map.keySet()) {
            Charset charset = CheckHelpers.charset;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        // Removal is guarded the same way as put and clear.
        checkMutable();
        return super.remove(obj);
    }
}
