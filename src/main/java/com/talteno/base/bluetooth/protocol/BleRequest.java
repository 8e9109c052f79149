package com.talteno.base.bluetooth.protocol;

/**
 * One request, to the glasses or from them. getData() is the frame as written on the link.
 */
public class BleRequest {
    private final int moduleCommand;
    private final int childCommand;
    private final int sessionId;
    private final byte[] payload;

    public BleRequest(int moduleCommand, int childCommand, int sessionId, byte[] payload) {
        this.moduleCommand = moduleCommand;
        this.childCommand = childCommand;
        this.sessionId = sessionId;
        this.payload = payload == null ? new byte[0] : payload;
    }

    public int getModuleCommand() {
        return moduleCommand;
    }

    public int getChildCommand() {
        return childCommand;
    }

    public int getSessionId() {
        return sessionId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public byte[] getData() {
        return BleProtocol.encode(BleProtocol.TYPE_REQUEST, moduleCommand, childCommand, sessionId, payload);
    }
}
