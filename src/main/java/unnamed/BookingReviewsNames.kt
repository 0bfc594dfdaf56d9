package unnamed

// The names BookingReviewsAdapter gives the reviews object it reads (`reviews: reviewsDetailed { reviews { __typename
// ...ReviewAttributes } totalReviewCount }`, ReviewsQuery's answer through ProductReviewsAdapter): the reviews object
// is Reviews (BookingReviews), and each review is the __typename + ReviewAttributes pair that ResponseTypenameAdapter2
// reads for the product queries' review lists (ReviewRecord).

typealias _allbookings_find_and_filter_allBookings_bookingGroups_BookedProgramActualGroup_bookedGroupReviewable_on_BookedProductReviewable_reviews = BookingReviews

typealias _allbookings_find_and_filter_allBookings_bookingGroups_BookedProgramActualGroup_bookedGroupReviewable_on_BookedProductReviewable_reviews_reviews = ReviewRecord
