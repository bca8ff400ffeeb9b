/*
 * Stateless helpers for the app's screens. They cover folders under filesDir that are made when
 * first requested, text and file copying, and saving PNGs to the shared Pictures folder. They also
 * fit sizes, convert dp, set slider ranges, blur or dim windows, handle the back button and send a
 * feedback mail. The folder helpers return absolute paths, and only the logo folder ends in a
 * slash, so callers can append a name to it directly.
 */
@file:JvmName("FileUtilsKt")

package app.ui

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Outline
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.slider.Slider
import com.privevel.winsome.baby.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

// ---- Folders under the app's files dir; each is created when first asked for. ----

private fun filesSubDir(context: Context, name: String): String {
    // exists is checked first so an existing folder is left as it is, and the same name always
    // gives the same absolute path.
    val dir = File(context.filesDir, name)
    if (!dir.exists()) {
        dir.mkdirs()
    }
    return dir.absolutePath
}

/** Cached feeds: artwork.json, template_all.json, frame_all.json. */
fun getJsonDir(context: Context): String = filesSubDir(context, "json")

/** Downloaded artwork categories. */
fun getArtworksDir(context: Context): String = filesSubDir(context, "artworks")

/** The saved logos, one folder each under parentFolder/folderName; ends in "/". */
fun getLogoDir(context: Context): String = filesSubDir(context, "logos") + "/"

/** Unzipped template categories from the server. */
fun getServerTemplateDir(context: Context): String = filesSubDir(context, "templates")

/** Downloaded frame images from the server. */
fun Context.getServerFrameDir(): String = filesSubDir(this, "frames")

/** The frame images the frame composer opens: the downloaded frames folder. */
fun getStorageDir(context: Context): String = context.getServerFrameDir()

// ---- Files ----

fun File.readTrimmedText(): String = readText().trim()

/**
 * Missing parent folders are made first; null text writes an empty file, and any old content is
 * replaced, using UTF-8.
 */
@Throws(IOException::class)
fun writeTextToFile(file: File, text: String?) {
    file.parentFile?.mkdirs()
    file.writeText(text ?: "")
}

@Throws(IOException::class)
fun copyFile(source: File, target: File) {
    // The target's parent folders are made and then the bytes are streamed; use closes both
    // streams even when copying throws, and an existing target is overwritten.
    target.parentFile?.mkdirs()
    source.inputStream().use { input ->
        FileOutputStream(target).use { output -> input.copyTo(output) }
    }
}

/** Copies a file, or a folder with everything in it, over whatever the target holds. */
@Throws(IOException::class)
fun File.copyRecursively(target: File) {
    // Children are copied depth first under the same names; listFiles gives null for a folder that
    // cannot be listed, and that folder is then skipped.
    if (isDirectory) {
        target.mkdirs()
        listFiles()?.forEach { it.copyRecursively(File(target, it.name)) }
    } else {
        // A missing path is not a folder, so it ends up here and fails instead of producing an
        // empty target.
        if (!exists()) {
            throw IOException("No such file: $path")
        }
        copyFile(this, target)
    }
}

/** Copies the contents of one folder into another. */
@Throws(IOException::class)
fun copyDirectory(sourceDir: String?, targetDir: String?) {
    // A null path on either side returns without copying. Only the children are copied, so a/x.png
    // copied into b becomes b/x.png, not b/a/x.png.
    val source = File(sourceDir ?: return)
    val target = File(targetDir ?: return)
    target.mkdirs()
    source.listFiles()?.forEach { it.copyRecursively(File(target, it.name)) }
}

/**
 * Spaces in the app name become underscores; milliseconds in the stamp keep two saves in the same
 * second apart, and Locale.US keeps the digits ASCII.
 */
fun generateImageFileName(context: Context): String =
    context.getString(R.string.app_name).replace(' ', '_') + "_" +
        SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".png"

/**
 * Saves the bitmap as a PNG in Pictures/album and returns its Uri: through MediaStore on API 29
 * and later, else as a file that the media scanner is told about. Null when it could not be saved.
 */
fun saveBitmap(context: Context, bitmap: Bitmap, album: String, fileName: String): Uri? {
    if (Build.VERSION.SDK_INT >= 29) {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + album)
            // IS_PENDING 1 keeps the new entry hidden from other apps until its bytes are written.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        return try {
            // A null stream or a failed compress throws, so the catch below removes the half-made
            // entry.
            resolver.openOutputStream(uri).use { out ->
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw IOException("Could not write $uri")
                }
            }
            // values is cleared so the update changes only IS_PENDING, which publishes the image.
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
            uri
        } catch (e: Exception) {
            e.printStackTrace()
            // The pending row is deleted so no empty image is left behind.
            resolver.delete(uri, null, null)
            null
        }
    }
    // Before API 29 the PNG is written straight into the public Pictures folder.
    @Suppress("DEPRECATION")
    val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), album)
    dir.mkdirs()
    val file = File(dir, fileName)
    return try {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val scanned = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        scanned.element = Uri.fromFile(file)
        // scanFile works in the background; the method returns the file Uri held in scanned at
        // that moment, and the listener receives the same holder.
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png"), MediaScanCompletionListener(scanned))
        scanned.element as Uri?
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

// ---- Sizes ----

/** Fits width x height inside maxWidth x maxHeight keeping its aspect; returns {width, height}. */
fun calculateFitSize(maxWidth: Double, maxHeight: Double, width: Double, height: Double): FloatArray {
    // A zero or negative size would divide by zero below, so the box itself is returned.
    if (width <= 0.0 || height <= 0.0) {
        return floatArrayOf(maxWidth.toFloat(), maxHeight.toFloat())
    }
    // The smaller ratio makes both sides fit. For example, 2000x1000 inside 1000x800 gives ratios
    // 0.5 and 0.8, so the result is 1000x500; small images are scaled up the same way.
    val scale = min(maxWidth / width, maxHeight / height)
    return floatArrayOf((width * scale).toFloat(), (height * scale).toFloat())
}

/**
 * Converts to Double first so the ratio is not cut short by integer division.
 */
fun calculateFitSize(maxWidth: Int, maxHeight: Int, width: Int, height: Int): FloatArray =
    calculateFitSize(maxWidth.toDouble(), maxHeight.toDouble(), width.toDouble(), height.toDouble())

/**
 * For example, 10dp at density 2.625 is 26.25, which rounds to 26.
 */
fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

/**
 * Uses the system density, so it needs no Context.
 */
fun systemDpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

/** {width, height} of the screen in pixels. */
fun getScreenSize(context: Context): IntArray {
    val metrics = context.resources.displayMetrics
    return intArrayOf(metrics.widthPixels, metrics.heightPixels)
}

/** Two columns on a phone, one more for every further 180dp of width. */
fun getGridColumnCount(context: Context): Int =
    max(2, context.resources.configuration.screenWidthDp / 180)

/** The theme's window background colour, white when the theme gives none. */
fun resolveThemeColor(context: Context): Int {
    val value = TypedValue()
    // Only a colour int is accepted; a drawable or any other type of value falls back to white.
    if (context.theme.resolveAttribute(android.R.attr.colorBackground, value, true) &&
        value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
    ) {
        return value.data
    }
    return Color.WHITE
}

fun setRoundedViewBackground(view: View, radius: Float) {
    // getOutline reads the view's size each time, so the rounding follows later size changes, and
    // clipToOutline makes drawing keep to it.
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
    }
    view.clipToOutline = true
}

fun ImageView.setRoundedImageBackground(radius: Float) {
    // A ShapeableImageView keeps its other shape settings through toBuilder; any other ImageView
    // is clipped by an outline instead.
    if (this is ShapeableImageView) {
        shapeAppearanceModel = shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, radius).build()
    } else {
        setRoundedViewBackground(this, radius)
    }
}

// ---- Sliders ----

private fun Slider.setRangeAndValue(from: Float, to: Float, value: Float) {
    valueFrom = from
    valueTo = to
    stepSize = 1.0f
    // The value is clamped and rounded to a whole step, because the slider rejects a value outside
    // from..to or off its step size; for example, 362.4 becomes 360 and 12.6 becomes 13.
    this.value = value.coerceIn(from, to).roundToInt().toFloat()
}

/** 0..360 degrees; 180 is the middle (no rotation). */
fun setHueSliderValue(slider: Slider, value: Float) = slider.setRangeAndValue(0.0f, 360.0f, value)

/** 0..20; 10 is the middle (no letter spacing). */
fun setSizeSliderValue(slider: Slider, value: Float) = slider.setRangeAndValue(0.0f, 20.0f, value)

/** 0..255 of transparency; 0 is fully opaque. */
fun setupOpacitySlider(slider: Slider) = slider.setRangeAndValue(0.0f, 255.0f, 0.0f)

// ---- Window ----

fun ComponentActivity.registerBackCallback(onBack: () -> Any?) {
    // Tying the callback to this activity removes it when the activity is destroyed, and whatever
    // onBack returns is ignored.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    })
}

/** Blurs what lies behind the activity's window (API 31 and later); 0 turns it off. */
fun setWindowBlurRadius(activity: Activity, radius: Float) {
    // Below API 31 nothing happens; the radius is rounded to whole pixels, so 7.6 becomes 8.
    if (Build.VERSION.SDK_INT >= 31) {
        activity.window.setBackgroundBlurRadius(radius.roundToInt())
    }
}

/**
 * Both functions would compile to setWindowBlurRadius(Activity, float), so this one gets a
 * different JVM name.
 */
@JvmName("setWindowBlurRadiusOf")
fun Activity.setWindowBlurRadius(radius: Float) = setWindowBlurRadius(this, radius)

/** Blurs the activity behind a dialog's window (API 31 and later), else dims it. */
fun applyWindowBlur(activity: Activity, window: Window?) {
    // A null window is left alone.
    if (window == null) {
        return
    }
    if (Build.VERSION.SDK_INT >= 31) {
        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        val attributes = window.attributes
        attributes.blurBehindRadius = dpToPx(activity, 8)
        // The attributes are assigned back so the window applies the new blur radius.
        window.attributes = attributes
    } else {
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setDimAmount(0.6f)
    }
}

/** Opens a mail app (Gmail when installed) with the message, through the screen's launcher. */
fun sendFeedback(activity: Activity, message: String, launcher: ActivityResultLauncher<Intent>) {
    // SENDTO with a mailto: Uri limits the choice to apps that handle mail.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.feedback_email)))
        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " feedback")
        .putExtra(Intent.EXTRA_TEXT, message)
    // When the lookup throws NameNotFoundException, setPackage is skipped and any mail app may
    // take the intent.
    try {
        val pm = activity.packageManager
        if (Build.VERSION.SDK_INT >= 33) {
            // API 33 and later go through PackageQueryHelper with its flags argument, while
            // earlier versions use getPackageInfo with int flags.
            PackageQueryHelper.assertGmailInstalled(pm, PackageQueryHelper.emptyPackageInfoFlags())
        } else {
            @Suppress("DEPRECATION")
            pm.getPackageInfo("com.google.android.gm", 0)
        }
        intent.setPackage("com.google.android.gm")
    } catch (e: PackageManager.NameNotFoundException) {
        // Any mail app will do.
    }
    // The chooser is launched through the caller's launcher, so the result goes to the callback
    // that launcher was registered with.
    launcher.launch(Intent.createChooser(intent, activity.getString(R.string.feedback_chooser_title)))
}

// ---- Constants ----

/** Contrast factor for levels 0..100: 0 at 0, 1 at 50, 10 at 100, rising ever faster. */
@JvmField
val contrastTable: DoubleArray = DoubleArray(101) { level -> (9.0.pow(level / 50.0) - 1.0) / 8.0 }

/** The salt of the licence policy's obfuscated preferences. */
@JvmField
val rawBytes: ByteArray = ByteArray(20) { (it * 37 + 11).toByte() }
