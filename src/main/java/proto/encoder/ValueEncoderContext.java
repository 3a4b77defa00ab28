/*
 * A value encoder calls add once to write its value. The writer receives that value together with
 * whatever fieldDescriptor and skipDefault hold at the moment of the call.
 */
package proto.encoder;

import java.io.IOException;

import proto.spi.EncodingException;
import proto.spi.FieldDescriptor;

/**
 * Lets a value encoder write one value into the field the writer is at.
 */
public final class ValueEncoderContext {
    public boolean nested;
    public FieldDescriptor fieldDescriptor;
    public boolean skipDefault;
    public final ProtobufWriter writer;

    public ValueEncoderContext(ProtobufWriter writer) {
        this.writer = writer;
    }

    public final ValueEncoderContext add(Object value) throws IOException {
        // nested stays true after the first add, so a second add on the same context throws until
        // something sets it back to false.
        if (nested) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        nested = true;
        writer.writeObject(fieldDescriptor, value, skipDefault);
        return this;
    }
}
