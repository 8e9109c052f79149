// Stand-in for the Flutter embedding (io.flutter), which the registry does not serve: the codec for the values a platform channel carries (null, booleans, numbers, strings, typed arrays, lists, maps); anything else is refused as the engine refuses it.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    private static final byte NULL = 0, TRUE = 1, FALSE = 2, INT = 3, LONG = 4, DOUBLE = 5, STRING = 6,
            BYTES = 7, INTS = 8, LONGS = 9, DOUBLES = 10, FLOATS = 11, LIST = 12, MAP = 13;

    private StandardMessageCodec() {}

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) return null;
        Output out = new Output();
        write(out.data, message);
        return out.toBuffer();
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        return message == null ? null : read(message);
    }

    static final class Output {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream data = new DataOutputStream(bytes);

        ByteBuffer toBuffer() {
            return ByteBuffer.wrap(bytes.toByteArray());
        }
    }

    static void write(DataOutputStream out, Object value) {
        try {
            if (value == null) {
                out.writeByte(NULL);
            } else if (value instanceof Boolean) {
                out.writeByte((Boolean) value ? TRUE : FALSE);
            } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                out.writeByte(INT);
                out.writeInt(((Number) value).intValue());
            } else if (value instanceof Long) {
                out.writeByte(LONG);
                out.writeLong((Long) value);
            } else if (value instanceof Float || value instanceof Double) {
                out.writeByte(DOUBLE);
                out.writeDouble(((Number) value).doubleValue());
            } else if (value instanceof CharSequence) {
                out.writeByte(STRING);
                writeBytes(out, value.toString().getBytes(StandardCharsets.UTF_8));
            } else if (value instanceof byte[]) {
                out.writeByte(BYTES);
                writeBytes(out, (byte[]) value);
            } else if (value instanceof int[]) {
                int[] a = (int[]) value;
                out.writeByte(INTS);
                out.writeInt(a.length);
                for (int v : a) out.writeInt(v);
            } else if (value instanceof long[]) {
                long[] a = (long[]) value;
                out.writeByte(LONGS);
                out.writeInt(a.length);
                for (long v : a) out.writeLong(v);
            } else if (value instanceof double[]) {
                double[] a = (double[]) value;
                out.writeByte(DOUBLES);
                out.writeInt(a.length);
                for (double v : a) out.writeDouble(v);
            } else if (value instanceof float[]) {
                float[] a = (float[]) value;
                out.writeByte(FLOATS);
                out.writeInt(a.length);
                for (float v : a) out.writeFloat(v);
            } else if (value instanceof List) {
                List<?> list = (List<?>) value;
                out.writeByte(LIST);
                out.writeInt(list.size());
                for (Object o : list) write(out, o);
            } else if (value instanceof Map) {
                Map<?, ?> map = (Map<?, ?>) value;
                out.writeByte(MAP);
                out.writeInt(map.size());
                for (Map.Entry<?, ?> e : map.entrySet()) {
                    write(out, e.getKey());
                    write(out, e.getValue());
                }
            } else {
                throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeBytes(DataOutputStream out, byte[] bytes) throws IOException {
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    static Object read(ByteBuffer in) {
        byte type = in.get();
        switch (type) {
            case NULL: return null;
            case TRUE: return true;
            case FALSE: return false;
            case INT: return in.getInt();
            case LONG: return in.getLong();
            case DOUBLE: return in.getDouble();
            case STRING: return new String(readBytes(in), StandardCharsets.UTF_8);
            case BYTES: return readBytes(in);
            case INTS: {
                int[] a = new int[in.getInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.getInt();
                return a;
            }
            case LONGS: {
                long[] a = new long[in.getInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.getLong();
                return a;
            }
            case DOUBLES: {
                double[] a = new double[in.getInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.getDouble();
                return a;
            }
            case FLOATS: {
                float[] a = new float[in.getInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.getFloat();
                return a;
            }
            case LIST: {
                int n = in.getInt();
                List<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) list.add(read(in));
                return list;
            }
            case MAP: {
                int n = in.getInt();
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < n; i++) map.put(read(in), read(in));
                return map;
            }
            default: throw new IllegalArgumentException("Message corrupted");
        }
    }

    private static byte[] readBytes(ByteBuffer in) {
        byte[] bytes = new byte[in.getInt()];
        in.get(bytes);
        return bytes;
    }
}
