// Stand-in for the OAID plugin's error type (com.reyun.plugin.oaid), which can't be had here.
package com.reyun.plugin.oaid;

public class OAIDException extends Exception {
    public OAIDException(String message) {
        super(message);
    }
}
