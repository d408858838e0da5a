/*
 * Serializable holder for attribution values that defaults to organic, a 0 flag and empty strings.
 * toString leaves out bm.
 */
package com.brivatec.gremorelib.fk.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AdjustBean implements Serializable {
    /**
     * Stays organic until a caller assigns another value.
     */
    public String activation_type = "organic";
    public int adOpenFlag = 0;
    public String utmSource ="";
    public String mItem = "";
    public String bm = "";

    @Override
    public String toString() {
        return "AdjustBean{" +
                "activation_type='" + activation_type + '\'' +
                ", adOpenFlag=" + adOpenFlag +
                ", utmSource='" + utmSource + '\'' +
                ", mItem='" + mItem + '\'' +
                '}';
    }

    /**
     * Returns mItem unchanged, with no null or empty handling.
     */
    public String getmItem() {
        return mItem;
    }
}
