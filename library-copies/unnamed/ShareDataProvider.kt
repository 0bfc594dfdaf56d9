package unnamed

// Library copy of Glide's MediaStore UriLoader Factory (ModelLoaderFactory.build, the ContentLoaderFactory role of ShareDataProvider), out of the build: the build uses the library itself, which registers its own MediaStore loaders.
    override fun createHandler(bookingUrlsUseCase: BookingUrlsUseCase): ContentLoader {
        // Each call builds a new UriModelLoader from 0 and the stored context.
        return UriModelLoader(0, context)
    }
