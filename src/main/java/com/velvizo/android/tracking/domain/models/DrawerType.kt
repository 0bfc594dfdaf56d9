/*
 * A sealed, Parcelable base type for drawer kinds, kept by @Keep during code shrinking.
 */
package com.velvizo.android.tracking.domain.models

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class DrawerType : Parcelable
