/*
 * Builds, once at class load, a SparseIntArray mapping 59 integer keys (0 and 55 to 114, skipping
 * 56 and 113) to integer values. Keys and values are both unique, so the mapping is one-to-one. No
 * value is 0, so a get that returns SparseIntArray's default 0 means the key is absent.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class AttributeMapping {

    public static final SparseIntArray keyToResId;

    static {
        // The field is assigned before filling, but class initialisation finishes every append
        // before other code can read it.
        SparseIntArray sparseArray = new SparseIntArray();
        keyToResId = sparseArray;
        // Keys are appended out of ascending order (98, then 75), so append falls back to put for
        // those keys and the table still ends up sorted by key.
        sparseArray.append(98, 64);
        sparseArray.append(75, 65);
        sparseArray.append(84, 8);
        sparseArray.append(85, 9);
        sparseArray.append(87, 10);
        sparseArray.append(88, 11);
        sparseArray.append(94, 12);
        sparseArray.append(93, 13);
        sparseArray.append(65, 14);
        sparseArray.append(64, 15);
        sparseArray.append(60, 16);
        sparseArray.append(62, 52);
        sparseArray.append(61, 53);
        sparseArray.append(66, 2);
        sparseArray.append(68, 3);
        sparseArray.append(67, 4);
        sparseArray.append(103, 49);
        sparseArray.append(104, 50);
        sparseArray.append(72, 5);
        sparseArray.append(73, 6);
        sparseArray.append(74, 7);
        sparseArray.append(55, 67);
        // Key 0 maps to 1, the smallest value in the table.
        sparseArray.append(0, 1);
        sparseArray.append(89, 17);
        sparseArray.append(90, 18);
        sparseArray.append(71, 19);
        sparseArray.append(70, 20);
        sparseArray.append(108, 21);
        sparseArray.append(111, 22);
        sparseArray.append(109, 23);
        sparseArray.append(106, 24);
        sparseArray.append(110, 25);
        sparseArray.append(107, 26);
        sparseArray.append(105, 55);
        sparseArray.append(112, 54);
        sparseArray.append(80, 29);
        sparseArray.append(95, 30);
        sparseArray.append(69, 44);
        sparseArray.append(82, 45);
        sparseArray.append(97, 46);
        sparseArray.append(81, 47);
        sparseArray.append(96, 48);
        sparseArray.append(58, 27);
        sparseArray.append(57, 28);
        sparseArray.append(99, 31);
        sparseArray.append(76, 32);
        sparseArray.append(101, 33);
        sparseArray.append(100, 34);
        sparseArray.append(102, 35);
        sparseArray.append(78, 36);
        sparseArray.append(77, 37);
        sparseArray.append(79, 38);
        sparseArray.append(83, 39);
        sparseArray.append(92, 40);
        sparseArray.append(86, 41);
        sparseArray.append(63, 42);
        sparseArray.append(59, 43);
        sparseArray.append(91, 51);
        sparseArray.append(114, 66);
    }
}
