/*
 * Checks CommonUtil's Wi-Fi address lookup before and after Robolectric's Wi-Fi manager reports a
 * connection, and checks that a generated QR bitmap decodes with ZXing to exactly the text it
 * encoded.
 */
package com.teldalor.wannengtongbuzhushou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.teldalor.wannengtongbuzhushou.utils.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

/** The local address and the QR code that the connect job rests on. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    @Test
    public void localAddressComesFromWifiAndIsNullWithout() throws Exception {
        // No connection info has been set yet, so there is no address to return.
        assertNull(CommonUtil.getLocalIpAddress());
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // A shadow WifiInfo with a loopback address is handed to the Wi-Fi manager as its current
        // connection.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(wifi).setConnectionInfo(info);
        assertEquals("127.0.0.1", CommonUtil.getLocalIpAddress());
    }

    @Test
    public void qrCodeDecodesBackToItsText() throws Exception {
        String text = "wanneng-transfer://connect?ip=127.0.0.1&port=9000&http=9001&device=Pixel%208";
        Bitmap qr = CommonUtil.generateQRCode(text, 300);
        // The bitmap is read at the 300 by 300 size it was made at, and ZXing binarizes those
        // pixels and decodes them, so equal text shows that nothing of the link was lost.
        int[] pixels = new int[300 * 300];
        qr.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels)));
        assertEquals(text, new QRCodeReader().decode(image).getText());
    }
}
