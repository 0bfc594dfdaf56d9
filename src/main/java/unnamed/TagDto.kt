package unnamed

/** A tag as TagMapper reads it into the app's Tag: its id, its images' sizes and its localised name. */
data class TagDto(
    val id: String,
    val images: List<ImageSizeDto>?,
    val localisedName: String?,
)
