package app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.sytavik.wbpalmstar.uex11818.R;

/**
 * [Toast 工具类]<BR>
 */
public abstract class ToastUtils {

    /**
     * 当前显示的Toast
     */
    public static android.widget.Toast lastToast;
    /**
     * Created on first use with the application Context of that call's Context and reused afterwards. Only its view, gravity
     * and duration change between shows.
     */
    public static android.widget.Toast iconToast;

    /**
     * [统一短Toast]<BR>
     *
     * @param context Context
     * @param text    String
     */
    public static void showToast(Context context, String text) {
        showToastWithDuration(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * [长方形居中显示的Toast]<BR>
     *
     * @param context  Context
     * @param text     String
     * @param duration int
     */
    public static void showToastWithDuration(Context context, String text, int duration) {
        try {
            // A null context or empty text shows nothing. Any failure while inflating or showing
            // is printed and swallowed.
            if (context != null && StringUtil.isNotEmpty(text)) {
                if (lastToast != null) {
                    // Cancelling the previous toast makes a new message replace it instead of
                    // waiting behind it.
                    lastToast.cancel();
                }
               lastToast = new Toast(context);
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent, because the Toast hosts the layout.
                View layout = inflater.inflate(
                        R.layout.text_toast, null);
                TextView tvMsg = (TextView) layout
                        .findViewById(R.id.toastText);
                tvMsg.setText(text);
                lastToast.setView(layout);
                lastToast.setGravity(android.view.Gravity.CENTER, 0, 0);
                lastToast.setDuration(duration);
                lastToast.show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [复用同一个Toast，居中显示长时间文本]<BR>
     *
     * @param context Context
     * @param text    String
     */
    public static void showReusedLongToast(Context context, String text) {
        try {
            if (context != null && StringUtil.isNotEmpty(text)) {
                // Unlike lastToast, iconToast is never cancelled. Each call swaps the view of the
                // same instance.
                if (iconToast == null) {
                    iconToast = new Toast(context.getApplicationContext());
                }
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(
                        R.layout.text_toast, null);
                TextView tvMsg = (TextView) layout
                        .findViewById(R.id.toastText);
                tvMsg.setText(text);
                iconToast.setDuration(Toast.LENGTH_LONG);
                iconToast.setGravity(android.view.Gravity.CENTER, 0, 0);
                iconToast.setView(layout);
                iconToast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * [显示在中间的Toast]<BR>
     *
     * @param context Context
     * @param text    String
     */
    public static void showShortCenteredToast(Context context, String text) {
        if (context != null) {
            showToastInternal(context, text, Toast.LENGTH_SHORT, true);
        }
    }

    /**
     * [显示资源文本的长Toast]<BR>
     *
     * @param context Context
     * @param resId   int
     */
    public static void showLongToastResource(Context context, int resId) {
        // context must be non-null here, because getResources runs before any check.
        String text = context.getResources().getString(resId);
        showToastInternal(context, text, Toast.LENGTH_LONG, false);
    }

    /**
     * [按指定 gravity 显示的Toast]<BR>
     *
     * @param context  Context
     * @param text     String
     * @param duration int
     * @param gravity  int
     */
    public static void showToastWithGravity(Context context, String text, int duration, int gravity) {
        try {
            if (context != null && StringUtil.isNotEmpty(text)) {
                if (lastToast != null) {
                    lastToast.cancel();
                }
                lastToast = new Toast(context);
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(
                        R.layout.gravity_text_toast, null);
                TextView tvMsg = (TextView) layout
                        .findViewById(R.id.toastText);
                tvMsg.setText(text);
                lastToast.setView(layout);
                // Offset 15 dp along y from the given gravity edge, converted to pixels.
                lastToast.setGravity(gravity, 0, DimenUtils.dpToPx(context, 15.0F));
                lastToast.setDuration(duration);
                lastToast.show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [显示在中间的长Toast]<BR>
     *
     * @param context Context
     * @param text    String
     */
    public static void showLongCenteredToast(Context context, String text) {
        if (context != null) {
            showToastInternal(context, text, Toast.LENGTH_LONG, true);
        }
    }

    /**
     * [自定义id显示在中间的Toast]<BR>
     *
     * @param context  Context
     * @param text     String
     * @param duration int
     */
    public static void showToastCentered(Context context, String text, int duration) {
        if (context != null) {
            showToastInternal(context, text, duration, true);
        }
    }

    /**
     * [自定义图标Toast]<BR>
     *
     * @param context    Context
     * @param text       String
     * @param resourceId Integer
     */
    public static void showIconToast(Context context, String text, Integer resourceId) {
        showIconToastWithLayout(context, text, resourceId, R.layout.icon_toast);
    }

    /**
     * [showIconToast] with the icon tinted by the colour resource tintColorRes.
     */
    public static void showIconToast(Context context, String text, Integer resourceId, Integer tintColorRes) {
        try {
            if (context != null && StringUtil.isNotEmpty(text)) {
                if (iconToast == null) {
                    iconToast = new Toast(context.getApplicationContext());
                }
                View layout = LayoutInflater.from(context).inflate(R.layout.icon_toast, null);
                ((TextView) layout.findViewById(R.id.iconToastText)).setText(text);
                ImageView iconView = (ImageView) layout.findViewById(R.id.toastIcon);
                iconView.setImageResource(resourceId == null || resourceId == 0 ? R.drawable.defaultToastIcon : resourceId);
                if (tintColorRes != null && tintColorRes != 0) {
                    iconView.setColorFilter(androidx.core.content.ContextCompat.getColor(context, tintColorRes));
                }
                iconToast.setGravity(android.view.Gravity.CENTER, 0, 0);
                iconToast.setView(layout);
                iconToast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [自定义图标Toast，可指定layout ID]<BR>
     *
     * @param context    Context
     * @param text       String
     * @param resourceId Integer
     * @param layoutId   int
     */
    public static void showIconToastWithLayout(Context context, String text,
                                               Integer resourceId, Integer layoutId) {
        try {
            if (context != null && StringUtil.isNotEmpty(text)) {
                // Runs only when context and text pass this check, and showIconToastFull repeats
                // the same check.
                showIconToastFull(context, text, resourceId, layoutId, R.drawable.iconToastDrawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [默认图标Toast]<BR>
     *
     * @param context    Context
     * @param text       String
     * @param resourceId Integer
     */
    public static void showIconToastDefault(Context context, String text, Integer resourceId) {
        try {
            if (context != null && StringUtil.isNotEmpty(text)) {
                showIconToastLayout(context, text, resourceId, R.layout.default_icon_toast);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [自定义text,icon，layout的Toast]<BR>
     *
     * @param context    Context
     * @param text       String
     * @param resourceId Integer
     * @param layoutId   int
     */
    public static void showIconToastLayout(Context context, String text,
                                           Integer resourceId, Integer layoutId) {
        try {
            if (context != null && StringUtil.isNotEmpty(text)) {
                if (iconToast == null) {
                    iconToast = new Toast(context.getApplicationContext());
                }
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // layoutId must contain iconToastText and toastIcon views. Otherwise a lookup
                // returns null and the catch absorbs the failure.
                View layout = inflater.inflate(layoutId, null);
                TextView tvMsg = (TextView) layout
                        .findViewById(R.id.iconToastText);
                tvMsg.setText(text);
                ImageView iconView = (ImageView) layout.findViewById(
                        R.id.toastIcon);
                // Null is checked first so comparing with 0 never unboxes null. Both null and 0
                // fall back to the default icon.
                if (resourceId == null || resourceId == 0) {
                    iconView.setImageResource(R.drawable.defaultToastIcon);
                } else {
                    iconView.setImageResource(resourceId);
                }

                iconToast.setGravity(android.view.Gravity.CENTER, 0, 0);
                iconToast.setView(layout);
                iconToast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [自定义完全Toast控制（图标ID、布局ID、图标资源ID）]<BR>
     *
     * @param context    Context
     * @param text       String
     * @param resourceId Integer
     * @param layoutId   int
     * @param iconId     int
     */
    public static void showIconToastFull(Context context, String text,
                                         Integer resourceId, Integer layoutId, Integer iconId) {
        try {
            if (context != null && StringUtil.isNotEmpty(text)) {
                if (iconToast == null) {
                    iconToast = new Toast(context.getApplicationContext());
                }
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(layoutId, null);

                TextView tvMsg = (TextView) layout
                        .findViewById(R.id.iconToastText);
                tvMsg.setText(text);
                ImageView iconView = (ImageView) layout.findViewById(
                        R.id.toastIcon);
                if (resourceId == null || resourceId == 0) {
                    iconView.setImageResource(R.drawable.defaultToastIcon);
                } else {
                    iconView.setImageResource(resourceId);
                }
                iconToast.setGravity(android.view.Gravity.CENTER, 0, 0);
                iconToast.setView(layout);
                iconToast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通用Toast显示方法
     *
     * @param gravity 是否居中（Gravity.CENTER）
     */
    public static void showToastInternal(Context ctx, String text, int duration, boolean gravity) {
        try {
            if (ctx != null && StringUtil.isNotEmpty(text)) {
                // Shares lastToast with the custom-layout toasts, so showing any of them cancels
                // the others.
                if (lastToast != null) {
                    lastToast.cancel();
                }
                // makeText uses the platform toast layout, not textToast. Without the gravity flag
                // the toast keeps the platform position.
                lastToast = Toast.makeText(ctx, text, duration);
                lastToast.setDuration(duration);
                if (gravity) {
                    lastToast.setGravity(android.view.Gravity.CENTER, 0, 0);
                }
                lastToast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * [长Toast]<BR>
     *
     * @param context Context
     * @param text    String
     */
    public static void showLongToast(Context context, String text) {
        if (context != null)
            showToastInternal(context, text, Toast.LENGTH_LONG, false);
    }
}
