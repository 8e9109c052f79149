// Stand-in for the second firmware-update vendor SDK's upgrade controller (obfuscated name kept): with no device behind the link, it reads the firmware image and reports the status and progress by the bytes read.
package com.galvozo.fota.abota;

import java.io.IOException;
import java.io.InputStream;

import reader.FileDataReader;

public class a_2 {
    /** d(status, value): 0 ready, 1 started, 2 progress (value %), 5 finished, 6 data sent, 7 error (value = code). */
    public interface b_2 {
        void a(int version);

        void b(boolean isLeft);

        void c(byte[] data);

        void d(int status, int value);

        void e(boolean isTws, boolean isTwsConnected);
    }

    /** The image could not be read. */
    public static final int ERROR_READER = 0x1005;
    private static final int PACKET_SIZE = 4096;

    private b_2 listener;
    private com.galvozo.fota.bluetooth.b_2 link;
    private FileDataReader image;

    public void v(b_2 listener) { this.listener = listener; }

    public void x(com.galvozo.fota.bluetooth.b_2 link) { this.link = link; }

    public void u(FileDataReader image) { this.image = image; }

    /** The link is ready: the device is ready to take an image. */
    public void t() {
        if (listener != null) listener.d(0, 0);
    }

    /** Answers a request from the device; the stand-in device makes none. */
    public void r() {}

    /** Data from the device; the stand-in device sends none. */
    public void o(byte[] data) {}

    /** Sends the image, on a worker thread. */
    public void y() {
        b_2 l = listener;
        FileDataReader reader = image;
        if (l == null) return;
        new Thread(() -> {
            if (reader == null || link == null || reader.length() <= 0) {
                l.d(7, ERROR_READER);
                return;
            }
            l.d(1, 0);
            long size = reader.length();
            long sent = 0;
            int last = -1;
            byte[] packet = new byte[PACKET_SIZE];
            try (InputStream in = reader.open()) {
                for (int n; (n = in.read(packet)) > 0; ) {
                    sent += n;
                    int progress = (int) (sent * 100 / size);
                    if (progress != last) {
                        last = progress;
                        l.d(2, progress);
                    }
                }
            } catch (IOException e) {
                l.d(7, ERROR_READER);
                return;
            }
            l.d(6, 0);
            l.d(5, 0);
        }, "fota").start();
    }
}
