package com.velvizo.android.explore.data.dtos.explore

import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.shared.Attraction
import com.velvizo.android.viatorql.dtos.shared.Destination

// The explore shelves' item types are the shared GraphQL types.
typealias ExploreAttraction = Attraction
typealias ExploreDestination = Destination
typealias ExplorePhotoSize = Media.PhotoSize
