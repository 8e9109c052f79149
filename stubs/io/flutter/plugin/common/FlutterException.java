// Stand-in for the Flutter embedding (io.flutter), which the registry does not serve: an error reply from the other side of a channel.
package io.flutter.plugin.common;

public class FlutterException extends RuntimeException {
    public final String code;
    public final Object details;

    FlutterException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
