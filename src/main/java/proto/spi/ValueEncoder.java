package proto.spi;

import java.io.IOException;

import proto.encoder.ValueEncoderContext;

/**
 * Encodes an object as a single value in the field being written.
 */
public interface ValueEncoder {
    void encode(Object value, ValueEncoderContext context) throws IOException;
}
