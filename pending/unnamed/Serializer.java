package unnamed;

public interface Serializer {
    /**
     * Both directions work on Object, so callers cast the decoded result.
     */
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
    void serialize(ValueEncoder valueEncoder, Object obj);
}
