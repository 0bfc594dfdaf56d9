package unnamed

/** An image to show (a URL, a drawable ...): the header, snackbar and compare images name [ImageSource] this way. */
typealias HeaderImageSource = ImageSource
