package unnamed;

/** Holds RatingsSerializer, Ratings' serializer, under the name SerializerProvider3 reads. */
public final class RatingsSerializerHolder {
    public static final RatingsSerializer INSTANCE = RatingsSerializer.INSTANCE;
}
