package unnamed

/**
 * Which shape of product image a booking request asks for; DestinationImageInputAdapter sends the
 * constant's name. The booking details and summary requests ask for HORIZONTAL.
 */
enum class ImageOrientation {
    HORIZONTAL,
}
