package app.chat.mute

import android.content.Context
import android.util.Log
import java.util.LinkedHashSet

object ChatGroupMuteStore {
    /** The store itself, in the call form `ChatGroupMuteStore.shared`. */
    val shared: ChatGroupMuteStore get() = this

    fun setMuteData(context: Context, groupId: String?, muteStatus: Int) {
        val preferences = context.getSharedPreferences("chatGroupSharedPreferencesData",
            Context.MODE_PRIVATE)
        Log.d("SharedPreferenceUtil", "setMuteData: groupId: $groupId, muteStatus: $muteStatus")

        // The returned set must not be modified in place, so work on a copy
        val muteSet = preferences.getStringSet("chatGroupMuteDataKey", LinkedHashSet())
            ?.let { LinkedHashSet(it) } ?: LinkedHashSet()
        // Status 0 unmutes and any other value mutes; a null groupId is stored as "null".
        if (muteStatus == 0) {
            if (muteSet.contains(groupId.toString()))
                muteSet.remove(groupId.toString())
        } else {
            muteSet.add(groupId.toString())
        }
        // commit writes synchronously before returning.
        preferences.edit().putStringSet("chatGroupMuteDataKey", muteSet).commit()
    }
}
