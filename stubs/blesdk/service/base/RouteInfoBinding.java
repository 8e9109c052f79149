// Stand-in for the first firmware-update vendor SDK's status listener (obfuscated name kept): progress, error and success of an upgrade.
package blesdk.service.base;

public interface RouteInfoBinding {
    void onProgress(int progress);

    void onError(String error);

    void onSuccess();
}
