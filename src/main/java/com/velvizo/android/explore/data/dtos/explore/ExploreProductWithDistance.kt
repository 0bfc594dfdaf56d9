/*
 * Pairs a product with its distance and an optional destination, for serialization and parceling.
 */
package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.android.viatorql.dtos.shared.Product
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * This is a plain class, so equality is by reference and there is no copy.
 */
@Serializable
@Parcelize
class ExploreProductWithDistance(
    val product: Product,
    val distance: ExploreDistance,
    val destination: Destination?
) : Parcelable
