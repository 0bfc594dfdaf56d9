package unnamed

/** The filter RatingTag creator is ParcelableTypeSwitch's kind 23. */
typealias RatingTagCreator<T> = ParcelableTypeSwitch<T>
