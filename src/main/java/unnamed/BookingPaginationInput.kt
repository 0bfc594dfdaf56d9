package unnamed

import com.apollographql.apollo.api.Optional

/**
 * The bookings' page input (the documents' BookingPaginationInput: bookedItems(input: { pagination })),
 * which SharedComponent builds with a page size and ApolloScalarAdapter kind 2 writes (pageNumber
 * when present, then pageSize). The offset/limit PaginationInput of reviews and photos is PageInput.
 * A field left out is null here: the writer sends each one only when it is present.
 */
data class BookingPaginationInput(
    val pageSize: Optional.Present<Int>?,
    val pageNumber: Optional.Present<Int>? = null,
)

/** BookingsListQuery writes its pagination through this name: ApolloScalarAdapter kind 2. */
val BookingPaginationInputAdapter get() = ApolloScalarAdapter.pageInputAdapter
