package com.brivatec.gremorelib.fk.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Code ids from the config; an empty one falls back to StepProcessor's.
 */
@Keep
public class AdInfo implements Serializable {
    public String rewardCodeId = "";
    public String nativeCodeId = "";
    public String nativeCodeIdR = "";
    public String intCodeId = "";
    public String riskCodeId = "";
    public String splashCodeId = "";
}
