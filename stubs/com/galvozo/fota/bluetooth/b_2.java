// Stand-in for the second firmware-update vendor SDK's link to the glasses (obfuscated name kept): open, close, and b(listener).
package com.galvozo.fota.bluetooth;

public interface b_2 {
    void open();

    void close();

    void b(a_2 listener);
}
