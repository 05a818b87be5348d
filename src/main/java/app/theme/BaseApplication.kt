/*
 * Sets up the process at application start: it installs a crash handler, starts push and the skin
 * manager with its view inflaters, runs the startup and setup initializers and turns logging off.
 * It then registers an observer on the process lifecycle whose callback launches a server-time
 * sync. The sync fetches the server time and stores the local-minus-server offset in
 * AppConfigManager. Any exception in that coroutine is passed to the shared CoroutineErrorHandler,
 * which logs it.
 */
package app.theme

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.api.SystemService
import app.common.AppForegroundObserver
import app.common.LogUtils
import app.network.ApiClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.model.repository.HostRepository
import skin.support.SkinCompatManager
import startup.StartupManager
import cn.jpush.android.api.JPushInterface

abstract class BaseApplication : Application() {

    /**
     * Keyed by the CoroutineExceptionHandler companion key, so coroutines launched with it in
     * their context use it for uncaught exceptions.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)
    private lateinit var appLifecycleObserver: AppForegroundObserver

    override fun onCreate() {
        super.onCreate()

        Thread.setDefaultUncaughtExceptionHandler(crash.CrashHandler(this))

        // 关闭调试模式
        JPushInterface.setDebugMode(false)

        // 初始化极光推送
        JPushInterface.init(this)

        // 换肤配置
        SkinCompatManager
            .create(this)
            .addInterceptor(ClassRegistry.getInterceptor())
            .addHandler(skin.support.app.SkinAppCompatViewInflater())
            .addHandler(skin.support.design.app.SkinMaterialViewInflater())
            .addHandler(skin.support.constraint.app.SkinConstraintViewInflater())
            .addHandler(skin.support.app.SkinCardViewInflater())
            .setPrimaryEnabled(false)
            .setSecondaryEnabled(false)
            .start()

        StartupManager.getInstance().initialize(this)
        setup.AppSetup.initialize(this)

        LogUtils.setLogDisabled(true)

        // The callback passes this application so the companion method can reach its private
        // exceptionHandler.
        appLifecycleObserver = AppForegroundObserver {
            syncServerTime(this)
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    }

    companion object {
        // 记录本地时间与服务器时间的差值
        private fun syncServerTime(application: BaseApplication) {
            // Runs on Dispatchers.Default in the process lifecycle scope. A failure in
            // createService or time() is logged by exceptionHandler.
            ProcessLifecycleOwner.get().lifecycleScope.launch(
                Dispatchers.Default + application.exceptionHandler
            ) {
                val systemService = ApiClient.createService(SystemService::class.java)
                val repository = HostRepository(systemService)
                val timeOutput = repository.time()

                timeOutput.let {
                    val localTime = System.currentTimeMillis()
                    // For example, a local time of 1_000_500 and a server t of 1_000_000 store
                    // 500. A null t counts as 0, so the full local time is stored.
                    val diffTime = localTime - (timeOutput.t ?: 0L)
                    AppConfigManager.diffTimeWithServer = diffTime
                }
            }
        }
    }
}
