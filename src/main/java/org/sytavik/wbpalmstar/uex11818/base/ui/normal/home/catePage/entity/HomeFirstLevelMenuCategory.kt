/*
 * Models the home screen's first-level menu entries as a sealed hierarchy split into Main,
 * GameMenu and Other. Each entry carries a string key in name and a show-or-hide decision in
 * status(). On first use, the companion reflects over the second-level subclasses to build a
 * name-to-instance table, which valueOf and values read. Entries with no fields are Parcelize data
 * objects, while HOME, DZ_LOBBY, GAME_FIRM and OUT_WEB write their fields to a Parcel by hand and
 * read them back in the same order. The status overrides query the config, login, favorite and
 * lobby managers on every call.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity

import android.os.Parcel
import android.os.Parcelable

import app.ui.util.removeSuffixMarkers

import kotlin.reflect.full.createInstance
import kotlin.reflect.full.isSubclassOf

import kotlinx.parcelize.Parcelize

import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.FavoriteManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.service.CasinoLobbyService

import game.status.getFirmStatus
import game.status.getFirmSwitchStatus
import game.status.getGameFirmStatus
import game.status.getGameStatus

sealed class HomeFirstLevelMenuCategory : Parcelable {

    /**
     * Computed once per instance on first read and used as the key in the companion's table. For
     * GAME_FIRM with both firmType and firmCode set, it joins three parts with underscores; every
     * other case falls back to the class's simple name, such as HOT or HOME.
     */
    val name: String by lazy {
        when (this) {
            is GameMenu.GAME_FIRM -> {
                // A null gameCateCode still passes this check, and the string template renders it
                // as the text null, so the key then starts with null_.
                if (firmType != null && firmCode != null) {
                    "${gameCateCode?.lowercase()}_${firmType.removeSuffixMarkers()}_${firmCode.removeSuffixMarkers()}"
                } else {
                    this::class.java.simpleName
                }
            }

            else -> {
                this::class.java.simpleName
            }
        }
    }

    /**
     * Default for entries that are always shown; ON_LIVE, ONSEXY, GAME_FIRM and FAVORITE override
     * it.
     */
    open fun status(): SwitchStatus {
        return SwitchStatus.OPEN
    }

    /**
     * Declared outside any constructor, so it is not part of data-class equality or hashing and is
     * not written to any Parcel. Each data object has one instance, so this flag is shared by
     * every holder of that entry.
     */
    var runAnimation = false

    companion object {

        // Builds the lookup from every instantiable second-level subclass: a no-arg instance if possible, else the object instance
        @JvmStatic
        private val map: Map<String, HomeFirstLevelMenuCategory> by lazy {
            // Only the direct children of Main, GameMenu and Other are walked, so an entry must
            // sit exactly two levels below this class to be registered.
            HomeFirstLevelMenuCategory::class.sealedSubclasses.filter {
                it.isSubclassOf(
                    HomeFirstLevelMenuCategory::class
                )
            }.flatMap { it.sealedSubclasses }.mapNotNull { kclass ->
                runCatching {
                    // DZ_LOBBY, GAME_FIRM and OUT_WEB have required constructor parameters, so
                    // createInstance throws and objectInstance is null for them; they drop out of
                    // the table. HOME is registered as HOME(isReset = false) through its default
                    // argument.
                    kclass.createInstance() as? HomeFirstLevelMenuCategory
                }.getOrElse {
                    kclass.objectInstance as? HomeFirstLevelMenuCategory
                }
            }.associateBy { it.name }
        }

        @JvmStatic
        fun valueOf(value: String?): HomeFirstLevelMenuCategory? {
            // A null argument becomes the string "null", which matches no key, so the result is
            // null; unknown names also give null.
            return map[value.toString()]
        }

        @JvmStatic
        fun values(): Array<HomeFirstLevelMenuCategory> {
            // Holds only the reflection-built entries, so it never contains DZ_LOBBY, GAME_FIRM or
            // OUT_WEB.
            return map.values.toTypedArray()
        }
    }

    sealed class Main : HomeFirstLevelMenuCategory() {
        data class HOME(val isReset: Boolean = false) : Main(), Parcelable {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The flag travels as an int, and createFromParcel treats any non-zero value as
                // true.
                dest.writeInt(if (isReset) 1 else 0)
            }

            @Suppress("DEPRECATION")
            companion object CREATOR : Parcelable.Creator<HOME> {
                override fun createFromParcel(parcel: Parcel): HOME {
                    return HOME(parcel.readInt().toInt() != 0)
                }

                override fun newArray(size: Int): Array<HOME?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class DZ_LOBBY(val firmType: String?, val firmCode: String?) : Main(), Parcelable {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The order here must match the two readString calls in createFromParcel,
                // otherwise firmType and firmCode swap on restore.
                dest.writeString(firmType)
                dest.writeString(firmCode)
            }

            @Suppress("DEPRECATION")
            companion object CREATOR : Parcelable.Creator<DZ_LOBBY> {
                override fun createFromParcel(parcel: Parcel): DZ_LOBBY {
                    return DZ_LOBBY(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<DZ_LOBBY?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    sealed class GameMenu : HomeFirstLevelMenuCategory() {
        @Parcelize
        data object HOT : GameMenu(), Parcelable

        @Parcelize
        data object DZ : GameMenu(), Parcelable
        @Parcelize
        data object QP : GameMenu(), Parcelable
        @Parcelize
        data object DJ : GameMenu(), Parcelable
        @Parcelize
        data object SP : GameMenu(), Parcelable
        @Parcelize
        data object LIVE : GameMenu(), Parcelable
        @Parcelize
        data object ON_LIVE : GameMenu(), Parcelable {
            /**
             * Read through a getter, so each access re-queries GameConfigManager and yields null
             * while its data or the CGLIVE_S firm entry is absent.
             */
            val gameFirm: ZenvoDexOutput.GameFirm?
                get() = GameConfigManager.zenvoDexData?.gameFirmMap?.get("CGLIVE_S")

            /**
             * Keeps tables whose state is "1", orders them by sort ascending and caps the result
             * at three. For example, five enabled tables yield the three with the lowest sort
             * values, and a null config list yields an empty list.
             */
            val liveGamingTableList: List<ConfigOutput.CasinoLiveGamingTable>
                get() = (AppConfigManager.appConfig.casinoLiveGamingTableList ?: emptyList())
                    .filter { it.state == "1" }.sortedBy { it.sort }.let { tables ->
                        if (tables.size > 3) tables.subList(0, 3) else tables
                    }

            val isAutoPlay: Boolean
                get() = AppConfigManager.appConfig.casinoLiveAutoPlayEnabled == "1"

            /**
             * All three must hold: the BGM live switch is on, the firm status is OPEN, and at
             * least one table is left after filtering.
             */
            val isLiveGamingTableEnable: Boolean
                get() = AppConfigManager.isCasinoBGMLiveEnabled() && gameFirm.getGameFirmStatus() == SwitchStatus.OPEN && liveGamingTableList.isNotEmpty()

            override fun status(): SwitchStatus {
                return if (isLiveGamingTableEnable) SwitchStatus.OPEN else SwitchStatus.CLOSE
            }
        }

        @Parcelize
        data object BY : GameMenu(), Parcelable
        @Parcelize
        data object CG : GameMenu(), Parcelable
        @Parcelize
        data object MINI : GameMenu(), Parcelable
        @Parcelize
        data object CP : GameMenu(), Parcelable
        @Parcelize
        data object ESPORT : GameMenu(), Parcelable

        @Parcelize
        data object ONSEXY : GameMenu(), Parcelable {
            /**
             * Reuses ON_LIVE's firm lookup, so both entries depend on the same firm record.
             */
            val gameFirm: ZenvoDexOutput.GameFirm?
                get() = ON_LIVE.gameFirm

            override fun status(): SwitchStatus {
                return when {
                    // Checked in order: a closed firm hides the entry, maintenance is passed
                    // through, any other non-OPEN status hides it, and only an OPEN firm reaches
                    // the list check below.
                    gameFirm.getGameFirmStatus() == SwitchStatus.CLOSE -> SwitchStatus.CLOSE
                    gameFirm.getGameFirmStatus() == SwitchStatus.MAINTENANCE -> SwitchStatus.MAINTENANCE
                    gameFirm.getGameFirmStatus() != SwitchStatus.OPEN -> SwitchStatus.CLOSE
                    // With an open firm, the entry still closes when the hot, all and solaire
                    // lobby lists are all empty, that is, their combined size is zero.
                    CasinoLobbyService.hotList.size + CasinoLobbyService.allList.size
                            + CasinoLobbyService.solaireList.size <= 0 -> SwitchStatus.CLOSE
                    else -> SwitchStatus.OPEN
                }
            }
        }
        /**
         * Never in the companion table, so callers construct it directly. Its status follows
         * getFirmSwitchStatus for firmCode alone, while name and equality use all three fields.
         */
        data class GAME_FIRM(val gameCateCode: String?,val firmType: String?, val firmCode: String?) : GameMenu(), Parcelable {
            override fun status(): SwitchStatus {
                return getFirmSwitchStatus(firmCode)
            }

            /**
             * Compares the three constructor fields by value and requires the exact same runtime
             * class; runAnimation is ignored, which matches hashCode below.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as GAME_FIRM

                if (gameCateCode != other.gameCateCode) return false
                if (firmType != other.firmType) return false
                if (firmCode != other.firmCode) return false

                return true
            }

            override fun hashCode(): Int {
                // A 31-multiplier fold that uses 0 for null fields, kept consistent with equals so
                // that equal entries hash alike.
                var result = gameCateCode?.hashCode() ?: 0
                result = 31 * result + (firmType?.hashCode() ?: 0)
                result = 31 * result + (firmCode?.hashCode() ?: 0)
                return result
            }

            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The write order gameCateCode, firmType, firmCode must match the three readString
                // calls in createFromParcel.
                dest.writeString(gameCateCode)
                dest.writeString(firmType)
                dest.writeString(firmCode)
            }

            @Suppress("DEPRECATION")
            companion object CREATOR : Parcelable.Creator<GAME_FIRM> {
                override fun createFromParcel(parcel: Parcel): GAME_FIRM {
                    return GAME_FIRM(parcel.readString(),parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<GAME_FIRM?> {
                    return arrayOfNulls(size)
                }
            }
        }
        @Parcelize
        data object FAVORITE : GameMenu(), Parcelable{
            override fun status(): SwitchStatus {
                // A logged-out user never sees favorites, whatever the stored list holds.
                if (!LoginManager.isUserLogin()) {
                    return SwitchStatus.CLOSE
                }

                //遍历收藏列表中的游戏数据
                val collection = FavoriteManager.allGameList?.filter {
                    // Favorites whose game status is CLOSE are dropped; any other status still
                    // counts toward showing the entry.
                    getGameStatus(it) != SwitchStatus.CLOSE
                }


                return when {
                    // A null favorite list and a list containing only closed games both hide the
                    // entry.
                    collection.isNullOrEmpty() -> SwitchStatus.CLOSE
                    else -> SwitchStatus.OPEN
                }
            }
        }
    }


    sealed class Other : HomeFirstLevelMenuCategory() {
        @Parcelize
        data object NONE : Other(), Parcelable
        @Parcelize
        data object OTHER : Other(), Parcelable
        @Parcelize
        data object XOAITV : Other(), Parcelable
        @Parcelize
        data object AGENT : Other(), Parcelable
        @Parcelize
        data object MORE : Other(), Parcelable
        @Parcelize
        data object VERSION : Other(), Parcelable
        @Parcelize
        data object RECHARGE : Other(), Parcelable
        @Parcelize
        data object PROMOTION : Other(), Parcelable
        @Parcelize
        data object NAVIGATION_LIVE_DOWNLOAD : Other(), Parcelable
        /**
         * Carries a web address and, like the other entries with fields, is built directly rather
         * than looked up by name. Its single field is the only thing written to the Parcel.
         */
        data class OUT_WEB(val url: String?) : Other(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(url)
            }

            companion object CREATOR : Parcelable.Creator<OUT_WEB> {
                override fun createFromParcel(parcel: Parcel): OUT_WEB = OUT_WEB(parcel.readString())

                @Suppress("DEPRECATION")
                override fun newArray(size: Int): Array<OUT_WEB?>  = arrayOfNulls(size)
            }
        }
    }
}
