@file:JvmName("StorageDelegateKt")

package org.sytavik.wbpalmstar.uex11818.base.data.storage

/**
 * Reified T supplies the Class for decoding; name becomes the file's name.
 */
inline fun <reified T : Any> storage(name: String): StorageDelegate<T> {
    return StorageDelegate(name, T::class.java)
}

const val FILE_NAME = ""
const val FILE_PATH = ""
const val FOLDER_NAME = ""
const val ALBUM_NAME = ""
