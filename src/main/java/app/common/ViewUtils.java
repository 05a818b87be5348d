/*
 * Helpers for views and small strings: deferring work until a view is laid out, a shrink animation
 * for taps, briefly disabling a tapped view, copying text to the clipboard and building a URL
 * query string. disableBriefly and onViewClicked both end in disableForDelay, which disables the
 * view now and re-enables it through enableView on a delayed post to the same view.
 */
package app.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import org.sytavik.wbpalmstar.uex11818.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 简单的设置按钮失效的功能
 */
public abstract class ViewUtils {

    /**
     * Runs task on the main thread once view has been laid out: at once (posted) when it already
     * has been, otherwise after its next layout pass.
     */
    public static void runOnLayout(View view, Runnable task) {
        if (view.isLaidOut()) {
            // Posting rather than running at once keeps both branches asynchronous, so the task
            // never runs inside the caller.
            view.post(task);
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the task run once, not on every later layout
                // pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                task.run();
            }
        });
    }

    /**
     * Press feedback for a tapped view: it shrinks a little and springs back.
     */
    public static void playClickAnimation(View target) {
        // Cancelling first stops a new tap from stacking on an animation already running.
        target.animate().cancel();
        // Shrinks to 90% over 80 ms, then the end action restores full size over another 80 ms,
        // 160 ms in all.
        target.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80)
                .withEndAction(() -> target.animate().scaleX(1f).scaleY(1f).setDuration(80).start())
                .start();
    }

    public static void disableBriefly(View target) {
        // The view stays disabled for 500 ms.
        disableForDelay(target, 500);
    }

    /** A tapped view's guard against repeated taps: the same as {@link #disableBriefly}. */
    public static void onViewClicked(View target) {
        disableBriefly(target);
    }

    public static void disableForDelay(View target, int delay) {
        target.setEnabled(false);
        // delay is in milliseconds; a second call during that window disables again and queues
        // another re-enable.
        target.postDelayed(() -> enableView(target), delay);
    }

    public static void enableView(View target) {
        target.setEnabled(true);
    }

    public static void copyText(Context context, String text) {
        // Null input returns quietly with no toast.
        if (context == null || text == null) {
            return;
        }
        try {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            clip.setPrimaryClip(ClipData.newPlainText(null, text));
            // The toast follows only a successful copy; any exception is printed and nothing is
            // shown.
            ToastUtils.showLongToastResource(context, R.string.copiedToClipboard);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String toQueryString(Map<String, String> map) {

        StringBuilder stringBuilder = new StringBuilder();

        try {
            for (Map.Entry<String, String> e : map.entrySet()) {
                // Keys and values are UTF-8 URL-encoded, so {"a": "1 2"} gives "a=1+2", and pairs
                // follow the map's iteration order.
                stringBuilder.append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append("=")
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"))
                        .append("&");
            }

            // 去掉最后一个 "&" 符号
            if (stringBuilder.length() > 0) {
                // Drops the trailing "&"; an empty map skips this and yields "".
                stringBuilder.setLength(stringBuilder.length() - 1);
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }
}
