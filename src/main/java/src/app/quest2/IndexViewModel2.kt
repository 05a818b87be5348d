package app.quest2

import app.common.GameResourceUpdater
import app.theme.AppConfig
import app.theme.ClassRegistry
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CheckAppUpdateForAndroidOnlyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CheckCocosUpdateForAndroidOnlyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetThirdLoginChannelConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RealCateInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CurrentIpAvailabilityData

class IndexViewModel2 {

    class RealCateInfoSaver {

        suspend fun handle(output: RealCateInfoOutput) {
            // A null list leaves the map untouched; an existing entry for the same code is
            // replaced and other codes are kept.
            output.t?.forEach{ realCate ->
                GameConfigManager.realCateInfo[realCate.realCateCode] = realCate.playNameMap
            }
        }
    }

    class AppUpdateCollector(private val vm: IndexViewModel2, private val host: String) {

        suspend fun collect(collector: FlowCollector<Any?>) {
            val repository = vm.hostRepositoryOf()
            val output = repository.checkAppUpdate(host)
            collector.emit(output)
        }
    }

    class AppUpdateErrorHandler {

        suspend fun handle(collector: FlowCollector<Any?>, error: Throwable) {
            // Emitting null instead of failing lets the merge step still run; UpdateMerger then
            // rejects the missing app result.
            collector.emit(null)
        }
    }

    class CocosUpdateCollector(private val vm: IndexViewModel2, private val host: String) {

        suspend fun collect(collector: FlowCollector<Any?>) {
            val repository = vm.hostRepositoryOf()
            val output = repository.checkCocosUpdate(host)
            collector.emit(output)
        }
    }

    class CocosUpdateErrorHandler {

        suspend fun handle(collector: FlowCollector<Any?>, error: Throwable) {
            // A failed cocos check becomes null, and UpdateMerger tolerates that.
            collector.emit(null)
        }
    }

    class UpdateMerger(private val host: String) {

        suspend fun combine(
            appOutput: CheckAppUpdateForAndroidOnlyOutput?,
            cocosOutput: CheckCocosUpdateForAndroidOnlyOutput?
        ): CheckAppUpdateForAndroidOnlyOutput {
            // A missing app update result, including the null emitted after a failed check, throws
            // here, so the cocos step and host stamping are skipped. A null cocos result does not
            // stop the update: both template and toString() then pass the text "null".
            val output = appOutput ?: throw Exception("Check Update Failed")
            GameResourceUpdater.forContext(AppConfig.context)
                .setDownloadUrl(host, "${cocosOutput?.version}")
                .setGameName(cocosOutput?.version.toString())
                .checkAndUpdate()
            // The returned output records which host answered the check.
            output.host = host
            return output
        }
    }

    class UpdateErrorIgnorer {
        /**
         * Errors are swallowed without emitting anything, so collectors see no value.
         */
        suspend fun handle(collector: FlowCollector<Any?>, error: Throwable) {}
    }

    class RealCateInfoErrorFallback {

        suspend fun handle(collector: FlowCollector<Any?>, error: Throwable) {
            error.printStackTrace()
            // An empty output replaces the error so the flow still completes.
            collector.emit(RealCateInfoOutput())
        }
    }

    class CustomStyleLoader {

        suspend fun handle(collector: FlowCollector<Any?>) {
            // The dark-mode check runs on each call, picking the style key.
            val drawable = com.bumptech.glide.Glide.with(AppConfig.context)
                .d()
                .W0(
                    OnlineResourceManager.customStyleConfig(
                        if(ClassRegistry.isDarkModeEnabled()) "vn_origin_e"
                        else "vn_origin_c"
                    )
                )
                .c1()
                .get()
            collector.emit(drawable)
        }
    }

    class FileConsumer {

        suspend fun handle(file: File) {
            hostStateOf().emit(file)
        }
    }

    class FileErrorFallback {

        suspend fun handle(collector: FlowCollector<Any?>, error: Throwable) {
            error.printStackTrace()
            collector.emit(File(""))
        }
    }

    class IpAvailabilitySaver {

        suspend fun handle(data: CurrentIpAvailabilityData) {
            AppConfigManager.countryIpAvailable = data.isAvailable
        }
    }

    class ThirdLoginConfigSaver {

        suspend fun handle(output: GetThirdLoginChannelConfigOutput) {
            output.rows?.forEach {
                // Disabled rows and channels other than "1" and "2" are ignored; a later enabled
                // row for the same channel overwrites earlier values.
                if (it.isEnable) {
                    when (it.thirdChannel) {
                        "1" -> {
                            AppConfigManager.googleAppId = it.appId
                        }

                        "2" -> {
                            // Ids are stored even when empty; the SDK calls below run only when
                            // both are present.
                            AppConfigManager.fbAppId = it.appId
                            AppConfigManager.fbClientToken = it.clientToken
                            if (!it.appId.isNullOrEmpty() && !it.clientToken.isNullOrEmpty()) {
                                try {
                                    com.facebook.FacebookSdk.setApplicationId(it.appId ?: "")
                                    com.facebook.FacebookSdk.setClientToken(it.clientToken ?: "")
                                    com.facebook.FacebookSdk.sdkInitialize(AppConfig.context)
                                } catch (e: Exception) {
                                    // Facebook SDK setup is best-effort; failures are ignored
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    class IpAvailabilityFallback {

        suspend fun handle(collector: FlowCollector<Any?>, error: Throwable) {
            // A failed lookup is treated as unavailable.
            collector.emit(CurrentIpAvailabilityData(false))
        }
    }
}
