// Stand-in for the first firmware-update vendor SDK's packet from the device (obfuscated package kept); the stand-in device sends none.
package protocol;

public class PacketDecoder {
}
