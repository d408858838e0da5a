/*
 * Serializable report payload for one device event. It holds identifiers, income, device type, OS
 * version and two free-text fields, with the risk flags nested in info3. The constructors only set
 * eventID and trSiteName. aID and trSiteName stay null unless assigned, while the other strings
 * default to empty.
 */
package com.brivatec.gremorelib.fk.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ReportDeviceBean implements Serializable {
    /**
     * 状态
     */
    public int status = 0;
    /**
     * 创建时间
     */
    public long createTime = 0;
    /**
     * 事件ID
     */
    public String eventID = "client_device_info_event";
    /**
     * did
     */
    public String bd_did = "";
    /**
     * 应用id
     */

    public String aID;

    /**
     *产品id
     */

    public String pID = "";
    /**
     * 广告收入
     */
    public String income = "";
    // 设备类型
    public String devType = "";
    // 系统版本
    public String osVer = "";
    public String info2 = "";
    public String info1 = "";
    /**
     *  风控
     */
    public FkBean info3 = new FkBean();
    public String trSiteName;


    public ReportDeviceBean(){

    }
    public ReportDeviceBean(String eventId){
        eventID = eventId;
    }
    public ReportDeviceBean(String eventId, String siteName){
        eventID = eventId;
        trSiteName = siteName;

    }

    @Override
    public String toString() {
        // info3.toString is called directly, so a null info3 makes this method throw.
        return "ReportDeviceBean{" +
                "status=" + status +
                ", createTime=" + createTime +
                ", eventID='" + eventID + '\'' +
                ", bd_did='" + bd_did + '\'' +
                ", aID='" + aID + '\'' +
                ", pID='" + pID + '\'' +
                ", income='" + income + '\'' +
                ", devType='" + devType + '\'' +
                ", osVer='" + osVer + '\'' +
                ", info2='" + info2 + '\'' +
                ", info1='" + info1 + '\'' +
                ", info3=" + info3.toString() +
                ", trSiteName='" + trSiteName + '\'' +
                '}';
    }
}
