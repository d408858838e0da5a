package ads.core;

import android.text.TextUtils;

import app.network.ApiCallback;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.fk.bean.AdjustBean;
import com.brivatec.gremorelib.fk.bean.DataResponse;
import com.brivatec.gremorelib.oututils.DebugPrint;

import log.Logger;

public final class AdjustCallback implements ApiCallback {
    public final boolean shouldRetry;

    public AdjustCallback(boolean shouldRetry, int mode) {
        if (mode == 1) {
            this.shouldRetry = shouldRetry;
        } else {
            this.shouldRetry = shouldRetry;
        }
    }

    @Override
    public void onResponse(DataResponse dataResponse) {
        AdjustBean adjustBean = (AdjustBean) dataResponse.data;
        com.brivatec.gremorelib.fk.manager.FkManager.sCurrentAdjustBean = adjustBean;
        if (adjustBean != null) {
            adjustBean.toString();
            Logger.debug("");
        }
        boolean hasBlock = com.brivatec.gremorelib.fk.manager.FkManager.sCurrentAdjustBean != null
                && !TextUtils.isEmpty(com.brivatec.gremorelib.fk.manager.FkManager.sCurrentAdjustBean.bm);
        if (hasBlock) {
            try {
                int blockCount = Integer.parseInt(com.brivatec.gremorelib.fk.manager.FkManager.sCurrentAdjustBean.bm);
                int toggleThreshold = -1;
                boolean configAvailable = com.brivatec.gremorelib.fk.manager.FkManager.isGetRiskConfig()
                        && com.brivatec.gremorelib.fk.manager.FkManager.sRiskConfig.organic != null;
                if (configAvailable) {
                    toggleThreshold = com.brivatec.gremorelib.fk.manager.FkManager.sRiskConfig.organic.bmTimesLimit;
                }
                if (blockCount <= toggleThreshold) {
                    com.brivatec.gremorelib.fk.manager.FkManager.adjustCancelled = true;
                    AdManager.forceSetOpen(AdManager.AD_CLOSE_LEVEL, "");
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        boolean nonOrganic = com.brivatec.gremorelib.fk.manager.FkManager.isNonOrganicActivation();
        if (nonOrganic) {
            DebugPrint.d("AdjustProcess", "\u540e\u7aef\u672a\u5f52\u56e0\u5230\u7ed3\u679c");
            com.brivatec.gremorelib.fk.manager.FkManager.applyRiskState(false);
            if (com.brivatec.gremorelib.fk.manager.FkManager.isGetRiskConfig() && com.brivatec.gremorelib.fk.manager.FkManager.sRiskConfig.reviewMode == 1) {
                com.brivatec.gremorelib.fk.manager.FkManager.adjustCancelled = true;
            }
            if (this.shouldRetry && !com.brivatec.gremorelib.fk.manager.FkManager.adjustCancelled) {
                com.brivatec.gremorelib.fk.manager.FkManager.mainHandler.sendEmptyMessageDelayed(
                        com.brivatec.gremorelib.fk.manager.FkManager.MSG_QUERY_ATTRIBUTION, 800L);
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("\u540e\u7aef\u5f52\u56e0\u5230\u4e86\u7ed3\u679c------>");
            sb.append(com.brivatec.gremorelib.fk.manager.FkManager.sCurrentAdjustBean.activation_type);
            DebugPrint.d("AdjustProcess", sb.toString());
            com.brivatec.gremorelib.fk.manager.FkManager.applyRiskState(true);
        }
    }

    @Override
    public void onError(String errorMsg) {
        Logger.debug("AdjustProcess");
        com.brivatec.gremorelib.fk.manager.FkManager.applyRiskState(false);
        if (this.shouldRetry && !com.brivatec.gremorelib.fk.manager.FkManager.adjustCancelled) {
            com.brivatec.gremorelib.fk.manager.FkManager.mainHandler.sendEmptyMessageDelayed(
                    com.brivatec.gremorelib.fk.manager.FkManager.MSG_QUERY_ATTRIBUTION, 800L);
        }
    }
}
