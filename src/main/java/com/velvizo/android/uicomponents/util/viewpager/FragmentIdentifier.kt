/*
 * Marks fragment identifiers that can be passed around as Parcelables.
 */
package com.velvizo.android.uicomponents.util.viewpager

import android.os.Parcelable

public interface FragmentIdentifier : Parcelable
