package com.teldalor.wannengtongbuzhushou.activity;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's MediaStore for tests: rows (id, display name, size, data path, date, duration, mime
 * type) over real files, answered by SQL so the app's selection and sort order apply.
 */
public class FakeMediaStore extends ContentProvider {
    static SQLiteDatabase db;

    /** Registers the provider for the "media" authority with an empty table. */
    public static void install() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, kind TEXT, _display_name TEXT,"
                + " _size INTEGER, _data TEXT, date_modified INTEGER, duration INTEGER, mime_type TEXT)");
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        // Environment.isExternalStorageManager reads the first external storage dir.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** Writes a real file of the given size and adds its row; kind is images, video, audio or file. */
    public static Uri add(String kind, String name, int size, long date, long duration, String mime) {
        File file = new File(path(name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        ContentValues v = new ContentValues();
        v.put("kind", kind);
        v.put("_display_name", name);
        v.put("_size", size);
        v.put("_data", file.getAbsolutePath());
        v.put("date_modified", date);
        v.put("duration", duration);
        v.put("mime_type", mime);
        long id = db.insert("files", null, v);
        String base = kind.equals("file") ? "content://media/external/file"
                : "content://media/external/" + kind + "/media";
        return Uri.parse(base + "/" + id);
    }

    /** The real file behind a row added under this name. */
    public static String path(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name).getAbsolutePath();
    }

    /** Grants the runtime storage permissions and all-files access. */
    public static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        Shadows.shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
    }

    /** Runs the main looper (and lets worker threads finish) until the condition holds. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // content://media/external/{images|video|audio}/media[/id] or content://media/external/file[/id]
        String kind = uri.getPathSegments().get(1);
        // The app's selection and its arguments come first; kind and id are bound after them.
        List<String> bound = new ArrayList<>(args == null ? new ArrayList<>() : Arrays.asList(args));
        String where = (selection != null ? "(" + selection + ") AND " : "") + "kind = ?";
        bound.add(kind);
        if (uri.getPathSegments().size() > 3 || kind.equals("file") && uri.getPathSegments().size() > 2) {
            where += " AND _id = ?";
            bound.add(uri.getLastPathSegment());
        }
        return db.query("files", projection, where, bound.toArray(new String[0]), null, null, sort);
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        Cursor c = db.rawQuery("SELECT _data FROM files WHERE _id = ?", new String[]{uri.getLastPathSegment()});
        if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
        File file = new File(c.getString(0));
        c.close();
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        // Robolectric cannot close a raw descriptor on this JVM (java.io is not opened to it), so
        // the app's close() is let through and the test's small files stay open.
        return new AssetFileDescriptor(new ParcelFileDescriptor(pfd) {
            @Override
            public void close() {
            }
        }, 0, file.length());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
