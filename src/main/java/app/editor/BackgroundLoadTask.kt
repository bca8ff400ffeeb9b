/*
 * Loads one of two things off the main thread and applies it on the main thread. The public
 * constructors pick the case by setting mode. Mode 0 is built from the editor activity.
 * onPreExecute records the chosen background folder and file. doInBackground decodes that file
 * with Glide at screen width by canvas height. onPostExecute sizes the photo and sticker views to
 * the bitmap, restores the logo's filter, stickers and artwork or frame previews, and closes the
 * download dialog. Mode 1 is built from a font adapter: it loads an item's typeface and hands it
 * to onProgressUpdate, which sets it on the holder's text view.
 */
package app.editor

import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import font.FontInstalledAdapter
import font.FontViewHolder as FontHolder
import app.tasks.TaskRunnable
import app.ui.BackgroundTask
import app.ui.NavBarOrStickerRunnable
import app.ui.TypefaceCache
import app.ui.calculateFitSize
import app.ui.getServerFrameDir
import com.privevel.winsome.baby.activity.MainActivity
import com.privevel.winsome.baby.fonts.model.Item
import com.lanrator.lib.constant.views.AutoResizeTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException

/**
 * The fields are untyped so one class can serve both modes. Each method casts them back according
 * to mode, so the mode and the field types must match the constructor that set them.
 */
class BackgroundLoadTask : BackgroundTask {
    val mode: Int
    val parent: Any?
    val image: Any?
    val target: Any?


    private constructor(mode: Int, parent: Any?, image: Any?, target: Any?) {
        this.mode = mode
        this.parent = parent
        this.image = image
        this.target = target

    }

    /**
     * Mode 1: parent supplies the context for asset loading, image gives the font path and file
     * name, and target is the holder whose text view receives the typeface.
     */
    constructor(parent: FontInstalledAdapter, image: Item, target: FontHolder) : this(
        1, parent,
        image, target,
    )

    /**
     * Mode 0 keeps the parent and image strings only for onPreExecute, which stores them as the
     * logo background.
     */
    constructor(
        target: MainActivity,
        parent: String,
        image: String,
    ) : this(0, parent, image, target)

    override fun doInBackground(vararg paths: Any?): Any? {

        when (mode) {
            0 -> {
                val paths = paths as Array<out Uri?>

                val activity = target as MainActivity

                // Every failure yields null, including OutOfMemoryError, which is not an Exception
                // and so has its own catch. onPostExecute then skips all layout work but still
                // dismisses the download dialog.
                return try {
                    val applicationContext = activity.applicationContext
                    com.bumptech.glide.util.Preconditions.checkNotNull(
                        applicationContext,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).",
                    )
                    // Decodes logoBackgroundPath, which onPreExecute has just set, and requests
                    // the bitmap at screenWidth by canvasHeight rather than at the file's own
                    // size.
                    val requestBuilder =
                        com.bumptech.glide.Glide.get(applicationContext).requestManagerRetriever.get(applicationContext)
                            .asBitmap()
                            .load(File(activity.logoBackgroundPath))
                            .apply(
                                com.bumptech.glide.request.RequestOptions()
                                    .override(
                                        activity.screenWidth,
                                        activity.canvasHeight,
                                    ),
                            )
                    // submit() returns a future, and get() blocks this background thread until the
                    // decode finishes or fails.
                    val futureTarget = requestBuilder.submit()
                    futureTarget.get() as Bitmap
                } catch (outOfMemoryError: OutOfMemoryError) {
                    outOfMemoryError.printStackTrace()
                    null
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    null
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                    null
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

            else -> {
                // Any mode other than 0 lands here, so this branch assumes the field types set by
                // the font constructor.
                val parent = parent as FontInstalledAdapter
                val image = image as Item
                // The typeface is wrapped in an array so it can pass through the vararg
                // onProgressUpdate. Null is returned, so onPostExecute has nothing to do for this
                // mode.
                val result = arrayOf<Typeface?>(
                    TypefaceCache.loadFromAssets(
                        parent.context,
                        "${image.path}${image.fontName}",
                    ),
                )
                // deliver the loaded typeface on the main thread
                GlobalScope.launch(Dispatchers.Main) {
                    onProgressUpdate(*result)
                }
                return null
            }
        }

    }

    override fun onPostExecute(result: Any?) {

        when (mode) {
            0 -> {
                val result = result as Bitmap?
                val activity = target as MainActivity
                // A null bitmap means the load failed, and the views keep their current size and
                // content.
                if (result != null) {
                    // startX and startY become the on-screen size of the background. The sticker
                    // ratio below and the preview size stored when the logo is saved both use
                    // them.
                    val fitSize = calculateFitSize(
                        activity.screenWidth.toDouble(), activity.canvasHeight.toDouble(),
                        result.width.toDouble(), result.height.toDouble(),
                    )

                    activity.startX = fitSize[0]
                    activity.startY = fitSize[1]
                    // The same params object is given to both views, so the photo and the stickers
                    // always cover the same area.
                    val params: ConstraintLayout.LayoutParams =
                        activity.mainLayoutBinding.stickerView.layoutParams as ConstraintLayout.LayoutParams
                    params.width = activity.startX.toInt()
                    params.height = activity.startY.toInt()
                    activity.mainLayoutBinding.stickerView.layoutParams = params
                    activity.mainLayoutBinding.photoView.layoutParams = params

                    activity.mainLayoutBinding.photoView.setBitmap(result)


                    activity.logoMaster?.let { logoMaster ->

                        // set filters
                        logoMaster.filterImage?.let { filterImage ->
                            if (filterImage.contains(",")) {
                                // The filter string is applied only when it splits into exactly 13
                                // comma-separated parts; any other string leaves the photo's
                                // filter as it was.
                                val filters = filterImage.split(Regex(","))
                                if (filters.size == 13) {
                                    activity.mainLayoutBinding.photoView.setFilter(filterImage)
                                }
                            }
                        }


                        // Schedules the TaskRunnable in mode 1 for this logo to run 300 ms later
                        // on the main looper, rather than running it now.
                        Handler(Looper.getMainLooper()).postDelayed(
                            TaskRunnable(logoMaster, 1, activity), 300,
                        )

                        // Stickers are loaded only on the first background load, so later
                        // background changes keep the stickers already on screen.
                        if (!activity.initialized) {
                            activity.initialized = true
                            // Version 0 logos use a ratio of 1. Newer ones scale by the width now
                            // shown over the width saved with the preview: for example, startX
                            // 1080 over previewWidth 540 gives 2.
                            val ratio = if (logoMaster.logoVersion == 0) 1f else
                                activity.startX.toFloat() / logoMaster.previewWidth
                            activity.mainLayoutBinding.stickerView.run {
                                // A sticker view that is not yet laid out gets the load posted to
                                // its message queue instead of running it now.
                                if (isLaidOut) {
                                    loadLogo(logoMaster, ratio)
                                } else {
                                    post(
                                        NavBarOrStickerRunnable(
                                            this, logoMaster, ratio, 1,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                    // A value of -1 means no artwork category is selected; otherwise the artwork
                    // at artworkPath is loaded as a preview.
                    if (activity.artworkCategoryPosition != -1) {
                        activity.isPreviewing = true
                        AsyncLoader(
                            activity, 1,
                        ).execute(
                            activity.artworkPath,
                        )
                    }
                    // The frame file is looked up in the server frame folder by the part of
                    // original after the first '/'. For example, "frames/a.png" becomes "a.png";
                    // with no '/', indexOf gives -1, so the whole name is kept.
                    activity.frameItem?.let {
                        activity.isPreviewing = true
                        AsyncLoader(
                            activity, 0,
                        ).execute(
                            File(
                                activity.getServerFrameDir(),
                                it.original.substring(
                                    it.original.indexOf(
                                        '/',
                                        0,
                                    ) + 1,
                                ),
                            ).absolutePath,
                        )
                    }
                }

                // The dialog is dismissed whether or not the bitmap loaded.
                MainActivity.dismissDownloadDialog(activity)
            }

            else -> {
            }
        }
    }

    /**
     * Mode 0 stores parent and image as the background with type 13 and rebuilds
     * logoBackgroundPath as "parent/image", before the load starts.
     */
    override fun onPreExecute() {
        when (mode) {


            // If logoMaster is null nothing is recorded, and logoBackgroundPath keeps its previous
            // value, which doInBackground then loads.
            0 -> {
                val parent = parent as String
                val image = image as String
                val activity = target as MainActivity
                // The slider shows overlayIntensity on a 0 to 100 scale, so an intensity of 255
                // shows as 100.
                activity.logoMaster?.let { logoMaster ->
                    logoMaster.backgroundParent = parent
                    logoMaster.backgroundImage = image
                    logoMaster.backgroundType = 13
                    // reset seekbar
                    activity.filterBinding.slider.value =
                        (logoMaster.overlayIntensity * 100 / 255).toFloat()
                    activity.logoBackgroundPath = "$parent/$image"

                }

            }

            else -> {

            }


        }


    }

    /**
     * Mode 1 receives the typeface posted from doInBackground and sets the first one on the
     * holder's text view. Every other mode only passes the values to the base class.
     */
    override fun onProgressUpdate(vararg text: Any?) {

        when (mode) {


            1 -> {
                val text = text as Array<out Typeface>
                super.onProgressUpdate(*text)
                ((target as FontHolder).binding.textView as AutoResizeTextView).typeface = text[0]

            }

            else -> {
                super.onProgressUpdate(*text)
            }


        }


    }

}
