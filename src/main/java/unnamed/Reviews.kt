package unnamed

/** A product's reviews object (it prints as Reviews); ProductWithReviews and ProductReviewsAdapter name BookingReviews this way. */
typealias Reviews = BookingReviews
