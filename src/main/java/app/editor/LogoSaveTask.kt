/*
 * Saves the editor canvas in one of two ways, chosen by mode. Mode 0 draws the photo view and then
 * the sticker view into one bitmap and saves it as an image; on the main thread it hides the
 * progress view and, on success, passes the Uri to a delayed TaskRunnable. Any other mode saves
 * the logo project: in the background it copies sticker images and custom fonts into the logo
 * folder, prunes unused files and writes a new thumbnail. On the main thread it then swaps the
 * thumbnail, records preview size, filters and overlay on logoMaster, writes items.json and saves
 * the logo order.
 */
package app.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.sticker2.BitmapSticker
import app.sticker2.TextSticker
import app.tasks.TaskRunnable
import app.ui.BackgroundTask
import app.ui.calculateFitSize
import app.ui.copyRecursively
import app.ui.generateImageFileName
import app.ui.saveBitmap
import app.ui.writeTextToFile
import com.privevel.winsome.baby.R
import com.privevel.winsome.baby.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt

class LogoSaveTask(val activity: MainActivity, val mode: Int) :
    BackgroundTask() {
    override fun doInBackground(vararg params: Any?): Any? {
        when (mode) {
            0 -> {
                // The bitmap is sized to the sticker view, and the photo view is drawn first so
                // the stickers land on top of it.
                val canvasBitmap = Bitmap.createBitmap(
                    activity.mainLayoutBinding.stickerView.width,
                    activity.mainLayoutBinding.stickerView.height,
                    Bitmap.Config.ARGB_8888,
                )
                val canvas = Canvas(canvasBitmap)
                activity.mainLayoutBinding.photoView.draw(canvas)
                activity.mainLayoutBinding.stickerView.draw(canvas)
                val uri = saveBitmap(
                    activity, canvasBitmap, activity.getString(R.string.app_name),
                    generateImageFileName(activity),
                )
                // After saving, the bitmap is cleared and recycled; only the Uri leaves this
                // method.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                canvasBitmap.recycle()
                return uri
            }

            else -> {
                var thumb: File? = null
                // Any exception yields a null result, and onPostExecute then changes nothing; this
                // includes a null fontName in copyStickerFiles or a failed thumbnail write.
                try {
                    // copy files
                    activity.logoMaster?.apply {
                        // Files are copied and pruned before the thumbnail is written, so the
                        // pruning cannot remove the new thumbnail. It keeps the old one, whose
                        // name is still in logoMaster.thumb.
                        copyStickerFiles(this.getLogoFolder(activity.applicationContext))
                    }

                    thumb = saveThumbnail()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return thumb?.name
            }
        }
    }


    override fun onPostExecute(result: Any?) {
        when (mode) {
            0 -> {
                val uri = result as Uri?
                if (uri != null) {
                    activity.mainBinding.progressView.visibility = View.GONE
                    // After 300 ms, the saved Uri goes to TaskRunnable in mode 2.
                    Handler(Looper.getMainLooper()).postDelayed(
                        TaskRunnable(activity, 2, uri), 300,
                    )
                } else {
                    activity.mainBinding.progressView.visibility = View.GONE
                }
            }

            else -> {
                val thumb = result as String?
                if (thumb != null) {
                    // The previous thumbnail is deleted only now, after the new one was written,
                    // and the new name replaces it.
                    activity.logoMaster?.let { logoMaster ->
                        val previousThumb = File(
                            logoMaster.getLogoFolder(
                                activity.applicationContext,
                            ), logoMaster.thumb,
                        )
                        if (previousThumb.exists())
                            previousThumb.delete()
                        logoMaster.apply {
                            this.thumb = thumb
                            // dateModified is stored as a string of epoch milliseconds.
                            dateModified = "${System.currentTimeMillis()}"
                            dpi = activity.resources.displayMetrics.densityDpi
                            previewWidth = activity.startX.toInt()
                            previewHeight = activity.startY.toInt()

                            filterImage = activity.mainLayoutBinding.photoView.filters
                            overlayImage = activity.mainLayoutBinding.photoView.overlayImage
                            overlayIntensity = activity.mainLayoutBinding.photoView.overlayAlpha
                            val mainJson =
                                (activity.mainLayoutBinding.stickerView.currentItemJson)
                            // The folder path is joined directly to "items.json" with no separator
                            // added, so getLogoFolder must return a path that ends in one.
                            val itemJsonFile = File(
                                "${logoMaster.getLogoFolder(activity.applicationContext)}items.json",
                            )
                            writeTextToFile(itemJsonFile, mainJson)
                        }
                        // The order is saved on the IO dispatcher in the activity's
                        // lifecycleScope, so the work is cancelled if the activity is destroyed.
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            LogoOrderSaver(logoMaster, activity, null).invokeSuspend(Unit)
                        }
                    }
                    // MainDeferredTask in mode 6 runs 300 ms later, and only when a thumbnail was
                    // saved.
                    Handler(Looper.getMainLooper()).postDelayed(
                        MainDeferredTask(activity, 6),
                        300,
                    )
                }
            }
        }
    }

    override fun onPreExecute() {
        when (mode) {
            0 -> {
                activity.mainBinding.progressView.visibility = View.VISIBLE
                // The sticker view's cached canvasBitmap is cleared and the view redrawn before
                // the save starts.
                activity.mainLayoutBinding.stickerView.canvasBitmap = null
                activity.mainLayoutBinding.stickerView.invalidate()
                activity.showPanelForMode()
            }

            else -> {
                activity.showPanelForMode()
                activity.mainLayoutBinding.stickerView.canvasBitmap = null
                activity.mainLayoutBinding.stickerView.invalidate()
            }
        }
    }


    /**
     * Copies each bitmap sticker's file, and each custom-font text sticker's font, into toFolder
     * when not already there, collecting every name in use. It then deletes every file in toFolder
     * that is not in that list; the background image and current thumbnail names are kept too. A
     * failed copy is printed and skipped, and its name still counts as used.
     */
    fun copyStickerFiles(toFolder: String) {
        val usedFiles: MutableList<String?> = ArrayList()

        val stickers = activity.mainLayoutBinding.stickerView.stickers
        if (stickers != null && activity.mainLayoutBinding.stickerView.stickerCount > 0) {
            for (i in 0 until activity.mainLayoutBinding.stickerView.stickerCount) {
                if (stickers[i] is BitmapSticker) {
                    val fileFrom = File((stickers[i] as BitmapSticker).getPath())
                    val fileTo = File(toFolder, fileFrom.name)
                    usedFiles.add(fileTo.name)
                    // An existing file of the same name is not overwritten, so two stickers whose
                    // files share a name end up sharing one copy.
                    if (!File(fileTo.parent, fileFrom.name).exists()) {
                        try {
                            fileFrom.copyRecursively(fileTo)
                        } catch (exception: IOException) {
                            exception.printStackTrace()
                        }
                    }
                } else if (stickers[i] is TextSticker && (stickers[i] as TextSticker).customFont) {
                    // copy font files
                    val fontFileName: String =
                        (stickers[i] as TextSticker).fontName!!
                    val fontFileFromFolder: String? =
                        (stickers[i] as TextSticker).fontPath
                    val fileFrom = File(fontFileFromFolder, fontFileName)
                    val fileTo = File(toFolder, fontFileName)
                    usedFiles.add(fontFileName)
                    if (!fileTo.exists()) {
                        try {
                            fileFrom.copyRecursively(fileTo)
                        } catch (exception: IOException) {
                            exception.printStackTrace()
                        }
                    }
                }
            }
        }
        activity.logoMaster?.let { logoMaster ->
            // background
            usedFiles.add(logoMaster.backgroundImage)
            usedFiles.add(logoMaster.thumb)
        }
        // remove files from the logo folder that no sticker, background or thumbnail uses
        val files = File(toFolder).listFiles()
        // listFiles returns null when toFolder is not a readable directory, and then nothing is
        // deleted.
        if (files != null && files.isNotEmpty()) {
            for (i in files.indices) {
                if (!usedFiles.contains(files[i].name)) {
                    files[i].delete()
                }
            }
        }
    }


    /**
     * Renders the photo and sticker views into a JPEG 500 pixels wide at quality 90. The file is
     * named with the current time plus "thumb.jpg" and stored in the logo folder.
     */
    fun saveThumbnail(): File {
        val currentLogoFolder = activity.logoMaster?.getLogoFolder(activity.applicationContext)
        val thumbFile = File(
            currentLogoFolder,
            ("${System.currentTimeMillis()}" + "thumb.jpg"),
        )

        val canvasFitSize = activity.mainLayoutBinding.stickerView.run {
            width to height
        }
        val fitSize = calculateFitSize(
            500.0,
            500.0,
            canvasFitSize.first.toDouble(), canvasFitSize.second.toDouble(),
        )


        val width = 500.0f.roundToInt()
        // The height keeps the proportion of the two fit values: if fitSize were 500 by 250, the
        // thumbnail would be 500 by 250.
        val height = (500.0 / fitSize[0] * fitSize[1]).roundToInt()

        val canvasBitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(canvasBitmap)

        // Scaling by 500 over the view width draws the views at thumbnail size, so a view 1000
        // pixels wide is drawn at half size.
        val scale: Float = 500.0f / activity.mainLayoutBinding.stickerView.width.toFloat()

        canvas.scale(scale, scale)

        activity.mainLayoutBinding.photoView.draw(canvas)
        activity.mainLayoutBinding.stickerView.draw(canvas)

        requireNotNull(canvasBitmap) { "bmp should not be null" }
        try {
            val fos = FileOutputStream(thumbFile.absolutePath)
            canvasBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                90,
                fos,
            )
            fos.flush()
            fos.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
            // A failed write returns no file, so the caller keeps the previous thumbnail.
            throw ex
        }

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        canvasBitmap.recycle()
        return thumbFile
    }
}
