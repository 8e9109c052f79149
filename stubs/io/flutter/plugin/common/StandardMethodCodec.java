// Stand-in for the Flutter embedding (io.flutter), which the registry does not serve: the method codec over StandardMessageCodec.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public final class StandardMethodCodec implements MethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    private StandardMethodCodec() {}

    @Override
    public ByteBuffer encodeMethodCall(MethodCall methodCall) {
        StandardMessageCodec.Output out = new StandardMessageCodec.Output();
        StandardMessageCodec.write(out.data, methodCall.method);
        StandardMessageCodec.write(out.data, methodCall.arguments);
        return out.toBuffer();
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer methodCall) {
        Object method = StandardMessageCodec.read(methodCall);
        Object arguments = StandardMessageCodec.read(methodCall);
        if (!(method instanceof String)) throw new IllegalArgumentException("Method call corrupted");
        return new MethodCall((String) method, arguments);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        StandardMessageCodec.Output out = new StandardMessageCodec.Output();
        StandardMessageCodec.write(out.data, true);
        StandardMessageCodec.write(out.data, result);
        return out.toBuffer();
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        StandardMessageCodec.Output out = new StandardMessageCodec.Output();
        StandardMessageCodec.write(out.data, false);
        StandardMessageCodec.write(out.data, errorCode);
        StandardMessageCodec.write(out.data, errorMessage);
        StandardMessageCodec.write(out.data, errorDetails);
        return out.toBuffer();
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        if (Boolean.TRUE.equals(StandardMessageCodec.read(envelope))) {
            return StandardMessageCodec.read(envelope);
        }
        Object code = StandardMessageCodec.read(envelope);
        Object message = StandardMessageCodec.read(envelope);
        throw new FlutterException((String) code, (String) message, StandardMessageCodec.read(envelope));
    }
}
