package unnamed

/** An attraction's { id name } selection, as IdNameAdapter4 reads it. */
data class Attraction6(
    val id: String,
    val name: TextValue?,
)
