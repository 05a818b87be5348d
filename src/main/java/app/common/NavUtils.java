/*
 * Starts screens and outside links for customer service, registration service, home, a third-party
 * game page and web pages. Each service opener reads two URLs from the app config and picks by
 * which are non-empty: only one opens it through openUrl, both show a ServiceConfigState dialog,
 * neither shows the serviceUnavailable toast. openUrl hands a URL to whatever app handles
 * ACTION_VIEW, while the game and web openers start in-app activities for a result with request
 * code 0, passing the URL under "key-url".
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.theme.AppConfig;
import app.theme.ClassRegistry;
import app.ui2.ServiceConfigState;

import org.sytavik.wbpalmstar.uex11818.R;

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager;
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager;
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager;
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.WebActivity;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.ZenvoDexActivity;

import app.base.ui.BaseActivity;

/**
 * 简单的动作跳转的功能
 */
public abstract class NavUtils {

    /**
     * 只配置了一个客服url时直接打开，两个都配置时弹窗选择，都没有时提示无客服
     **/
    public static void openCustomerServiceFragment(FragmentActivity activity) {
        String customerServiceUrl = AppConfigManager.INSTANCE.getAppConfig().getCustomerServiceUrl();
        String customerServiceUrl2 = AppConfigManager.INSTANCE.getAppConfig().getCustomerServiceUrl2();
        // TextUtils.isEmpty treats null and "" alike, so a URL counts as configured only when it
        // has at least one character.
        if (!TextUtils.isEmpty(customerServiceUrl) && TextUtils.isEmpty(customerServiceUrl2)) {
            openUrl(activity, customerServiceUrl);
        } else if (TextUtils.isEmpty(customerServiceUrl) && !TextUtils.isEmpty(customerServiceUrl2)) {
            openUrl(activity, customerServiceUrl2);
        } else if (!TextUtils.isEmpty(customerServiceUrl) && !TextUtils.isEmpty(customerServiceUrl2)) {
            try {
                ServiceConfigState instance = (ServiceConfigState) ClassRegistry.appRootActivityClass.getConstructor().newInstance();
                // Unlike the register flow, no URLs are passed to the dialog here; the failure of
                // creating or showing it is only logged.
                instance.show(activity.getSupportFragmentManager(), null);
            } catch (Exception e) {
                Log.d("ToOnlineService", "Error:" + e);
            }
        } else {
            ToastUtils.showLongCenteredToast(activity, AppConfig.INSTANCE.getAppContext().getString(R.string.serviceUnavailable));
        }
    }

    public static void openCustomerService(BaseActivity activity) {
        // Always shows the dialog with isShowAdd set to true.
        openCustomerServiceDialog(activity, true);
    }


    /**
     * 只配置了一个客服url时直接打开，两个都配置时弹窗选择，都没有时提示无客服
     **/
    public static void openCustomerServiceDialog(BaseActivity activity, Boolean isShowAdd) {
        String customerServiceUrl = AppConfigManager.INSTANCE.getAppConfig().getCustomerServiceUrl();
        String customerServiceUrl2 = AppConfigManager.INSTANCE.getAppConfig().getCustomerServiceUrl2();
        if (!TextUtils.isEmpty(customerServiceUrl) && TextUtils.isEmpty(customerServiceUrl2)) {
            openUrl(activity, customerServiceUrl);
        } else if (TextUtils.isEmpty(customerServiceUrl) && !TextUtils.isEmpty(customerServiceUrl2)) {
            openUrl(activity, customerServiceUrl2);
        } else if (!TextUtils.isEmpty(customerServiceUrl) && !TextUtils.isEmpty(customerServiceUrl2)) {
            try {
                ServiceConfigState instance = (ServiceConfigState) ClassRegistry.appRootActivityClass.getConstructor().newInstance();
                // The only difference from openCustomerServiceFragment: isShowAdd is passed to
                // setEnabled before the dialog is shown.
                instance.setEnabled(isShowAdd).show(activity.getSupportFragmentManager(), null);
            } catch (Exception e) {
                Log.d("ToOnlineService", "Error:" + e);
            }
        } else {
            ToastUtils.showLongCenteredToast(activity, AppConfig.INSTANCE.getAppContext().getString(R.string.serviceUnavailable));
        }
    }

    /**
     * 只配置了一个注册客服url时直接打开，两个都配置时弹窗选择，都没有时提示无客服
     **/
    public static void openRegisterService(BaseActivity activity) {
        String registerServiceUrl = AppConfigManager.INSTANCE.getAppConfig().getRegisterServiceUrl();
        String registerServiceUrl2 = AppConfigManager.INSTANCE.getAppConfig().getRegisterServiceUrl2();
        if (!TextUtils.isEmpty(registerServiceUrl) && TextUtils.isEmpty(registerServiceUrl2)) {
            openUrl(activity, registerServiceUrl);
        } else if (TextUtils.isEmpty(registerServiceUrl) && !TextUtils.isEmpty(registerServiceUrl2)) {
            openUrl(activity, registerServiceUrl2);
        } else if (!TextUtils.isEmpty(registerServiceUrl) && !TextUtils.isEmpty(registerServiceUrl2)) {
            try {
                ServiceConfigState instance = (ServiceConfigState) ClassRegistry.appRootActivityClass.getConstructor().newInstance();
                // Both register URLs are handed to the dialog before show, so it offers these
                // instead of the customer service pair.
                instance.setPrimaryUrl(registerServiceUrl);
                instance.setSecondaryUrl(registerServiceUrl2);
                instance.show(activity.getSupportFragmentManager(), null);
            } catch (Exception e) {
                Log.d("ToOnlineServiceForRegister", "Error:" + e);
            }
        } else {
            ToastUtils.showLongCenteredToast(activity, AppConfig.INSTANCE.getAppContext().getString(R.string.serviceUnavailable));
        }
    }

    /**
     * 通过导航浏览器 打开网页
     **/
    public static void openUrl(Context context, String url) {
        try {
            // Uri.parse does not check the text, so a bad or unsupported URL surfaces as an
            // exception from startActivity.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // When no app can open the URL, or starting fails in any other way, the user sees the
            // same serviceUnavailable toast as when nothing is configured.
            ToastUtils.showLongCenteredToast(context, AppConfig.INSTANCE.getAppContext().getString(R.string.serviceUnavailable));
        }
    }

    public static void openHome(Context context) {
        // A logged-in user gets the game path with the login token appended as a query parameter;
        // otherwise the home path opens.
        String route = LoginManager.INSTANCE.isLogin()
                ? ApiUrl.INSTANCE.getBaseUrl() + "/game/?token=" + UserDataManager.INSTANCE.getLoginData().getToken()
                : ApiUrl.INSTANCE.getBaseUrl() + "/home/";
        openUrl(context, route);
    }

    /**
     * 跳转至三方游戏界面
     *
     * @param activity           activity
     * @param url                链接地址
     * @param firmType           三方平台类型
     * @param firmCode           三方平台code码
     * @param gameCode           游戏code码
     * @param requestOrientation 为null就是默认， Activity 显示模式为 ActivityInfo.SCREEN_ORIENTATION_xxx
     */
    public static void openZenvoDex(Activity activity, String url, String firmType, String firmCode, String gameCode, Integer requestOrientation) {
        try {
            Log.i("JumpUtil", "跳转到链接:" + url);
            // The prefix test accepts both http and https; any other scheme, such as a relative
            // path, goes to the throw below.
            if (url.startsWith("http")) {
                Intent intent = new Intent(activity, ZenvoDexActivity.class)
                        .putExtra("key-url", url);
                // If ZenvoDexActivity is already in the task, the activities above it are cleared
                // and the existing instance receives this intent instead of a new one being
                // created.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("firm_type", firmType);
                intent.putExtra("firm_code", firmCode);
                intent.putExtra("game_code", gameCode);
                // With a null orientation the extra is left out, so ZenvoDexActivity falls back to
                // its own default.
                if (requestOrientation != null) {
                    intent.putExtra("request_orientation", requestOrientation);
                }
                activity.startActivityForResult(intent, 0);
            } else {
                // The message of this exception is the rejected URL itself.
                throw new Exception(url);
            }
        } catch (Throwable t) {
            // Rethrows any failure, including a NullPointerException from a null url, unchanged
            // and unwrapped, even though this method declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    /**
     * Opens the user agreement page, terms.html beside the agent terms page (agent-terms.html).
     */
    public static void openAgreement(Activity activity) {
        // The address is built from the static resource domain plus the configured home path, and
        // the title comes from the user_agreement string.
        String url = ApiUrl.INSTANCE.staticResDomain() + AppConfigManager.INSTANCE.phHomePathOf() + "/terms.html";
        openWebPage(activity, url, activity.getString(R.string.user_agreement));
    }

    /**
     * 跳转到外链网站
     */
    public static void openWebPage(Activity activity, String url, String title) {
        Log.i("JumpUtil", "跳转到链接:" + url);
        // WebActivity reads the page address from "key-url" and its heading from "key-title".
        activity.startActivityForResult(new Intent(activity, WebActivity.class)
                .putExtra("key-url", url)
                .putExtra("key-title", title), 0);
    }

    /**
     * 跳转到外链网站
     */
    public static void openWebPageNoAnimation(Activity activity, String url, String title) {
        Log.i("JumpUtil", "跳转到链接:" + url);
        activity.startActivityForResult(new Intent(activity, WebActivity.class)
                .putExtra("key-url", url)
                .putExtra("key-title", title), 0);
        // Called straight after starting the activity, passing 0 for both animations so the new
        // screen appears without a transition.
        activity.overridePendingTransition(0, 0);
    }

    // 不声明 throws 而抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown as-is; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }

}
