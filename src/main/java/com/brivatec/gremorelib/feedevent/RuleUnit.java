/*
 * Describes one rule as a type name, a set of thresholds and a calculation string of average or
 * any. getTypeIndex turns the type into a small index. isValid checks that the thresholds this
 * type needs have been set. A value of -1 in any threshold means it is unset.
 */
package com.brivatec.gremorelib.feedevent;

import androidx.annotation.Keep;

@Keep
public class RuleUnit {
    public static final int INDEX_IPU = 0;
    public static final int INDEX_ECPM = 1;
    public static final int INDEX_LTV = 2;
    public static final int INDEX_ECPM_AND_SHOW = 3;
    public static final String CAL_AVG = "average";
    public static final String CAL_ANY = "any";
    public static final String TYPE_IPU = "IPU";
    public static final String TYPE_ECPM = "ECPM";
    public static final String TYPE_LTV = "LTV";
    public static final String TYPE_ECPM_AND_SHOW = "ECPM_AND_SHOW";
    public String type;
    public float threshold = -1;
    public float ecpm_threshold = -1;
    public int ad_show_threshold = -1;
    public String calculation = "";

    @Override
    public String toString() {
        return "RuleUnit{" +
                "type='" + type + '\'' +
                ", threshold=" + threshold +
                ", ecpm_threshold=" + ecpm_threshold +
                ", ad_show_threshold=" + ad_show_threshold +
                ", calculation='" + calculation + '\'' +
                '}';
    }

    /**
     * A null type throws NullPointerException here, so check isValid first. An unrecognised type
     * returns -1.
     */
    public int getTypeIndex() {
        if (type.equals(TYPE_IPU)) return INDEX_IPU;
        if (type.equals(TYPE_ECPM)) return INDEX_ECPM;
        if (type.equals(TYPE_LTV)) return INDEX_LTV;
        if (type.equals(TYPE_ECPM_AND_SHOW)) return INDEX_ECPM_AND_SHOW;
        return -1;
    }

    public boolean isValid() {
        if (type == null || type.isEmpty()) return false;
        // ECPM_AND_SHOW needs both thresholds: ecpm 1.5 with shows 3 is valid, but 1.5 with -1 is
        // not. Every other non-empty type, even one getTypeIndex does not know, only needs
        // threshold >= 0.
        if (type.equals(TYPE_ECPM_AND_SHOW)) {
            return ecpm_threshold >= 0 && ad_show_threshold >= 0;
        } else {
            return threshold >= 0;
        }

    }
}
