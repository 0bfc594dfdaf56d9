package unnamed

/** The serializer a stored state goes through; the kind says which (25: the app-update state). */
class StoreSerializer(
    val kind: Int,
)
