package unnamed

/** The look of a booking screen's card carousel (buildCarousel): on the screen's dark header, or on its plain background. */
enum class CarouselTheme {
    ON_DARK,
    REGULAR,
}
