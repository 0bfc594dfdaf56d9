package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder2 {
    @NotNull
    public final Serializer serializer() {
        return DataStreamBatchRecordDataSerializer.instance;
    }
}
