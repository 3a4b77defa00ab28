package proto.spi;

import java.io.IOException;

/**
 * Encodes an object as a message, field by field.
 */
public interface ObjectEncoder {
    void encode(Object value, DataEncoder encoder) throws IOException;
}
