// Stand-in for the first firmware-update vendor SDK's OtaConfig: the device and how to reach it.
package blesdk.service.base;

import constant.OtaConstants;
import device.HmDevice;
import protocol.ProtocolType;

public class OtaConfig {
    private HmDevice device;
    private ProtocolType protocol;
    private int otaMode = OtaConstants.OTA_MODE;
    private int retryCount;
    private boolean autoReconnect;

    public HmDevice getDevice() { return device; }

    public void setDevice(HmDevice device) { this.device = device; }

    public void setProtocol(ProtocolType protocol) { this.protocol = protocol; }

    public void setOtaMode(int otaMode) { this.otaMode = otaMode; }

    public void setRetryCount(int retryCount) { this.retryCount = retryCount; }

    public void setAutoReconnect(boolean autoReconnect) { this.autoReconnect = autoReconnect; }

    @Override
    public String toString() {
        return "OtaConfig{" + device + ", " + protocol + ", mode " + otaMode + ", retries " + retryCount
                + ", reconnect " + autoReconnect + "}";
    }
}
