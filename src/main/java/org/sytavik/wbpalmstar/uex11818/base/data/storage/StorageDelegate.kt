/*
 * Persists a property as JSON in a cache-dir file: setValue encodes with toJson and overwrites the
 * file, getValue reads all its bytes back and decodes them with fromJson. I/O errors are printed
 * and swallowed, so a failed read hands an empty string to the decoder. The other helpers read and
 * write plain text in the app's internal files directory or write into external Pictures
 * directories, with the same catch-and-print handling.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.storage

import android.content.Context
import android.os.Environment
import android.util.Log
import app.network.fromJson
import app.network.toJson
import app.theme.AppConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Stores T as JSON in a cache-dir file named name.
 */
class StorageDelegate<T : Any> (
    val name: String,
    private val classOfT: Class<T>,
    private val context: Context = AppConfig.context
) : ReadWriteProperty<Any?, T?> {
    /**
     * The same file for every instance of this name, so a value written before a restart or by
     * another instance is read back; before any write the read fails and yields an empty string.
     */
    private var fileTmp: File = File(context.cacheDir, name)

    /**
     * Writes data into folder under the app-specific external Pictures dir, replacing any file of
     * that name.
     */
    private fun extelnalPrivateCreateFolder(fileName: String, data: String, folder: String = "") {
        val file = File(getExtermalStoragePrivateDir(folder), fileName)
        try {
            val outputStream = FileOutputStream(file)
            outputStream.write(data.toByteArray())
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun extelnalPublicCreateFolder(fileName: String, data: String, folder: String = "") {
        val file = File(getExtermalStoragePublicDir(folder).path, fileName)
        try {

            val outputStream = FileOutputStream(file)

            outputStream.write(data.toByteArray())
            outputStream.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * mkdirs also returns false when the directory already exists, so the log fires then too and
     * the File is returned either way.
     */
    private fun getExtermalStoragePrivateDir(folder: String): File {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folder)
        if (!file.mkdirs()) {
            Log.e("", "Directory not created or exist")
        }
        return file
    }

    /**
     * The subfolder is created only when this call also creates the public Pictures directory;
     * otherwise the File is returned without creating it.
     */
    private fun getExtermalStoragePublicDir(folder: String): File {
        val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        var folderPublic: File? = null
        if (file.mkdir()) {
            folderPublic = File(file, folder)
            if (folderPublic.mkdir())
                return folderPublic
        }
        return File(file, folder)
    }

    /**
     * Reads the file from the app's private files directory; a missing file or any read error
     * gives an empty string.
     */
    private fun internalRead(fileName: String): String {
        try {
            val inputStream = context.openFileInput(fileName)

            val buffer = ByteArray(1024)
            val sb = ByteArrayOutputStream()
            var len = inputStream.read(buffer)
            while (len != -1) {
                sb.write(buffer, 0, len)
                len = inputStream.read(buffer)
            }
            inputStream.close()
            // ByteArrayOutputStream.toString decodes with the platform default charset, UTF-8 on
            // Android.
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Reads whatever file fileTmp currently points to, 1024 bytes at a time until read returns -1.
     */
    private fun internalTmpRead(): String {
        try {
            val inputStream = FileInputStream(fileTmp)

            val buffer = ByteArray(1024)
            val sb = ByteArrayOutputStream()
            var len = inputStream.read(buffer)
            while (len != -1) {
                sb.write(buffer, 0, len)
                len = inputStream.read(buffer)
            }
            inputStream.close()
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    private fun internalTmpWrite(fileName: String, data: String) {
        try {
            // Each write replaces the file of that name.
            fileTmp = File(context.cacheDir, fileName)
            val outputStream = FileOutputStream(fileTmp)
            outputStream.write(data.toByteArray())
            outputStream.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun internalWrite(fileName: String, data: String) {
        try {
            // MODE_PRIVATE truncates any existing file rather than appending.
            val outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            outputStream.write(data.toByteArray())
            outputStream.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun readFromInternalTempFile(classOfT: Class<T>): T? =
        internalTmpRead().fromJson(classOfT) as T?

    private fun writeToInternalTempFile(name: String, value: T?) =
        value?.toJson(classOfT)?.let { internalTmpWrite(name, it) }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = readFromInternalTempFile(classOfT)
    /**
     * A null value encodes to nothing and writes nothing, so the previous file stays and is still
     * read back.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        writeToInternalTempFile(name, value)
    }

}
