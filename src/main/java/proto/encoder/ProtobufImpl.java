/*
 * Hand-built instance of the Protobuf annotation: tag() returns the number given to the
 * constructor, and annotationType() reports Protobuf.
 */
package proto.encoder;

import java.lang.annotation.Annotation;

public final class ProtobufImpl implements Protobuf {
    public final int tag;

    public ProtobufImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }
}
