package com.brivatec.gremorelib.fk.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The backend's config: ad switches, code ids and the risk rules for organic installs.
 */
@Keep
public class FkInfoConfig implements Serializable {
    /** 1: ads open. */
    public int adOpen = 1;
    /** 1: in review, no ads. */
    public int reviewMode = 0;
    /** 1: the interstitial may show while the other ads are closed. */
    public int showInt = 0;
    public AdInfo adInfo;
    /** The risk rules: black-listed apps, the risk-ad and ad flags, the attribution limit. */
    public FkBean organic;
}
