/*
 * Subclasses BookingUiUtils2, and its static initializer builds an empty SparseIntArray with zero
 * capacity.
 */
package com.velvizo.android.salesforcemessaging;

import android.util.SparseIntArray;

import unnamed.BookingUiUtils2;

public class DataBinderMapperImpl extends BookingUiUtils2 {
    static {
        new SparseIntArray(0);
    }
}
