/*
 * Static helpers for this phone's side of a sync. They read its Wi-Fi IPv4 address and a display
 * name, draw a black-and-white QR bitmap from text, give the receive folder's path under the
 * public Download directory, and turn byte counts into short sizes. getLocalIpAddress reaches the
 * system through MyApp.instance, so the application object must exist before it is called.
 */
package com.teldalor.wannengtongbuzhushou.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.teldalor.wannengtongbuzhushou.MyApp;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CommonUtil {
    /** Received files land in this folder of Download, one sub-folder per category. */
    private static final String DOWNLOAD_FOLDER = "WanNengSync";

    private CommonUtil() {
    }

    /**
     * The Wi-Fi address of this phone, e.g. "192.168.1.5", or null when Wi-Fi has none.
     */
    public static String getLocalIpAddress() {
        WifiManager wifi = (WifiManager) MyApp.instance.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifi == null || wifi.getConnectionInfo() == null) return null;
        int ip = wifi.getConnectionInfo().getIpAddress();
        if (ip == 0) return null;
        // The int holds the address in little-endian byte order.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }

    /**
     * With manufacturer "Foo", model "X1" gives "Foo X1" but model "foo X1" stays "foo X1", since
     * the prefix test ignores case; a null or empty manufacturer gives the model alone.
     */
    public static String getDeviceName() {
        String model = Build.MODEL;
        String brand = Build.MANUFACTURER;
        // Locale.ROOT keeps the lowercasing the same whatever the device language is.
        if (brand == null || brand.isEmpty() || model.toLowerCase(Locale.ROOT).startsWith(brand.toLowerCase(Locale.ROOT))) {
            return model;
        }
        return brand + " " + model;
    }

    /** A black-on-white QR code of size x size pixels, or null if the text can't be encoded. */
    public static Bitmap generateQRCode(String text, int size) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // A quiet zone one module wide, narrower than the writer's default, so the code fills
            // more of the bitmap.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // The matrix is indexed column then row, while the pixel array is row-major,
                    // hence y * size + x.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    public static String getDownloadPath() {
        // Only the path is built; nothing here creates the folder, so it may not exist yet.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DOWNLOAD_FOLDER);
        return dir.getAbsolutePath();
    }

    /** 1023 -> "1023 B", 1536 -> "1.5 KB", 5242880 -> "5.0 MB". */
    public static String formatFileSize(long size) {
        // Negative sizes also take this branch, e.g. -5 gives "-5 B".
        if (size < 1024) return size + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        // Starting at -1 means the first pass, which always runs because size is at least 1024
        // here, lands on KB; values past TB stay in TB, e.g. 2^50 bytes gives "1024.0 TB".
        int unit = -1;
        do {
            value /= 1024;
            unit++;
        } while (value >= 1024 && unit < units.length - 1);
        // Locale.US keeps a dot as the decimal mark on every device locale.
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
