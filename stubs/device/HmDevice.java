// Stand-in for the first firmware-update vendor SDK's device description (obfuscated package kept): address, name and protocol.
package device;

import protocol.ProtocolType;

public class HmDevice {
    private String mac;
    private String name;
    private ProtocolType protocol;

    public void setMac(String mac) { this.mac = mac; }

    public void setName(String name) { this.name = name; }

    public void setProtocol(ProtocolType protocol) { this.protocol = protocol; }

    @Override
    public String toString() {
        return "HmDevice{" + name + " " + mac + " " + protocol + "}";
    }
}
