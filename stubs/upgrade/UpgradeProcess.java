// Stand-in for the first firmware-update vendor SDK's UpgradeProcess (obfuscated package kept): the per-upgrade callback.
package upgrade;

import device.HmDevice;
import protocol.PacketDecoder;

public interface UpgradeProcess {
    interface Callback {
        void onProgressChanged(int progress, HmDevice device);

        void onPacket(PacketDecoder packetDecoder, HmDevice device);
    }
}
