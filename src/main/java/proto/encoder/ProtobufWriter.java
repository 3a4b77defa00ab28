/*
 * Serializes objects into protocol buffer wire format on the output stream, reading each field
 * number from the field's @Protobuf annotation. writeObject dispatches on the value's runtime
 * type: strings, byte arrays, numbers, booleans, enums, collections and maps are written directly,
 * and other objects go to a registered ObjectEncoder or ValueEncoder or to the fallback encoder.
 * writeNested length-prefixes nested messages by encoding each value twice, first into a counting
 * stream to measure it and then into the real output, swapping the shared output field in between.
 * Zero and empty values are skipped when skipDefault is set, while collection elements and map
 * entries are always written.
 */
package proto.encoder;

import proto.encoder.fallback.FallbackEncoder;
import proto.spi.DataEncoder;
import proto.spi.EncodingException;
import proto.spi.FieldDescriptor;
import proto.spi.ObjectEncoder;
import proto.spi.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ProtobufWriter implements DataEncoder {
   public static final Charset UTF_8 = Charset.forName("UTF-8");
   public static final FieldDescriptor KEY_DESCRIPTOR;
   public static final FieldDescriptor VALUE_DESCRIPTOR;
   // encodes map entries as key/value messages
   public static final FallbackEncoder DEFAULT_CONTEXT;
   /**
    * Shared by every ValueEncoder call; writeObject overwrites its nested, fieldDescriptor and
    * skipDefault fields before each encode.
    */
   public final ValueEncoderContext context = new ValueEncoderContext(this);
   /**
    * writeNested swaps this to a counting stream for a while, so writes made during that first
    * nested encode land there and not in the real output.
    */
   public OutputStream output;
   public final HashMap objectEncoders;
   public final HashMap valueEncoders;
   public final FallbackEncoder fallbackEncoder;

   static {
      // property maps carrying the @Protobuf tag of the map-entry fields
      HashMap keyProperties = FieldDescriptor.propertyMap(Protobuf.class, new ProtobufImpl(1));
      KEY_DESCRIPTOR = new FieldDescriptor("key", FieldDescriptor.readOnlyCopy(keyProperties));
      HashMap valueProperties = FieldDescriptor.propertyMap(Protobuf.class, new ProtobufImpl(2));
      VALUE_DESCRIPTOR = new FieldDescriptor("value", FieldDescriptor.readOnlyCopy(valueProperties));
      DEFAULT_CONTEXT = new FallbackEncoder(1);
   }

   public ProtobufWriter(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder) {
      this.output = output;
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
   }

   public static int getFieldNumber(FieldDescriptor descriptor) {
      Protobuf protobuf = (Protobuf) descriptor.annotations.get(Protobuf.class);
      if (protobuf != null) {
         return ((ProtobufImpl) protobuf).tag;
      } else {
         throw new EncodingException("Field has no @Protobuf config");
      }
   }

   @Override
   public final DataEncoder add(FieldDescriptor descriptor, long value) throws IOException {
      // A long of zero is the default and is never written. The key is the tag shifted left by 3
      // with wire type 0 (varint); for example, tag 2 gives the key byte 0x10.
      if (value != 0L) {
         Protobuf protobuf = (Protobuf) descriptor.annotations.get(Protobuf.class);
         if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
         }

         this.writeVarint32(((ProtobufImpl) protobuf).tag << 3);
         // A negative long takes ten bytes, because the loop runs until all 64 bits are used up.
         this.writeVarint64(value);
      }

      return this;
   }

   @Override
   public final DataEncoder add(FieldDescriptor descriptor, boolean value) throws IOException {
      // A boolean goes out as varint 1 or 0, and false is skipped as the default.
      this.writeVarint(descriptor, value ? 1 : 0, true);
      return this;
   }

   @Override
   public final DataEncoder add(FieldDescriptor descriptor, double value) throws IOException {
      this.writeDouble(descriptor, value, true);
      return this;
   }

   @Override
   public final DataEncoder add(FieldDescriptor descriptor, int value) throws IOException {
      this.writeVarint(descriptor, value, true);
      return this;
   }

   @Override
   public final DataEncoder add(FieldDescriptor descriptor, Object value) throws IOException {
      this.writeObject(descriptor, value, true);
      return this;
   }

   public final void writeVarint32(int value) throws IOException {
      // Writes 7 bits at a time, lowest first, setting the high bit on each byte but the last; 300
      // becomes 0xAC then 0x02. A negative int takes five bytes, since >>> shifts in zeros until
      // the value reaches 0.
      while ((value & ~0x7f) != 0L) {
         this.output.write(value & 127 | 128);
         value >>>= 7;
      }

      this.output.write(value & 127);
   }

   public final void writeVarint64(long value) throws IOException {
      // The -128L mask tests every bit above the low seven; as in writeVarint32, the unsigned
      // shift makes the loop end.
      while ((-128L & value) != 0L) {
         OutputStream out = this.output;
         int chunk = (int) value & 127 | 128;
         out.write(chunk);
         value >>>= 7;
      }

      OutputStream out = this.output;
      int last = (int) value;
      out.write(last & 127);
   }

   public final void writeVarint(FieldDescriptor descriptor, int value, boolean skipDefault) throws IOException {
      // With skipDefault false, zero is still written.
      if (!skipDefault || value != 0) {
         Protobuf protobuf = (Protobuf) descriptor.annotations.get(Protobuf.class);
         if (protobuf != null) {
            int fieldNumber = ((ProtobufImpl) protobuf).tag;
            this.writeVarint32(fieldNumber << 3);
            this.writeVarint32(value);
         } else {
            throw new EncodingException("Field has no @Protobuf config");
         }
      }
   }

   public final void writeDouble(FieldDescriptor descriptor, double value, boolean skipDefault) throws IOException {
      if (!skipDefault || value != 0.0D) {
         int fieldNumber = getFieldNumber(descriptor);
         // Wire type 1 marks a fixed 64-bit value; tag 1 gives the key 0x09.
         this.writeVarint32(fieldNumber << 3 | 1);
         // The double is written as eight little-endian IEEE 754 bytes.
         byte[] bytes = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array();
         this.output.write(bytes);
      }
   }

   public final void writeObject(FieldDescriptor descriptor, Object value, boolean skipDefault) throws IOException {
      if (value != null) {
         if (value instanceof CharSequence) {
            CharSequence sequence = (CharSequence) value;
            if (!skipDefault || sequence.length() != 0) {
               int fieldNumber = getFieldNumber(descriptor);
               // Wire type 2 is the key, then the UTF-8 byte length as a varint, then the bytes.
               // The length counts bytes, not chars, so "é" is one char but two bytes.
               this.writeVarint32(fieldNumber << 3 | 2);
               String text = sequence.toString();
               byte[] bytes = text.getBytes(UTF_8);
               this.writeVarint32(bytes.length);
               this.output.write(bytes);
            }
         } else if (value instanceof Collection) {
            // Each element is written as its own field under the same number with skipDefault
            // false, so zeros and empty strings inside are kept; an empty collection writes
            // nothing.
            Iterator elements = ((Collection) value).iterator();

            while (elements.hasNext()) {
               this.writeObject(descriptor, elements.next(), false);
            }
         } else if (value instanceof Map) {
            Set entries = ((Map) value).entrySet();
            Iterator entryIterator = entries.iterator();

            while (entryIterator.hasNext()) {
               Map.Entry entry = (Map.Entry) entryIterator.next();
               // Each entry becomes a nested key/value message under this field's number, through
               // DEFAULT_CONTEXT.
               this.writeNested(DEFAULT_CONTEXT, descriptor, entry, false);
            }
         } else if (value instanceof Double) {
            this.writeDouble(descriptor, (Double) value, skipDefault);
         } else if (value instanceof Float) {
            float floatValue = (Float) value;
            if (!skipDefault || floatValue != 0.0F) {
               int fieldNumber = getFieldNumber(descriptor);
               // Wire type 5 marks a fixed 32-bit value, followed by four little-endian bytes.
               this.writeVarint32(fieldNumber << 3 | 5);
               byte[] bytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array();
               this.output.write(bytes);
            }
         } else if (value instanceof Number) {
            // The remaining Number types, such as Integer and Long, are widened to long and
            // written as a varint with wire type 0.
            long longValue = ((Number) value).longValue();
            boolean skip;
            if (skipDefault) {
               skip = longValue == 0L;
            } else {
               skip = false;
            }

            if (!skip) {
               Protobuf protobuf = (Protobuf) descriptor.annotations.get(Protobuf.class);
               if (protobuf == null) {
                  throw new EncodingException("Field has no @Protobuf config");
               }

               int fieldNumber = ((ProtobufImpl) protobuf).tag;
               this.writeVarint32(fieldNumber << 3);
               this.writeVarint64(longValue);
            }
         } else if (value instanceof Boolean) {
            this.writeVarint(descriptor, (Boolean) value ? 1 : 0, skipDefault);
         } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (!skipDefault || bytes.length != 0) {
               int fieldNumber = getFieldNumber(descriptor);
               this.writeVarint32(fieldNumber << 3 | 2);
               this.writeVarint32(bytes.length);
               this.output.write(bytes);
            }
         } else {
            Class objectType = value.getClass();
            // Encoders are looked up by exact runtime class, so a subclass of a registered type
            // does not match.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(objectType);
            if (objectEncoder != null) {
               this.writeNested(objectEncoder, descriptor, value, skipDefault);
            } else {
               Class valueType = value.getClass();
               ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(valueType);
               if (valueEncoder != null) {
                  ValueEncoderContext valueContext = this.context;
                  // These are set just before encode because the context object is shared across
                  // calls.
                  valueContext.nested = false;
                  valueContext.fieldDescriptor = descriptor;
                  valueContext.skipDefault = skipDefault;
                  valueEncoder.encode(value, valueContext);
               } else if (value instanceof ProtoEnum) {
                  // Enums always pass skipDefault true here, whatever the argument, so number 0 is
                  // dropped even inside a collection.
                  this.writeVarint(descriptor, ((ProtoEnum) value).getNumber(), true);
               } else if (value instanceof Enum) {
                  // A plain Java enum is written by its ordinal.
                  this.writeVarint(descriptor, ((Enum) value).ordinal(), true);
               } else {
                  this.writeNested(this.fallbackEncoder, descriptor, value, skipDefault);
               }
            }
         }
      }

   }

   public final void writeNested(ObjectEncoder encoder, FieldDescriptor descriptor, Object value, boolean skipDefault) throws IOException {
      // the message is encoded once into a counting stream to learn its length
      CountingOutputStream counter = new CountingOutputStream();
      counter.count = 0L;
      Throwable failure = null;

      long length;
      try {
         // The previous stream is restored in finally, so a failing encoder does not leave output
         // pointing at the counter.
         OutputStream previous = this.output;

         try {
            this.output = counter;
            encoder.encode(value, this);
         } finally {
            this.output = previous;
         }

         length = counter.count;
      } catch (Throwable e) {
         // The failure is rethrown after the counter is closed, and any error from close is
         // attached to it as suppressed.
         failure = e;
         throw e;
      } finally {
         if (failure != null) {
            try {
               counter.close();
            } catch (Throwable closeFailure) {
               failure.addSuppressed(closeFailure);
            }
         } else {
            counter.close();
         }

      }

      // An empty nested message is skipped only when skipDefault is set; map entries pass false,
      // so an empty entry is still written with length 0.
      if (!skipDefault || length != 0L) {
         int fieldNumber = getFieldNumber(descriptor);
         this.writeVarint32(fieldNumber << 3 | 2);
         // The second encode must produce the same bytes as the counted pass, or the length prefix
         // will not match the payload.
         this.writeVarint64(length);
         encoder.encode(value, this);
      }

   }
}
