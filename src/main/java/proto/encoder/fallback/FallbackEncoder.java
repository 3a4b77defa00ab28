package proto.encoder.fallback;

import java.io.IOException;
import java.util.Map;

import proto.encoder.ProtobufWriter;
import proto.spi.DataEncoder;
import proto.spi.EncodingException;
import proto.spi.ObjectEncoder;

/**
 * Kind 0 refuses every object (no encoder for its type); kind 1 writes a map entry as key 1 and
 * value 2.
 */
public final class FallbackEncoder implements ObjectEncoder {
    public final int kind;

    public FallbackEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, DataEncoder encoder) throws IOException {
        if (kind == 1) {
            Map.Entry entry = (Map.Entry) value;
            encoder.add(ProtobufWriter.KEY_DESCRIPTOR, entry.getKey());
            encoder.add(ProtobufWriter.VALUE_DESCRIPTOR, entry.getValue());
            return;
        }
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
