/*
 * Runs one of four background jobs picked by taskId, reading its inputs from the three untyped
 * constructor slots. Id 1 copies a font from a content Uri into the activity's font store and
 * registers it in the view model. Id 2 registers a group of existing font files under one name. Id
 * 0 runs a store's executor over a source's items, and any other id records WorkManager progress
 * for a work id inside a database transaction. Ids 1 and 2 return Unit, id 0 returns the
 * executor's result, and the progress job returns null.
 */
package soldania

import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase
import app.fonts.actions.FontInstallResultRunnable
import androidx.work.impl.model.WorkProgress
import com.privevel.winsome.baby.fonts.FontManagerActivity
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem
import com.privevel.winsome.baby.fonts.model.Item
import app.fonts.ui.InstalledFontsAdapter
import app.dispatch.Config
import app.dispatch.Source
import app.dispatch.Store
import android.net.Uri
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.util.UUID

/** WorkManager's progress-updater log tag (the else job). */
private val PROGRESS_TAG = Logger.tagWithPrefix("WorkProgressUpdater")

/**
 * Each branch casts first, second and third to its own types, so the caller must pass values
 * matching the taskId or invoke throws ClassCastException.
 */
class BackgroundTask(val first: Any?, val second: Any?, val third: Any?, val taskId: Int): () -> Any? {
    // Compares canonical paths, so ".." segments and symbolic links are resolved before the prefix
    // test; an IOException while resolving yields false, which rejects the file.
    private fun isInsideDir(dir: File, file: File): Boolean {
        return try {
            val basePath = dir.canonicalFile.path
            // The trailing separator stops a sibling folder with a longer name from matching: for
            // dir /data/fonts the prefix is "/data/fonts/", so /data/fonts2/a.ttf is rejected.
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            file.canonicalFile.path.startsWith(prefix)
        } catch (e: java.io.IOException) {
            false
        }
    }
    override fun invoke(): Any? {
        when (taskId) {
            1 -> {
                val fileUri = first as Uri
                val context = second as FontManagerActivity
                val fileName = third as String

                val requestedFontFile = File(context.fontStoreDir, fileName)
                // File(dir, ".") canonicalizes to the store folder itself; a fileName such as
                // "../x.ttf" resolves outside it, so fontFilePath becomes null and nothing is
                // written.
                var fontFilePath: File? =
                    if (isInsideDir(File(context.fontStoreDir, "."), requestedFontFile)) requestedFontFile else null

                val contentResolver = context.getApplicationContext().getContentResolver()
                var fileInputStream: FileInputStream? = null
                var bufferedInputStream: BufferedInputStream? = null
                var bufferedOutputStream: BufferedOutputStream? = null
                // 1 marks failure and is reported unless the view model insert below completes,
                // which sets it to 0.
                var result = 1

                try {
                    fileInputStream = contentResolver.openInputStream(fileUri) as FileInputStream?
                    if (fileInputStream == null || fontFilePath == null) {
                        fontFilePath = null
                    } else {
                        bufferedInputStream = BufferedInputStream(fileInputStream)
                        // Opening with append false truncates any existing file of the same name
                        // in the store.
                        var fileOutputStream = java.io.FileOutputStream(fontFilePath, false)
                        bufferedOutputStream = BufferedOutputStream(fileOutputStream)

                        // create a 1K buffer
                        val buffer = ByteArray(1024)
                        // read bytes from the input stream and store them in buffer
                        var len = bufferedInputStream.read(buffer)
                        // move the bytes read into the buffer to the bufferedOutputStream until the stream ends
                        while (len != -1) {
                            bufferedOutputStream.write(buffer, 0, len)
                            // read bytes from the input stream and store them in buffer
                            len = bufferedInputStream.read(buffer)
                        }
                    }
                } catch (e: java.io.IOException) {
                    e.printStackTrace()
                    fontFilePath = null
                } finally {
                    // close the input and output streams
                    try {
                        fileInputStream?.close()
                        bufferedInputStream?.close()
                        bufferedOutputStream?.close()
                    } catch (e2: java.io.IOException) {
                        e2.printStackTrace()
                        // The last bytes may not have reached the file, so it is not installed.
                        fontFilePath = null
                    }
                }
                //if object is stored successfully ...
                if (fontFilePath != null) {
                    val viewModel = context.viewModel
                    if (viewModel != null) {
                        val fileCanonicalPath = fontFilePath?.getAbsolutePath()
                        val adapter = context.getBinding().installedList.getAdapter() as InstalledFontsAdapter
                        // The order is read before insertion, so the new entry takes the adapter's
                        // next free position.
                        val newItemOrder = adapter.nextItemOrder
                        try {
                            val fontFile = File(fileCanonicalPath!!)
                            val roughFontFileName = fontFile.nameWithoutExtension
                            // Worked example: "Open_Sans-Bold.v2.ttf" gives "Open_Sans-Bold.v2",
                            // then "Open Sans Bold.v2" here, and the filter below drops the dot,
                            // leaving "Open Sans Boldv2".
                            var fontFileName = roughFontFileName.replace("-", " ").replace("_", " ")
                            fontFileName = fontFileName.trim()

                            //clear invalid characters in the font name
                            val invalidCharacters = ".,;:"

                            val sb = StringBuilder()
                            for (i in 0..<fontFileName.length) {
                                // indexOf returns -1 for a character outside the set, so only
                                // characters not in ".,;:" are kept.
                                if (invalidCharacters.indexOf(fontFileName[i]) <= -1) {
                                    sb.append(fontFileName[i])
                                }
                            }
                            fontFileName = sb.toString()

                            // The item keeps the real file name, extension included, beside the
                            // cleaned display name.
                            val fontItem = Item(fontFile.getName(), fontFileName)
                            val fontItems = listOf(fontItem)
                            val installedFontItem = InstalledFontsItem(
                                fontItems,
                                fontFileName,
                                false
                            )
                            installedFontItem.isInternal = false
                            installedFontItem.isVisible = true
                            installedFontItem.itemType = 0
                            installedFontItem.itemOrder = newItemOrder

                            viewModel.stateHolder.insert(installedFontItem)

                            // These flags are set only after the insert returned without throwing.
                            context.loading = true
                            context.fontInstalled = true

                            result = 0
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    // Runs on the UI thread with result 0 after a successful insert, or 1 when the
                    // view model is null or the insert path threw.
                    context.runOnUiThread(FontInstallResultRunnable(context, fileName, result))
                }
                return Unit
            }
            // Copies nothing: it groups every given file into one entry titled by installedName,
            // while each file still gets a cleaned display name as in case 1.
            2 -> {
                val context = first as FontManagerActivity
                val installedName = second as String
                val actualPaths = third as ArrayList<File>
                val viewModel = context.viewModel

                if (viewModel != null) {
                    val adapter = context.getBinding().installedList.getAdapter() as InstalledFontsAdapter
                    val newItemOrder = adapter.nextItemOrder
                    try {
                        val fontItems: MutableList<Item> = ArrayList()
                        // An empty list still inserts an entry with no fonts.
                        for (file in actualPaths) {
                            val roughFontFileName = file.nameWithoutExtension
                            var fontFileName = roughFontFileName.replace("-", " ").replace("_", " ")
                            fontFileName = fontFileName.trim()

                            //clear invalid characters in the font name
                            val invalidCharacters = ".,;:"

                            val sb = StringBuilder()
                            for (i in 0..<fontFileName.length) {
                                if (invalidCharacters.indexOf(fontFileName[i]) <= -1) {
                                    sb.append(fontFileName[i])
                                }
                            }
                            fontFileName = sb.toString()

                            val fontItem = Item(file.getName(), fontFileName)
                            fontItems.add(fontItem)
                        }

                        val installedFontItem = InstalledFontsItem(
                            fontItems,
                            installedName,
                            false
                        )
                        installedFontItem.isInternal = false
                        installedFontItem.isVisible = true
                        installedFontItem.itemType = 0
                        installedFontItem.itemOrder = newItemOrder

                        viewModel.stateHolder.insert(installedFontItem)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                return Unit
            }
            0 -> {
                val store = first as Store
                val source = second as Source
                val config = third as Config

                // The executor must already be set on the store, otherwise !! throws
                // NullPointerException.
                val executor = store.executor!!
                val items = source.items()
                // The current settings value and the source items go to the executor, and its
                // return value becomes invoke's result.
                val result = executor.execute(config.settings.value, items)
                return result
            }

            else -> {
                val runner = first as WorkDatabase
                val id = second as UUID
                val progress = third as Data

                val uuidName = id.toString()

                val log = Logger.get()
                val log1 = "Updating progress for " + id + " (" + progress + ")"

                log.debug(PROGRESS_TAG, log1)

                val workDatabase = runner

                // The outer transaction covers both the state lookup and the progress write, so
                // the RUNNING check and the insert see the same database state.
                workDatabase.beginTransaction()

                try {
                    val workSpec = workDatabase.workSpecDao().getWorkSpec(uuidName)

                    // A missing WorkSpec throws; the catch below logs and rethrows it, and
                    // endTransaction without setTransactionSuccessful rolls back.
                    if (workSpec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    } else if (workSpec.state == WorkInfo.State.RUNNING) {
                        val progressData =
                            WorkProgress(uuidName, progress)

                        val workProgressDao = workDatabase.workProgressDao()

                        val progressDatabase = workDatabase

                        progressDatabase.assertNotSuspendingTransaction()

                        // This transaction is nested inside the outer one, so the inserted
                        // progress row is committed only once the outer transaction is marked
                        // successful.
                        progressDatabase.beginTransaction()

                        try {
                            workProgressDao.insert(progressData)
                            progressDatabase.setTransactionSuccessful()
                        } finally {
                            progressDatabase.endTransaction()
                        }
                    } else {
                        // For any state other than RUNNING nothing is written, yet the outer
                        // transaction still ends successfully.
                        Logger.get().warning(
                            PROGRESS_TAG,
                            "Ignoring setProgressAsync(...). WorkSpec (" + uuidName + ") is not in a RUNNING state."
                        )
                    }

                    workDatabase.setTransactionSuccessful()
                } catch (e: Throwable) {
                    Logger.get().error(PROGRESS_TAG, "Error updating Worker progress", e)
                    throw e
                } finally {
                    workDatabase.endTransaction()
                }

                // The progress job has no value to return; failures reach the caller only as
                // thrown exceptions.
                return null
            }
        }
    }
}
