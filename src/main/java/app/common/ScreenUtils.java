package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public abstract class ScreenUtils {
    /**
     * [屏幕高度]
     */
    public static int getScreenHeight(Context context) {
        // Pixel size of the default display in its current orientation, so this value and
        // getScreenWidth swap when the device rotates.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;

    }

    /**
     * [屏幕宽度]
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;

    }

    // The display density and the design scales under the names the screens read them by.
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public static float density() {
        return app.display.FontUtils.density();
    }

    public static float getDensity() {
        return app.display.FontUtils.density();
    }

    public static float scaleFactor() {
        return app.display.FontUtils.scaleFactor();
    }

    public static float getScaleFactor() {
        return app.display.FontUtils.scaleFactor();
    }

    public static float heightScale() {
        return app.display.FontUtils.heightScale();
    }

    /** Pixels per design unit (the screen width over the 390 dp design width). */
    public static float getSizeRatio() {
        return app.display.FontUtils.scaleFactor();
    }

}
