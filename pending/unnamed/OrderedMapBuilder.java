/*
 * Turns the entries of a HashMapHolder into a KeyframeCurve. It walks the live slots of the
 * backing hash table and adds each int key to a list. Under the same key it stores the entry's
 * value, converted by the ComputeContext converter, together with its easing. It then makes sure 0
 * and the holder's defaultEasing are among the listed keys before handing the list, the map and
 * defaultEasing to the curve.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class OrderedMapBuilder implements MapTransformer {
    public final HashMapHolder source;

    public OrderedMapBuilder(HashMapHolder hashMapHolder) {
        this.source = hashMapHolder;
    }

    @Override // unnamed.MapTransformer
    public final KeyframeCurve build(ComputeContext computeContext) {
        HashMapHolder hashMapHolder = this.source;
        AbstractIntMap abstractIntMap = hashMapHolder.map;
        // The two spare slots leave room for the 0 and defaultEasing keys that may be added below.
        IntArrayList intArrayList = new IntArrayList(abstractIntMap.size + 2);
        IntKeyMap intKeyMap = new IntKeyMap(abstractIntMap.size);
        int[] iArr = abstractIntMap.keys;
        Object[] objArr = abstractIntMap.values;
        // Each long packs eight one-byte slot markers. A byte below 128 marks a filled slot, whose
        // key and value sit at index group*8+offset; for example, group 2, byte 3 gives index 19.
        long[] jArr = abstractIntMap.controlBytes;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Yields 8 for every group before the last and 7 for the last group (i ==
                    // length), after which the loop breaks.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            int i4 = (i << 3) + i3;
                            int i5 = iArr[i4];
                            KeyValueEntry keyValueEntry = (KeyValueEntry) objArr[i4];
                            intArrayList.add(i5);
                            intKeyMap.put(i5, new VectorizedKeyframeInfo((VectorValue) computeContext.converter.invoke(keyValueEntry.value), keyValueEntry.easing));
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // When 0 is not a key, the existing elements are passed to ArraysKt.k, 0 is written at
        // index 0 and size grows by one. No entry for 0 goes into intKeyMap.
        if (!abstractIntMap.containsKey(0)) {
            int size = intArrayList.size;
            if (size < 0) {
                ErrorHelpers.fail("Index must be between 0 and size");
                throw null;
            }
            intArrayList.ensureCapacity(size + 1);
            int[] iArr2 = intArrayList.elements;
            int i6 = intArrayList.size;
            if (i6 != 0) {
                ArraysKt.k(1, 0, iArr2, iArr2, i6);
            }
            iArr2[0] = 0;
            intArrayList.size++;
        }
        // defaultEasing is added only when it is not already a key, so it is never listed twice.
        // Like 0, it gets no map entry.
        if (!abstractIntMap.containsKey(hashMapHolder.defaultEasing)) {
            intArrayList.add(hashMapHolder.defaultEasing);
        }
        int i7 = intArrayList.size;
        if (i7 != 0) {
            ArraysKt.H(i7, intArrayList.elements);
        }
        return new KeyframeCurve(intArrayList, intKeyMap, hashMapHolder.defaultEasing, CurveDefaults.EMPTY_LIST);
    }
}
