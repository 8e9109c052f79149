// Stand-in for the first firmware-update vendor SDK's device listener (obfuscated name kept): codes, states and link status of an upgrade.
package blesdk.service.base;

import device.HmDevice;

public interface AppLog {
    void onSuccessWithCode(int code, HmDevice device);

    void onStateChanged(int stateType, String desc, HmDevice device);

    void onDeviceStatus(boolean isConnect, HmDevice device);

    void onErrorCode(int errorCode, HmDevice device);
}
