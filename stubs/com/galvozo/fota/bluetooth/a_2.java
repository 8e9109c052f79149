// Stand-in for the second firmware-update vendor SDK's link listener (obfuscated name kept): f() = link ready, g(data) = data received.
package com.galvozo.fota.bluetooth;

public interface a_2 {
    void f();

    void g(byte[] data);
}
