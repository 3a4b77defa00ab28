/*
 * Tests ProtobufWriter, which writes fields tagged through a Protobuf annotation property to a
 * stream. It looks up encoders by class in two maps, object encoders and value encoders, with a
 * FallbackEncoder passed last. The first test compares the complete byte output for strings, ints,
 * a map, a nested object, a list, an enum and a value-encoded type. The second test checks which
 * inputs throw EncodingException.
 */
package proto.encoder;

import static proto.spi.FieldDescriptor.propertyMap;
import static proto.spi.FieldDescriptor.readOnlyCopy;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.*;

import org.junit.Test;

import proto.encoder.fallback.FallbackEncoder;
import proto.spi.*;

public class ProtobufWriterTest {
    enum E implements ProtoEnum { A; public int getNumber() { return 7; } }

    static final class P {}

    static final class V {}

    /**
     * Builds a descriptor whose only property is a Protobuf annotation with the given tag. A
     * descriptor with an empty property map is what the writer refuses as untagged.
     */
    static FieldDescriptor f(int tag) {
        return new FieldDescriptor("f", readOnlyCopy(propertyMap(Protobuf.class, new ProtobufImpl(tag))));
    }

    /**
     * P is written through an object encoder that sets field 1 to 3, while V uses ve, so each test
     * chooses what a V value writes.
     */
    static ProtobufWriter writer(ByteArrayOutputStream out, ValueEncoder ve) {
        HashMap objects = new HashMap(), values = new HashMap();
        objects.put(P.class, (ObjectEncoder) (v, e) -> e.add(f(1), 3));
        values.put(V.class, ve);
        return new ProtobufWriter(out, objects, values, new FallbackEncoder(0));
    }

    @Test
    public void writesWireBytes() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writer(out, (v, c) -> c.add("x")).add(f(1), "hi").add(f(2), 150).add(f(2), 0)
                .add(f(3), Collections.singletonMap("a", 1)).add(f(4), new P())
                .add(f(5), Arrays.asList(0, 1)).add(f(6), E.A).add(f(7), new V());
        byte[] want = {0x0A, 2, 'h', 'i', 0x10, (byte) 0x96, 1, 0x1A, 5, 0x0A, 1, 'a', 0x10, 1,
                0x22, 2, 0x08, 3, 0x28, 0, 0x28, 1, 0x30, 7, 0x3A, 1, 'x'};
        assertArrayEquals(want, out.toByteArray());
    }

    @Test
    public void refusesUntaggedFieldsUnknownTypesAndSecondValues() {
        // This value encoder adds two values for one V field, which the writer must refuse.
        ProtobufWriter w = writer(new ByteArrayOutputStream(), (v, c) -> c.add(1).add(2));
        assertThrows(EncodingException.class, () -> w.add(new FieldDescriptor("f", Collections.emptyMap()), 1));
        assertThrows(EncodingException.class, () -> w.add(new FieldDescriptor("f", Collections.emptyMap()), "s"));
        assertEquals("Couldn't find encoder for type java.lang.Object",
                assertThrows(EncodingException.class, () -> w.add(f(1), new Object())).getMessage());
        assertThrows(EncodingException.class, () -> w.add(f(1), new V()));
    }
}
