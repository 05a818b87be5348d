package app.quest2

/**
 * Told by TaskViewModel.loadQuestInfoWhenLogin once the quest info and both task-centre sprites
 * have loaded.
 */
fun interface OnlineResourceLoadListener {
    fun onSuccess()
}
