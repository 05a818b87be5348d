/*
 * Defines task categories as a sealed class of parcelable singleton objects, each with a title
 * string resource and a sort rank. The companion reflects over the sealed subclasses on first use
 * to build a name-keyed lookup, giving enum-like valueOf and values. The selection and reward
 * flags live on the singletons, so setting one changes it wherever that object is referenced.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kotlin.reflect.full.createInstance
import kotlin.reflect.full.isSubclassOf

import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

@Parcelize
sealed class TaskType(val titleRes: Int, val sort: Int) : Parcelable {
    companion object {
        @JvmStatic
        private val map: Map<String, TaskType> by lazy {
            TaskType::class.sealedSubclasses
                .filter { it.isSubclassOf(TaskType::class) }
                .map { subclass ->
                    // Objects have no callable constructor, so fall back to the singleton instance
                    runCatching { subclass.createInstance() as TaskType }
                        .getOrElse { subclass.objectInstance as TaskType }
                }
                .sortedBy { it.sort }
                .associateBy { it.name }
        }

        @JvmStatic
        fun valueOf(value: String?): TaskType? = map[value.toString()]

        @JvmStatic
        fun values(): Array<TaskType> = map.values.toTypedArray()
    }

    /**
     * The simple class name, such as "DAILY", which is the lookup key.
     */
    val name: String by lazy { javaClass.simpleName }

    var isSelected = false

    var hasAvailableRewards = false

    @Parcelize
    data object DAILY : TaskType(StringRes.taskTypeDaily, 0)

    @Parcelize
    data object WEEKLY : TaskType(StringRes.taskTypeWeekly, 1)

    @Parcelize
    data object MONTHLY : TaskType(StringRes.taskTypeMonthly, 2)

    @Parcelize
    data object LIMITED_TIME : TaskType(StringRes.taskTypeLimitedTime, 3)

    @Parcelize
    data object BASIC : TaskType(StringRes.taskTypeBasic, 4)
}
