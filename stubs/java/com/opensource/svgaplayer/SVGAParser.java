// Stand-in for SVGAPlayer-Android, not the library: no registry serves it. Decodes .svga movies from
// the app's assets off the main thread: a zip (1.x: movie.binary or movie.spec, unpacked into the
// cache) or a zlib stream (2.x), and answers on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.proto.MovieEntity;

import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final SVGAParser SHARED = new SVGAParser();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        Context appContext = context;
        new Thread(() -> {
            SVGAVideoEntity entity = null;
            try (InputStream in = new BufferedInputStream(appContext.getAssets().open(name))) {
                entity = decode(in, new File(appContext.getCacheDir(), "svga/" + name.hashCode()));
            } catch (IOException | RuntimeException | org.json.JSONException e) {
                entity = null;
            }
            SVGAVideoEntity result = entity;
            main.post(() -> {
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            });
        }).start();
    }

    private SVGAVideoEntity decode(InputStream in, File cacheDir) throws IOException, org.json.JSONException {
        in.mark(4);
        int b0 = in.read();
        int b1 = in.read();
        in.reset();
        if (b0 == 'P' && b1 == 'K') {
            unzip(in, cacheDir);
            File binary = new File(cacheDir, "movie.binary");
            if (binary.isFile()) {
                try (InputStream bin = new java.io.FileInputStream(binary)) {
                    return new SVGAVideoEntity(MovieEntity.ADAPTER.decode(bin), cacheDir);
                }
            }
            File spec = new File(cacheDir, "movie.spec");
            try (InputStream json = new java.io.FileInputStream(spec)) {
                return new SVGAVideoEntity(new JSONObject(new String(readAll(json), "UTF-8")), cacheDir);
            }
        }
        try (InflaterInputStream inflated = new InflaterInputStream(in)) {
            return new SVGAVideoEntity(MovieEntity.ADAPTER.decode(readAll(inflated)), cacheDir);
        }
    }

    private static void unzip(InputStream in, File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot make " + dir);
        }
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            File file = new File(dir, entry.getName());
            if (entry.isDirectory() || !file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                continue;
            }
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(readAll(zip));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
