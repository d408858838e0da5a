/*
 * Drives ReasonUtils.fillRisk through device states under Robolectric and checks the flags, risk
 * count and risk levels it writes into an FkBean. It also covers the black-list check against
 * installed packages, and the device id read from SolarEngine and cached under se_did. Each test
 * starts with a ready SIM and a freshly registered battery listener, so only the conditions a test
 * sets itself can count.
 */
package com.brivatec.gremorelib.fk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.brivatec.gremorelib.fk.bean.FkBean;
import com.brivatec.gremorelib.fk.utils.ReasonUtils;
import com.brivatec.gremorelib.oututils.SPUtils;
import com.brivatec.gremorelib.oututils.Utils;
import com.reyun.solar.engine.SolarEngineManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import battery.BatteryReceiver;

@RunWith(RobolectricTestRunner.class)
public class ReasonUtilsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // A ready SIM keeps the starting state free of risk, which the first assertion of the risk
        // test relies on.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_READY);
        // Static state left by an earlier test's application.
        BatteryReceiver.received = false;
        ReasonUtils.batteryReceiver = null;
        // Registered before each test so that the charging broadcast sent later is received.
        ReasonUtils.registerBatteryChangeListener(app);
    }

    @After
    public void tearDown() {
        // System properties are global to the JVM that runs every test, so a proxy left set here
        // would leak into later tests.
        ReasonUtils.unRegisterBatteryChangeListener(app);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void riskCheckFillsFkBeanFromDeviceState() {
        FkBean bean = ReasonUtils.fillRisk(new FkBean());
        assertEquals(0, bean.getRiskCount());

        // Charging alone is a risk but not a high risk.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING);
        app.sendBroadcast(battery);
        // The broadcast is queued on the main looper, and idling it delivers the intent before
        // fillRisk reads the battery state again on the same bean.
        shadowOf(Looper.getMainLooper()).idle();
        ReasonUtils.fillRisk(bean);
        assertEquals(1, bean.cd);
        assertTrue(bean.isHasRisk(bean));
        assertFalse(bean.isHighRisk(bean));

        // From here every other condition is switched on at once: ADB, a generic test-keys build,
        // a VPN transport on the active network, an absent SIM, a long screen-off timeout and an
        // HTTP proxy, with charging still set from before.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        ShadowBuild.setFingerprint("generic/sdk_phone/generic:10/QSR1/1:userdebug/test-keys");
        ShadowBuild.setTags("test-keys");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_ABSENT);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 36000000);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "8888");
        ReasonUtils.fillRisk(bean);
        // Every flag set: ts, xj, vp, ns, cd, cl, rt, py.
        assertEquals(0xff, bean.getMaskValue());
        assertTrue(bean.isHighRisk(bean));
    }

    @Test
    public void blackListedInstalledAppIsHit() {
        FkBean bean = new FkBean();
        // Two comma-separated package names are given, and only the second is installed below, so
        // one installed name from the list is enough for a hit.
        bean.bm = "com.other.app,com.bad.app";
        assertFalse(bean.isHitBlackApp());
        // A bean without a list, filled on this clean device, shows no risk, so the high risk
        // found later comes only from the installed package.
        assertFalse(bean.isHasRisk(ReasonUtils.fillRisk(new FkBean())));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.bad.app";
        shadowOf(app.getPackageManager()).installPackage(info);
        assertTrue(bean.isHitBlackApp());
        // The argument bean carries no flags, yet the receiver's black-list hit alone makes the
        // result high risk.
        assertTrue(bean.isHighRisk(new FkBean()));
    }

    @Test
    public void deviceIdComesFromSolarEngineAndIsCached() {
        // An empty stored id makes getDid ask SolarEngine and store its answer.
        SPUtils.getInstance().put("se_did", "");
        String did = ReasonUtils.getDid();
        assertEquals(SolarEngineManager.getInstance().getDistinctId(), did);
        assertEquals(did, SPUtils.getInstance().getString("se_did"));
        // A non-empty stored id is returned as it is, without asking SolarEngine.
        SPUtils.getInstance().put("se_did", "cached-did");
        assertEquals("cached-did", ReasonUtils.getDid());
    }
}
