/*
 * Wraps a Context to answer layout questions from its resources and configuration: whether the
 * target SDK predates Ice Cream Sandwich, a size bucket from dp dimensions, half the pixel width,
 * and a width read from a styled attribute that is capped unless the tablet boolean resource is
 * set. Each call reads resources afresh, so results follow configuration changes.
 */
package actionbar;

import org.sytavik.wbpalmstar.uex11818.R;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.DisplayMetrics;

public class ScreenHelper {
    public Context context;

    public ScreenHelper(Context context) {
        this.context = context;
    }

    public static ScreenHelper from(Context context) {
        return new ScreenHelper(context);
    }

    public boolean isOldTargetSdk() {
        return context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public boolean isSupportedDevice() {
        return true;
    }

    /**
     * Integer division truncates, so a 1081 px wide display gives 540.
     */
    public int getHalfScreenWidth() {
        Resources res = context.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        return metrics.widthPixels / 2;
    }

    /**
     * Buckets are tested largest first (5, then 4, then 3 or 2); e.g. a 411x731 dp phone with
     * smallest width 411 fails the first test (411 is not over 600) and the second (411 < 500),
     * then returns 3 because 411 >= 360.
     */
    public int getScreenSizeType() {
        Configuration configuration = context.getResources().getConfiguration();
        int w = configuration.screenWidthDp;
        int h = configuration.screenHeightDp;
        int smallestWidth = configuration.smallestScreenWidthDp;
        if (smallestWidth > 600 || w > 600 || w > 960 && h > 720 || w > 720 && h > 960) {
            return 5;
        } else if (w >= 500 || w > 640 && h > 480 || w > 480 && h > 640) {
            return 4;
        } else {
            return w >= 360 ? 3 : 2;
        }
    }

    public int getDefaultDimen() {
        return context.getResources().getDimensionPixelSize(R.dimen.defaultDimen);
    }

    /**
     * Reads the width from the theme's layoutStyle, with 0 if the attribute is absent; on
     * non-tablet layouts it is clamped to maxWidth. The TypedArray is recycled only after reading,
     * since values cannot be read once it is recycled.
     */
    public int getCappedLayoutWidth() {
        TypedArray styledAttrs = context.obtainStyledAttributes(null, R.styleable.layoutAttrs,
                R.attr.layoutStyle, 0);
        int result = styledAttrs.getLayoutDimension(R.styleable.layoutAttrs_layoutWidth, 0);
        Resources res = context.getResources();
        if (!isTabletLayout()) {
            int maxWidth = res.getDimensionPixelSize(R.dimen.maxWidth);
            result = Math.min(result, maxWidth);
        }
        styledAttrs.recycle();
        return result;
    }

    public boolean isTabletLayout() {
        Resources res = this.context.getResources();
        return res.getBoolean(R.bool.tabletLayout);
    }
}
