/*
 * Carries device risk flags and package lists. Each of ts, xj, vp, ns, cd, cl, rt and py is set to
 * 1 or 0 by ReasonUtils.fillRisk. bm, wbm and bmKeyList hold comma-separated package names. The
 * count and mask methods combine the flags, while isHasRisk, isHighRisk and isHitBlackApp first
 * look for installed bm packages through AppUtils.isAppInstalled. toString labels the object
 * RiskBean and omits bmKeyList, bmTimesLimit, riskAdFlag and record.
 */
package com.brivatec.gremorelib.fk.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.brivatec.gremorelib.oututils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class FkBean implements Serializable {
    public String bm = "";
    public String wbm = "";
    public int ts;
    public int xj;
    public int vp;
    public int ns;
    public int cd;
    public int cl;
    public int rt;
    public int py;
    public int ys = 0;
    public int yst = 0;
    public int ip = 0;
    public int sb = 0;
    public int adOpenFlag = 1;
    public int riskAdFlag = 0;
    public String bmKeyList = "";
    public int bmTimesLimit = 3;
    public int record = 0;

    @Override
    public String toString() {
        return "RiskBean{" +
                "ts=" + ts +
                ", xj=" + xj +
                ", vp=" + vp +
                ", ns=" + ns +
                ", cd=" + cd +
                ", cl=" + cl +
                ", rt=" + rt +
                ", py=" + py +
                ", bm='" + bm + '\'' +
                ", wbm='" + wbm + '\'' +
                ", ys=" + ys +
                ", yst=" + yst +
                ", ip=" + ip +
                ", sb=" + sb +
                ", adOpenFlag=" + adOpenFlag +
                '}';
    }

    /**
     * 高风险项计数（不含cd）
     */
    public int getHighRiskCount() {
        // With flags of 0 or 1 the sum runs from 0 to 7. A device whose only hit is charging
        // scores 0 here but 1 in getRiskCount.
        return ts + xj + vp + ns + cl + rt + py;
    }

    /**
     * 风险项计数
     */
    public int getRiskCount() {
        return ts + xj + vp + ns + cd + cl + rt + py;
    }

    /**
     * 封禁的软件
     */
    public List<String> getBbm() {
        // An empty or null bm gives a new empty list instead of a list holding one empty string.
        if(TextUtils.isEmpty(bm)){
            return new ArrayList<>();
        }
        if(!bm.contains(",")){
            List<String> list = new ArrayList<>();
            list.add(bm);
            return list;
        }
        // A comma list comes from Arrays.asList, which is fixed-size, while the single-name case
        // above is a mutable ArrayList. trim only strips the ends of the whole string, so "a, b"
        // yields "a" and " b".
        return Arrays.asList(bm.trim().split(","));
    }
    /**
     * 白名单包
     */
    public List<String> getWbm() {
        if(TextUtils.isEmpty(wbm)){
            return new ArrayList<>();
        }
        if(!wbm.contains(",")){
            List<String> list = new ArrayList<>();
            list.add(wbm);
            return list;
        }
        return Arrays.asList(wbm.trim().split(","));
    }

    /**
     * 风控掩码
     */
    public int getMaskValue() {
       // Packs the flags into bits 0 to 7 in field order. For example ts=1, vp=1, py=1 gives 1 | 4
       // | 128 = 133. Flag values other than 0 or 1 would spill into neighbouring bits.
       return  ts | xj<<1 |vp<<2 | ns<<3 | cd<<4 |cl<<5 | rt<<6
                |py<<7;
    }

    /**
     * 是否命中
     */
    public boolean isHasRisk(FkBean device) {
        // The package list comes from this object's bm, while the count comes from device.
        if(!TextUtils.isEmpty(bm)){
            // split drops trailing empty pieces, so only a bm made entirely of commas gives an
            // empty list. In that case the else branch checks the whole bm string as one name.
            List<String> bbm =  Arrays.asList(bm.trim().split(","));
            if(bbm !=null &&!bbm.isEmpty()){
                for(String key:bbm){
                    if(AppUtils.isAppInstalled(key)){
                        return true;
                    }
                }
            }else{
                if(AppUtils.isAppInstalled(bm)){
                    return true;
                }
            }

        }
        // Reached only when no listed package is installed. The flags come from device, which must
        // be non-null, and any single flag, cd included, makes this true.
        return device.getRiskCount() > 0;
    }

    public boolean isHighRisk(FkBean device) {
        if(!TextUtils.isEmpty(bm)){
            List<String> bbm =  Arrays.asList(bm.trim().split(","));
            if(bbm !=null &&!bbm.isEmpty()){
                for(String key:bbm){
                    if(AppUtils.isAppInstalled(key)){
                        return true;
                    }
                }
            }else{
                if(AppUtils.isAppInstalled(bm)){
                    return true;
                }
            }

        }
        // Same as isHasRisk except cd is not counted, so charging alone does not make a device
        // high risk.
        return device.getHighRiskCount() > 0;
    }
    /**
     * Ignores every flag and looks only for installed bm packages, with the same splitting rules
     * as getBbm.
     */
    public boolean isHitBlackApp(){
        if(!TextUtils.isEmpty(bm)){
            List<String> bbm = getBbm();
            if(bbm != null && !bbm.isEmpty()){
                for(String key:bbm){
                    if(AppUtils.isAppInstalled(key)){
                        return true;
                    }
                }
            }
        }
        return false;
    }
    public List<String> getBmKeyList() {
        if(TextUtils.isEmpty(bmKeyList)){
            return new ArrayList<>();
        }
        if(!bmKeyList.contains(",")){
            List<String> list = new ArrayList<>();
            list.add(bmKeyList);
            return list;
        }
        return Arrays.asList(bmKeyList.trim().split(","));
    }
}
