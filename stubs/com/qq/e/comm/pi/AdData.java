// Stand-in for the GDT ad SDK: what a loaded ad says about itself.
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();

    String getECPMLevel();

    int getAdPatternType();

    String getTitle();

    String getDesc();
}
