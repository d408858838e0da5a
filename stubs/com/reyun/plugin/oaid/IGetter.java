// Stand-in for the OAID plugin's result callback (com.reyun.plugin.oaid), which can't be had here.
package com.reyun.plugin.oaid;

public interface IGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
