// Stand-in for the first firmware-update vendor SDK's OtaManager: there is no device behind it, so an upgrade sends the firmware file nowhere and reports its progress by the bytes read from it.
package blesdk.service;

import android.content.Context;

import blesdk.service.base.AppLog;
import blesdk.service.base.OtaConfig;
import blesdk.service.base.RouteInfoBinding;
import upgrade.AutoUpgradeSetting;
import upgrade.UpgradeProcess;
import upgrade.UpgradeSetting;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class OtaManager {
    /** Error code for a firmware file that is missing, empty or unreadable. */
    public static final int ERROR_FILE = 0x1005;
    private static final int PACKET_SIZE = 4096;

    private final OtaConfig config;
    private final AppLog listener;
    private UpgradeSetting upgradeSetting;
    private Thread worker;

    public <L extends RouteInfoBinding & AppLog> OtaManager(OtaConfig config, L listener, Context context) {
        this.config = config;
        this.listener = listener;
    }

    public void setUpgradeSetting(UpgradeSetting setting) {
        upgradeSetting = setting;
    }

    public synchronized void start(AutoUpgradeSetting setting, UpgradeProcess.Callback callback) {
        stop();
        String path = upgradeSetting == null ? null : upgradeSetting.getFilePath();
        worker = new Thread(() -> run(path, callback), "OtaManager");
        worker.start();
    }

    private void run(String path, UpgradeProcess.Callback callback) {
        File file = path == null || path.isEmpty() ? null : new File(path);
        long size = file == null ? 0 : file.length();
        if (size <= 0) {
            listener.onErrorCode(ERROR_FILE, config.getDevice());
            return;
        }
        byte[] packet = new byte[PACKET_SIZE];
        long sent = 0;
        int lastProgress = -1;
        try (InputStream in = new FileInputStream(file)) {
            for (int n; (n = in.read(packet)) > 0; ) {
                if (Thread.currentThread().isInterrupted()) return;
                sent += n;
                int progress = (int) (sent * 100 / size);
                if (progress != lastProgress) {
                    lastProgress = progress;
                    callback.onProgressChanged(progress, config.getDevice());
                }
            }
        } catch (IOException e) {
            listener.onErrorCode(ERROR_FILE, config.getDevice());
            return;
        }
        listener.onSuccessWithCode(0, config.getDevice());
    }

    public synchronized void stop() {
        if (worker != null) worker.interrupt();
        worker = null;
    }
}
