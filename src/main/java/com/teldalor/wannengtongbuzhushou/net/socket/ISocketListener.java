/*
 * Contract that the client and server listeners implement to receive message parts and connection
 * loss.
 */
package com.teldalor.wannengtongbuzhushou.net.socket;

public interface ISocketListener {
    void onReceiveData(byte[] msgType, byte[] payloadLen, byte[] payload);
    void onConnectionLost();
}
