package app.common

import android.util.Log
import app.theme.AppConfig
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager

/** The AppsFlyer events of the app: login, register, deposits and withdrawals. */
object AppsFlyerEvents {

/** Logs the AppsFlyer "af_complete_login" event with the user id and channel source. */
fun logLogin(params: HashMap<String, Any> = hashMapOf()) {
  // The caller's map is mutated. Any caller values under user_id or af_channel are overwritten,
  // and the map keeps both keys afterwards.
  params["user_id"] = UserDataManager.loginData.userId.toString()
  params["af_channel"] = AppConfig.superUserId
  // The success callback is empty, so the outcome is visible only in the verbose log.
  logEvent("af_complete_login", params) {}
}

/** Logs the AppsFlyer "af_deposit" event with the user id and channel source. */
fun logDeposit(params: HashMap<String, Any> = hashMapOf()) {
  params["user_id"] = UserDataManager.loginData.userId.toString()
  params["af_channel"] = AppConfig.superUserId
  logEvent("af_deposit", params) {}
}

/** Logs the AppsFlyer "af_first_complete_deposit" event with the user id and channel source. */
fun logFirstDeposit(params: HashMap<String, Any>) {
  params["user_id"] = UserDataManager.loginData.userId.toString()
  params["af_channel"] = AppConfig.superUserId
  logEvent("af_first_complete_deposit", params) {}
}

/** Logs the AppsFlyer "af_complete_deposit" event with the user id and channel source. */
fun logCompleteDeposit(params: HashMap<String, Any>) {
  params["user_id"] = UserDataManager.loginData.userId.toString()
  params["af_channel"] = AppConfig.superUserId
  logEvent("af_complete_deposit", params) {}
}

/** Logs the AppsFlyer "af_withdraw" event with the user id and channel source. */
fun logWithdraw(params: HashMap<String, Any> = hashMapOf()) {
  params["user_id"] = UserDataManager.loginData.userId.toString()
  params["af_channel"] = AppConfig.superUserId
  logEvent("af_withdraw", params) {}
}

/** Logs the AppsFlyer "af_complete_register" event with the channel source. */
fun logRegister(params: HashMap<String, Any>) {
  // Registration adds only af_channel; no user_id is put into the map.
  params["af_channel"] = AppConfig.superUserId
  logEvent("af_complete_register", params) {}
}

/**
 * Logs an event with the given [eventName] and additional event data [eventValues].
 * Upon successful event logging, [onSuccess] is invoked.
 *
 * @param eventName The event name.
 * @param eventValues A map that holds the event values.
 * @param onSuccess A closure called upon successful event logging.
 */
fun logEvent(
  eventName: String, eventValues: Map<String, Any>, onSuccess: () -> Unit
) {
  // Events are sent with the application-wide AppConfig.context, not a caller context.
  AppsFlyerLib.getInstance().logEvent(
    AppConfig.context,
    eventName,
    eventValues,
    object : AppsFlyerRequestListener {
      override fun onSuccess() {
        Log.v(
          "appsFlyerEvent",
          "Event successed:" + "\neventName: " + eventName + "\n" + eventValues.entries.joinToString(
            "\n"
          ) { entry -> "${entry.key}: ${entry.value}" })
        onSuccess()
      }

      // A failure is only logged. onSuccess is not called, so callers cannot tell that the send
      // failed.
      override fun onError(errorCode: Int, errorDesc: String) {
        Log.v(
          "appsFlyerEvent",
          "Event failed to be sent:" + "\nEroor code: " + errorCode + "\nError description: " + errorDesc
        )
      }
    })
}

/** Nothing to reload: the events keep no state. */
fun noOpReload() {}
}
