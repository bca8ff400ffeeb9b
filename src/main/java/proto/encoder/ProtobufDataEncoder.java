/*
 * Writes objects in the protobuf wire format to the output stream in out. Every field begins with
 * a varint tag, (field number << 3) | wire type, where the field number comes from the
 * ProtobufConfig attribute of its FieldDescriptor. Then comes a varint, an 8- or 4-byte
 * little-endian value, or a length prefix with its payload. encodeObject picks the form from the
 * value's runtime type. Collections are written as repeated fields, and map entries and objects as
 * nested messages. encodeNested encodes each nested message twice, once into a counting stream to
 * learn its length and once for real, by temporarily swapping out.
 */
package proto.encoder;

import codec.NoopEncoder;
import encoders.DataEncoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import enums.ProtoEnum;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// LITTLE ENDIAN

public final class ProtobufDataEncoder implements DataEncoder {

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * A single context object shared by every value-encoder call; encodeObject overwrites its
     * fields just before each call.
     */
    public final NestedContext nestedContext = new NestedContext(this);
    /**
     * Not final because encodeNested points it at a counting stream while it measures a nested
     * message and then restores it.
     */
    public OutputStream out;
    /**
     * Keyed by exact runtime class, since lookups use value.getClass(), so a subclass does not
     * match an encoder registered for its parent.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    /**
     * Used for any object that no other branch of encodeObject handles.
     */
    public final ObjectEncoder fallbackEncoder;

    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;

    public static final NoopEncoder NOOP_ENCODER;

    static {
        ProtobufConfig keyConfig = new ProtobufConfig(1);
        HashMap keyAttributes = new HashMap<>();
        keyAttributes.put(Protobuf.class, keyConfig);
        // Each descriptor gets an unmodifiable copy of its attribute map, with tag 1 for the key
        // and tag 2 for the value.
        KEY_DESCRIPTOR = new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap<>(keyAttributes)));
        ProtobufConfig valueConfig = new ProtobufConfig(2);
        HashMap valueAttributes = new HashMap<>();
        valueAttributes.put(Protobuf.class, valueConfig);
        VALUE_DESCRIPTOR = new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap<>(valueAttributes)));
        NOOP_ENCODER = new NoopEncoder(1);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream out, HashMap objectEncoders, HashMap valueEncoders, ObjectEncoder fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    // 1. Liczby zmiennoprzecinkowe
    @Override
    public final DataEncoder add(FieldDescriptor name, double value) throws IOException {
        // Passing true means 0.0 writes nothing; -0.0 is also skipped because it compares equal to
        // 0.0.
        encodeDouble(name, value, true);
        return this;
    }

    // 2. Wartości całkowitoliczbowe
    @Override
    public final DataEncoder add(FieldDescriptor name, int value) throws IOException {
        encodeInt(name, value, true);
        return this;
    }

    // 3. Dłu gie wartości całkowitoliczbowe
    @Override
    public final DataEncoder add(FieldDescriptor name, long value) throws IOException {
        // Zero writes no bytes at all, not even the tag.
        if (value == 0L) {
            return this;
        }

        Protobuf protobuf = (Protobuf) name.attributes.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }

        int wireType = 0;
        int fieldNumber = ((ProtobufConfig) protobuf).tag;

        // The tag is built in int arithmetic, so field 2 gives (2 << 3) | 0 = 16, a single byte
        // 0x10.
        long partial = (fieldNumber << 3) | wireType;
        writeVarint32((int) partial);
        // A negative long keeps its sign bits, so the varint uses the full 10 bytes.
        writeVarint64(value);

        return this;
    }

    // Wartości typu Boolean
    @Override
    public final DataEncoder add(FieldDescriptor name, boolean value) throws IOException {
        encodeInt(name, value ? 1 : 0, true);
        return this;
    }

    // Kodowanie liczb zmiennoprzecinkowych (metoda pomocnicza)
    public final void encodeDouble(FieldDescriptor name, double value, boolean skipDefault)
            throws IOException {
        // NaN is never equal to 0.0, so it is always written.
        if (skipDefault && value == 0.0) {
            return;
        }
        int wireType = 1;
        int fieldNumber = fieldTag(name);
        // For example, field 3 gives (3 << 3) | 1 = 25.
        int tag = (fieldNumber << 3) | wireType;
        writeVarint32(tag);

        // LITTLE ENDIAN: Musimy zapisać bity w odwrotnej kolejności
        byte[] buffer = ByteBuffer.allocate(Double.BYTES)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putDouble(value)
                .array();

        // For example, 1.0 is written as 00 00 00 00 00 00 F0 3F.
        out.write(buffer);
    }

    /**
     * Throws when the descriptor has no Protobuf attribute, and the cast assumes that any
     * attribute present is a ProtobufConfig.
     */
    public static int fieldTag(FieldDescriptor descriptor) {
        Protobuf protobuf = (Protobuf) descriptor.attributes.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufConfig) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    // Zmienna typu całkowitego (Varint)
    public final void encodeInt(FieldDescriptor name, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        Protobuf protobuf = (Protobuf) name.attributes.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        // Wire Type 0 oznacza Varint
        int wireType = 0;
        int fieldNumber = ((ProtobufConfig) protobuf).tag;

        // Implementacja operacji na bitach: (Field Number << 3) | Wire Type
        int tag = (fieldNumber << 3) | wireType;
        writeVarint32(tag);
        // A negative int goes through writeVarint32 as an unsigned 32-bit value, so -1 becomes the
        // five bytes FF FF FF FF 0F.
        writeVarint32(value);
    }

    /**
     * Writes seven bits at a time, lowest group first, with 0x80 set on every byte except the
     * last; the unsigned shift lets negative values end too. For example, 300 becomes AC 02.
     */
    public final void writeVarint32(int value) throws IOException {
        while (true) {
            if ((value & ~0x7F) == 0) {
                out.write(value & 0x7F);
                return;
            } else {
                out.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }

    /**
     * The 64-bit form of writeVarint32; -1L needs ten bytes, nine of FF and a final 01.
     */
    public final void writeVarint64(long value) throws IOException {
        while (true) {
            if ((value & ~0x7F) == 0) {
                out.write((int) value & 0x7F);
                return;
            } else {
                out.write(((int) value & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }

    // Obsługa Stringów oraz polimorficzna obsługa typów złożonych
    @Override
    public final DataEncoder add(FieldDescriptor name, Object value) throws IOException {
        encodeObject(name, value, true);
        return this;
    }

    public final void encodeObject(FieldDescriptor name, Object value, boolean skipDefault) throws IOException {
        // A null value writes nothing, whatever skipDefault says.
        if (value == null) {
            return;
        } else if (value instanceof CharSequence) {
            CharSequence charSeq = (CharSequence) value;
            // Collection elements arrive with skipDefault false, so an empty string there is still
            // written as its tag and a zero length.
            if (skipDefault && charSeq.length() == 0) {
                return;
            }
            int wireType = 2;
            int fieldNumber = fieldTag(name);
            int tag = (fieldNumber << 3) | wireType;
            writeVarint32(tag);
            // The length prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
            byte[] bytes = charSeq.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            out.write(bytes);
            return;
        } else if (value instanceof Collection) {
            Collection<Object> collection = (Collection<Object>) value;
            // Each element is written as its own field with the same tag and skipDefault false, so
            // zeros and empty values in a list are kept, and a nested collection is flattened into
            // the same field.
            for (Object next : collection) {
                encodeObject(name, next, false);
            }
            return;
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Each entry becomes a separate nested message under this field, with skipDefault
                // false so it is written even when its encoded length is zero.
                encodeNested(NOOP_ENCODER, name, entry, false);
            }
            return;
        } else if (value instanceof Double) {
            double doubleVal = (Double) value;
            encodeDouble(name, doubleVal, skipDefault);
            return;
        } else if (value instanceof Float) {
            float floatVal = (Float) value;
            if (skipDefault && floatVal == 0.0f) {
                return;
            }
            // Wire type 5 means four little-endian bytes follow the tag.
            int wireType = 5;
            int fieldNumber = fieldTag(name);
            int tag = (fieldNumber << 3) | wireType;
            writeVarint32(tag);

            byte[] buffer = ByteBuffer.allocate(Float.BYTES)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .putFloat(floatVal)
                    .array();
            out.write(buffer);
            return;

        } else if (value instanceof Number) {
            // Obsługa Integer, Long, Short, Byte
            long numVal = ((Number) value).longValue();
            // Every other Number is widened through longValue, so a negative Integer takes 10
            // bytes here, not the 5 that encodeInt writes for it.
            if (skipDefault && numVal == 0) {
                return;
            }
            // Dla prostych typów liczbowych używamy logiki Varint
            Protobuf protobuf = (Protobuf) name.attributes.get(Protobuf.class);
            if (protobuf == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            int wireType = 0;
            int fieldNumber = ((ProtobufConfig) protobuf).tag;
            int tag = (fieldNumber << 3) | wireType;
            writeVarint32(tag);
            writeVarint64(numVal);
            return;
        } else if (value instanceof Boolean) {
            Boolean booleanVal = (Boolean) value;
            // sprowadzić do encodeInt
            int tempInt = booleanVal ? 1 : 0;

            // false becomes 0 and is dropped whenever skipDefault is true.
            encodeInt(name, tempInt, skipDefault);
            return;
        } else if (value instanceof byte[]) {
            byte[] byteVal = (byte[]) value;
            if (skipDefault && byteVal.length == 0) {
                return;
            }
            int wireType = 2;
            int fieldNumber = fieldTag(name);
            int tag = (fieldNumber << 3) | wireType;
            writeVarint32(tag);
            writeVarint32(byteVal.length);
            out.write(byteVal);
            return;
        } else {
            // Lookup order is registered object encoder, then value encoder, then enum, then
            // fallback; the first match wins.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, name, value, skipDefault);
                return;
            }
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                // These fields are set before every call because nestedContext is shared, so the
                // value encoder sees this field and its skip flag.
                nestedContext.inline = false;
                nestedContext.fieldDescriptor = name;
                nestedContext.skipDefault = skipDefault;
                valueEncoder.encode(value, nestedContext);
                return;
            }

            if (value instanceof ProtoEnum) {
                // skipDefault is always true here, so an enum whose number is 0 is left out, even
                // inside a collection.
                encodeInt(name, ((ProtoEnum) value).value, true);
                return;
            } else if (value instanceof Enum<?>) {
                // A plain Java enum is written as its ordinal, so reordering the constants changes
                // the encoded values.
                encodeInt(name, ((Enum) value).ordinal(), true);
                return;
            } else {
                // Fallback do rejestratora (np. obiekty złożone)
                encodeNested(this.fallbackEncoder, name, value, skipDefault);
                return;
            }
        }
    }

    /**
     * The encoder runs twice, once to measure and once to write, so it must produce the same bytes
     * both times or the length prefix will not match the payload.
     */
    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor name, Object value, boolean skipDefault) throws IOException {
        // Krok A: "Próba testowa" - obliczamy rozmiar zagnieżdżonej struktury
        long length;
        // The counting stream is closed when the block ends; its count is taken as the payload
        // length.
        try (CountingOutputStream counter = new CountingOutputStream()) {
            counter.count = 0L;
            OutputStream previous = this.out;
            this.out = counter;
            try {
                objectEncoder.encode(value, this);
            } finally {
                this.out = previous;
            }
            length = counter.count;
        }

        // With skipDefault false, an empty message is still written as its tag plus a zero length.
        if (skipDefault && length == 0) {
            return;
        }

        // Tag (Wire Type 2)
        writeVarint32((fieldTag(name) << 3) | 2);

        // Prawdziwa długość
        writeVarint64(length);

        // Prawdziwe kodowanie danych
        objectEncoder.encode(value, this);
    }
}
