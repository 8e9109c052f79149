// Stand-in for the first firmware-update vendor SDK's link types (obfuscated package kept).
package protocol;

public enum ProtocolType {
    PROTOCOL_SPP
}
