/*
 * An object encoder is handed this interface to write its fields. Each add overload writes one
 * value under a descriptor and returns the encoder, so calls can be chained.
 */
package proto.spi;

import java.io.IOException;

/**
 * Writes the fields of one object.
 */
public interface DataEncoder {
    DataEncoder add(FieldDescriptor descriptor, long value) throws IOException;

    DataEncoder add(FieldDescriptor descriptor, boolean value) throws IOException;

    DataEncoder add(FieldDescriptor descriptor, double value) throws IOException;

    DataEncoder add(FieldDescriptor descriptor, int value) throws IOException;

    DataEncoder add(FieldDescriptor descriptor, Object value) throws IOException;
}
