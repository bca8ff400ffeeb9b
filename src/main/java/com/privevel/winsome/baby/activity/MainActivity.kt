/*
 * Runs the logo editor screen. It has a sticker canvas, a bottom tab bar and slide-up panels for
 * layers, font, colour, effects, transform, alignment, spacing, background and filter, whose view
 * bindings are inflated lazily on first use. onCreate reads the template from the intent, sizes
 * the canvas, attaches indexed handler objects to the buttons and creates the adapters and the
 * logo and font view models. Tab and sticker selection set pendingMode and currentMode and fill
 * the matching panel from the selected sticker. The confirm methods either add an undo action to
 * stickerEditor, built from values the sticker view saved earlier, or put those saved values back,
 * and then hide their panel.
 */
package com.privevel.winsome.baby.activity

import androidx.viewbinding.ViewBindings
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

import history.HistoryManager

import app.editor.ToolAdapter
import app.editor.ActivityResultHandler
import app.editor.BindingFactory
import app.editor.MainDeferredTask
import app.editor.DialogShowListener
import app.editor.TextConfirmClickListener
import app.editor.DismissListener
import app.editor.ActivityHolder
import app.editor.LogoSaveTask
import app.editor.ModeSwitchMap
import app.editor.AdjustmentMode
import app.editor.MainClickHandler
import app.editor.ClickDispatcher
import app.editor.MainToolClickListener
import app.editor.MainSliderListener
import app.editor.NoopSliderListener
import editor.PanelHiddenCallback
import editor.FilterSeekBarListener
import editor.FilterSliderTouchListener
import app.editor.SliderTouchListener
import editor.LayerItemTouchListener
import observers.ObserverAdapter
import app.editor.MainUpdateTask

import base.TaskHost

import app.artwork.ContentAdapter
import app.artwork.ViewModelFactory

import databinding.AlignPanelBinding
import databinding.BackgroundPanelBinding
import databinding.ColorPanelBinding
import databinding.EffectPanelBinding
import databinding.FilterPanelBinding
import databinding.FontPanelBinding
import databinding.LayerPanelBinding
import databinding.MainBinding
import databinding.MainLayoutBinding
import databinding.SpacingPanelBinding
import databinding.TransformPanelBinding

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import app.filter.AdjustyMode as ActionType
import api.FontApi
import api.FontViewModelFactory
import color.ColorAdapter
import coloractions.ColorAction
import coloractions.OpacityAction
import data.LogoRepository
import dialog.TextDialogBinding
import app.handler.ComponentDelegate
import app.sticker2.BitmapSticker
import app.sticker2.Sticker
import app.sticker2.TextSticker
import app.ui2.StickerAddListener
import font.FontInstalledAdapter
import fontstore.FontStoreState
import format.ValueLabelFormatter
import matrixactions.MatrixAction
import app.menu.MenuAdapter
import textactions.FontAction
import textactions.LetterSpacingAction
import touch.LayerTouchCallback
import utils.AnimationEndListener
import utils.EditorUtils
import app.ui.dpToPx
import app.ui.getScreenSize
import app.ui.registerBackCallback
import app.ui.setHueSliderValue
import app.ui.setSizeSliderValue
import app.ui.setWindowBlurRadius
import app.ui.setupOpacitySlider
import utils.ViewAnimatorUpdater

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.internal.ads.td
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.slider.Slider
import com.google.android.material.textview.MaterialTextView
import com.privevel.winsome.baby.R
import com.privevel.winsome.baby.artwork.ArtworkActivity
import com.privevel.winsome.baby.fonts.aws.FontViewModel
import com.privevel.winsome.baby.home.model.FrameItem
import com.privevel.winsome.baby.room.viewmodel.LogoViewModel
import com.evrolix.mycolorpicker.utility.HSLColor
import com.lanrator.lib.constant.logo.bean.LogoMaster
import com.lanrator.lib.constant.views.MyBottomTabItem
import com.yalantis.ucrop.UCrop

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import fontstore.FontStateHolder

import pub.devrel.easypermissions.AppSettingsDialog

import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.color.MaterialColors

class MainActivity : TaskHost(), EasyPermissions.PermissionCallbacks {
    /**
     * Assigned only by showDownloadDialog. dismissDownloadDialog checks isInitialized first, so
     * dismissing before any dialog was shown does nothing.
     */
    lateinit var dialogDownload: androidx.appcompat.app.AlertDialog
    /**
     * Set once in onCreate through ViewModelProvider. The observer registration later in onCreate
     * checks it and its fontsLiveData for null before use.
     */
    var fontViewModel: FontViewModel? = null

    lateinit var logoViewModel: LogoViewModel
    /**
     * These four sizes are in pixels and are filled in onCreate before any panel is sized from
     * them. bottomPanelHeight includes bottomBarHeight, so bottomPanelHeight - bottomBarHeight
     * gives the height onToolTabSelected applies to the tool list.
     */
    var bottomPanelHeight = 0
    var bottomBarHeight = 0
    var screenWidth = 0
    var canvasHeight = 0

    @JvmField var startX = 0f
    @JvmField var startY = 0f
    var textLimit = false

    /**
     * Points at the template's background file after onCreate when a template was passed.
     * startImageCrop replaces it with the picked image's URI, but only for purpose 9.
     */
    @JvmField var backgroundUri: Uri? = null
    @JvmField var backgroundAdapter: ToolAdapter? = null
    /**
     * confirmColor records an undo action or restores the saved colour only while this is true,
     * and it always clears the flag afterwards.
     */
    var colorChanged = false
    /**
     * confirmEffect checks rotationChanged, letterSpacingChanged and opacityChanged only for the
     * mode index that matches them (16, 15 and 14). It clears all three at its end whatever the
     * mode.
     */
    @JvmField var rotationChanged = false
    @JvmField var letterSpacingChanged = false
    @JvmField var opacityChanged = false
    /**
     * Set by every nudge button except apply and cancel. confirmTransform records or reverts a
     * move only while it is true, then resets it and hides the panel either way.
     */
    var isTransforming = false

    @JvmField var textSizeParam = 0
    @JvmField var textAlphaParam = 0f

    /**
     * The three filter fields copy photoView's filter state at the moment the filter tab is
     * selected, before the deferred filter task runs.
     */
    @JvmField var filterString: String? = null
    @JvmField var filterPosition = 0
    @JvmField var filterIntensity = 0f

    /**
     * The overlay fields copy photoView's overlay image, position and alpha at the moment the
     * overlay tab is selected.
     */
    @JvmField var overlayImage: String? = null
    @JvmField var overlayPosition = 0
    @JvmField var overlayAlpha = 0
    @JvmField var filterAdapter: MenuAdapter? = null
    @JvmField var colorAdapter: ColorAdapter? = null

    lateinit var fontInstalledAdapter: FontInstalledAdapter

    var itemTouchHelper: ItemTouchHelper? = null
    lateinit var layerAdapter: ContentAdapter

    /**
     * Read from the "edit_template" extra in onCreate. It stays null if the extra is missing or
     * reading it throws. When present, it supplies the logo folder that onCreate and
     * startImageCrop build file paths from.
     */
    @JvmField var logoMaster: LogoMaster? = null

    @JvmField var frameItem: FrameItem? = null

    @JvmField var textureAdapter: MenuAdapter? = null

    var edgePadding = 0

    /**
     * History that the confirm methods add actions to. refreshUndoRedo reads its canUndo, canRedo
     * and stack sizes to style the undo and redo buttons.
     */
    @JvmField var stickerEditor: HistoryManager? = null

    /**
     * The "fonts" folder under filesDir, created in onCreate if absent. It is separate from
     * "fonts_cache", which goes to the font store button's handler.
     */
    lateinit var fontStoreDir: File

    @JvmField var isPreviewing = false

    /** Set once the saved stickers were loaded, so a later background load does not add them again. */
    var initialized = false

    // View bindings are created lazily on first access
    private val mainBindingHolder = lazy(BindingFactory(this, 10))
    private val mainLayoutBindingHolder = lazy(BindingFactory(this, 0))
    private val layerBindingHolder = lazy(BindingFactory(this, 1))
    private val fontBindingHolder = lazy(BindingFactory(this, 2))
    private val colorBindingHolder = lazy(BindingFactory(this, 3))
    private val effectBindingHolder = lazy(BindingFactory(this, 4))
    private val transformBindingHolder = lazy(BindingFactory(this, 5))
    private val alignBindingHolder = lazy(BindingFactory(this, 6))
    private val spacingBindingHolder = lazy(BindingFactory(this, 11))
    private val backgroundBindingHolder = lazy(BindingFactory(this, 7))
    private val filterBindingHolder = lazy(BindingFactory(this, 8))

    /**
     * Set to "<logo folder>/<backgroundImage>" only when a template is present. It stays empty
     * otherwise.
     */
    var logoBackgroundPath = ""
    /**
     * pendingMode records the last tab chosen and stops a repeat tap on the same tab from posting
     * its deferred task again. currentMode is what showPanelForMode, onStickerSelected and
     * confirmEffect switch on, with null mapped to index -1. confirmEffect, confirmColor and
     * confirmTextChange reset it to NONE.
     */
    @JvmField var currentMode: AdjustmentMode? = AdjustmentMode.NONE
    @JvmField var pendingMode: AdjustmentMode? = AdjustmentMode.NONE

    /**
     * -1 is both the default here and the fallback when the intent has no
     * "artwork_category_position" extra. The value is forwarded unchanged to ArtworkActivity when
     * the symbol tab opens it.
     */
    @JvmField var artworkCategoryPosition = -1

    var artworkPath = ""

    @JvmField val defaultColor: HSLColor = HSLColor(0f, 100f, 50f)

    /**
     * startImageCrop stores its purpose here before launching the cropper, so the crop result,
     * which returns through cropLauncher, can be matched to that purpose.
     */
    @JvmField var cropTarget = 9

    /**
     * The launchers are registered in field initializers, which run while the activity is being
     * constructed. registerForActivityResult must be called before the activity reaches STARTED,
     * and calling it later throws IllegalStateException. Each ActivityResultHandler index picks
     * the handling for one launcher.
     */
    @JvmField var artworkLauncher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 2) as ActivityResultCallback<ActivityResult>)

    init {
        registerForActivityResult(ActivityResultContracts.GetContent(), ActivityResultHandler(this, 3) as ActivityResultCallback<Uri?>)
    }

    /**
     * galleryLauncher and cameraLauncher both use the PickVisualMedia contract. They differ only
     * in their handler index, 4 versus 5. onDestroy clears both, as it does artworkLauncher.
     */
    @JvmField var galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>? =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ActivityResultHandler(this, 4) as ActivityResultCallback<Uri?>)

    @JvmField var cameraLauncher: ActivityResultLauncher<PickVisualMediaRequest>? =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ActivityResultHandler(this, 5) as ActivityResultCallback<Uri?>)

    /**
     * startImageCrop passes this launcher to UCrop.start, so every crop result comes back through
     * ActivityResultHandler index 0.
     */
    val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0) as ActivityResultCallback<ActivityResult>)

    val editResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)

    /**
     * Each getter casts the value of its lazy holder, so a holder is inflated the first time its
     * getter is read. setContentView(mainBinding.root) in onCreate is the first read of
     * mainBinding.
     */
    val mainBinding: MainBinding
        get() = mainBindingHolder.value as MainBinding

    val mainLayoutBinding: MainLayoutBinding
        get() = mainLayoutBindingHolder.value as MainLayoutBinding

    val layerBinding: LayerPanelBinding
        get() = layerBindingHolder.value as LayerPanelBinding

    val fontBinding: FontPanelBinding
        get() = fontBindingHolder.value as FontPanelBinding

    val colorBinding: ColorPanelBinding
        get() = colorBindingHolder.value as ColorPanelBinding

    val effectBinding: EffectPanelBinding
        get() = effectBindingHolder.value as EffectPanelBinding

    val transformBinding: TransformPanelBinding
        get() = transformBindingHolder.value as TransformPanelBinding

    val alignBinding: AlignPanelBinding
        get() = alignBindingHolder.value as AlignPanelBinding

    val spacingBinding: SpacingPanelBinding
        get() = spacingBindingHolder.value as SpacingPanelBinding

    val backgroundBinding: BackgroundPanelBinding
        get() = backgroundBindingHolder.value as BackgroundPanelBinding

    val filterBinding: FilterPanelBinding
        get() = filterBindingHolder.value as FilterPanelBinding

    /**
     * Order matters here. The content view is set first, the canvas sizes are computed before any
     * panel height uses them, and the adapters and listeners are attached before MainDeferredTask
     * 0 is posted at the end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mainBinding.root)

        // ViewModelProvider, keyed on this activity's viewModelStore, returns the same
        // LogoViewModel across configuration changes and uses the factory only the first time.
        val logoFactory = ViewModelFactory(2, LogoRepository(applicationContext, 16))
        logoViewModel = ViewModelProvider(
            viewModelStore, logoFactory, defaultViewModelCreationExtras
        )[LogoViewModel::class.java]

        registerBackCallback(BindingFactory(this, 9))

        try {
            // API 33 and above uses the typed getParcelableExtra overload, and older versions use
            // the deprecated one. Any exception is logged and printed, and logoMaster is left null
            // so the rest of onCreate runs without a template.
            logoMaster = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("edit_template", LogoMaster::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<LogoMaster>("edit_template")
            }
        } catch (e: java.lang.Exception) {
            Log.d("_TAG_", "iniIntent-303: ${e.message}")
            e.printStackTrace()
        }
        artworkCategoryPosition = intent.getIntExtra("artwork_category_position", -1)
        // When the extra is absent, calling toString() on the null result stores the four-letter
        // text "null" instead of leaving the field empty.
        artworkPath = intent.getStringExtra("artwork_path").toString()
        // frameItem is read only when the intent carries "frame_item"; otherwise it stays null.
        if (intent.hasExtra("frame_item")) {
            frameItem = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("frame_item", FrameItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<FrameItem>("frame_item")
            }
        }

        // Worked example at density 3 on a 1080×2400 screen: bottomBarHeight = 62dp = 186px. If
        // dimen_245dp resolves to 735px, bottomPanelHeight = 921 and availableHeight = 2400 − 186
        // − 921 = 1293. With a 72px status bar, canvasHeight = 1221.
        val screenSize = getScreenSize(this)
        bottomBarHeight = dpToPx(this, 62)
        bottomPanelHeight =
            resources.getDimensionPixelOffset(R.dimen.dimen_245dp) + bottomBarHeight
        screenWidth = screenSize[0]
        val availableHeight = screenSize[1] - bottomBarHeight - bottomPanelHeight
        val appContext = applicationContext
        // getIdentifier returns 0 when the platform has no "status_bar_height" dimension. In that
        // case nothing is subtracted and canvasHeight equals availableHeight.
        val statusBarId = appContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        canvasHeight = availableHeight -
            (if (statusBarId > 0) appContext.resources.getDimensionPixelSize(statusBarId) else 0)
        edgePadding = dpToPx(this, 8)
        // Inside apply, getLogoFolder and backgroundImage resolve against the template. The
        // background path and URI are therefore set only when a template was passed.
        logoMaster?.apply {
            val logoDirectory = getLogoFolder(applicationContext)
            logoBackgroundPath = "$logoDirectory/$backgroundImage"
            backgroundUri = Uri.fromFile(File(logoBackgroundPath))

            mainLayoutBinding.stickerView.setLogoDirectory(getLogoFolder(applicationContext))
        }
        // The sticker view's icons are set up before the operation listener is attached.
        mainLayoutBinding.stickerView.initIcons()

        mainLayoutBinding.stickerView.setOnStickerOperationListener(StickerAddListener(8, this@MainActivity))
        // Each tab and button gets its own MainClickHandler index, and the indexes used in this
        // method are all distinct. The handler uses the index to pick which action to run.
        mainLayoutBinding.textTab.setOnClickListener(MainClickHandler(this, 0))
        mainLayoutBinding.filterTab.setOnClickListener(MainClickHandler(this, 10))
        mainLayoutBinding.overlayTab.setOnClickListener(MainClickHandler(this, 21))
        mainLayoutBinding.symbolTab.setOnClickListener(MainClickHandler(this, 25))
        mainLayoutBinding.backgroundTab.setOnClickListener(MainClickHandler(this, 26))

        mainLayoutBinding.toolList.layoutManager = EditorUtils.horizontalLayoutManager(this@MainActivity)
        // The layer panel starts INVISIBLE rather than GONE, so it keeps a measured height, which
        // hideBottomSheet uses as the end value of its slide animation.
        layerBinding.panel.visibility = View.INVISIBLE
        // On Android, setOnClickListener(null) still marks the view clickable. The panels
        // therefore take taps on their empty areas instead of passing them to the canvas beneath.
        layerBinding.panel.setOnClickListener(null)
        layerBinding.closeButton.setOnClickListener(MainClickHandler(this, 27))
        val stickers = mainLayoutBinding.stickerView.stickers
        // The layer adapter is built on the list returned by stickerView.stickers and receives an
        // ActivityHolder for this activity.
        layerAdapter =
            ContentAdapter(this@MainActivity, stickers, ActivityHolder(this@MainActivity))
        val layoutManager = LinearLayoutManager(
            applicationContext
        )
        // Reverse the layer list so the top-most sticker is shown first
        layoutManager.assertNotInLayoutOrScroll(null)
        if (true != layoutManager.reverseLayout) {
            layoutManager.reverseLayout = true
            layoutManager.requestLayout()
        }
        // reverseLayout together with stackFromEnd keeps the reversed list anchored at the bottom
        // of the panel.
        layoutManager.stackFromEnd = true
        layerBinding.list.layoutManager = layoutManager
        layerBinding.list.adapter = layerAdapter
        // Removing the item animator turns off the default add, remove and change animations. The
        // same step is repeated for every list set up in this method.
        if (layerBinding.list.itemAnimator != null) {
            layerBinding.list.itemAnimator = null
        }
        // LayerTouchCallback works on layerAdapter, so drags in the layer list act on that
        // adapter. itemTouchHelper is non-null from here on.
        itemTouchHelper = ItemTouchHelper(LayerTouchCallback(layerAdapter))
        itemTouchHelper!!.attachToRecyclerView(layerBinding.list)
        // mkdir creates only the last folder of the path, which is enough here because filesDir
        // already exists. This cache folder goes to the font store button's ClickDispatcher.
        val dir = File(filesDir, "fonts_cache")
        if (!dir.exists()) {
            dir.mkdir()
        }
        fontStoreDir = File(filesDir, "fonts")
        if (!fontStoreDir.exists()) {
            fontStoreDir.mkdir()
        }
        // The font list lays out its items in columns that wrap. The wrap mode is set only if it
        // differs from the current one.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.COLUMN
        if (flexboxLayoutManager.flexWrap != FlexWrap.WRAP) {
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        }
        fontBinding.list.layoutManager = flexboxLayoutManager
        EditorPanels.hide(fontBinding.panel)

        fontBinding.applyButton.setOnClickListener(MainClickHandler(this, 29))
        fontBinding.cancelButton.setOnClickListener(MainClickHandler(this, 28))
        fontBinding.storeButton.setOnClickListener(ClickDispatcher(this, 0, dir))
        colorBinding.applyButton.setOnClickListener(MainClickHandler(this, 1))
        colorBinding.cancelButton.setOnClickListener(MainToolClickListener(this, 0))
        colorBinding.panel.setOnClickListener(null)
        EditorPanels.hide(colorBinding.panel)
        // The colour panel's height is set to bottomPanelHeight by changing its layout params
        // object directly.
        val colorParams = colorBinding.panel.layoutParams as CoordinatorLayout.LayoutParams
        colorParams.height = bottomPanelHeight
        colorBinding.list.layoutManager = EditorUtils.horizontalLayoutManager(this@MainActivity)

        effectBinding.cancelButton.setOnClickListener(MainClickHandler(this, 3))
        effectBinding.applyButton.setOnClickListener(MainClickHandler(this, 2))
        effectBinding.panel.setOnClickListener(null)
        EditorPanels.hide(effectBinding.panel)

        alignBinding.leftButton.setOnClickListener(MainClickHandler(this, 4))
        alignBinding.centerButton.setOnClickListener(MainClickHandler(this, 5))
        alignBinding.rightButton.setOnClickListener(MainClickHandler(this, 6))
        alignBinding.panel.setOnClickListener(null)
        EditorPanels.hide(alignBinding.panel)
        alignBinding.closeButton.setOnClickListener(MainClickHandler(this, 7))

        transformBinding.panel.setOnClickListener(null)
        EditorPanels.hide(transformBinding.panel)
        // The step slider runs from 0 to 50 and starts at 3. The range check keeps the assigned
        // value inside valueFrom..valueTo, as Material Slider requires. onNudgeClicked treats a
        // step of 0 as 5.
        val stepSlider = transformBinding.stepSlider
        stepSlider.valueFrom = 0f
        stepSlider.valueTo = 50f
        stepSlider.value = 0f
        val stepFrom = stepSlider.valueFrom
        if (3f <= stepSlider.valueTo && stepFrom <= 3f) {
            stepSlider.value = 3f
        }
        transformBinding.stepSlider.setLabelFormatter(ValueLabelFormatter(5))

        transformBinding.moveLeftButton.setOnClickListener(MainClickHandler(this, 8))
        transformBinding.moveRightButton.setOnClickListener(MainClickHandler(this, 9))
        transformBinding.centerHorizontalButton.setOnClickListener(MainClickHandler(this, 11))
        transformBinding.moveUpButton.setOnClickListener(MainClickHandler(this, 12))
        transformBinding.moveDownButton.setOnClickListener(MainClickHandler(this, 13))
        transformBinding.centerVerticalButton.setOnClickListener(MainClickHandler(this, 14))
        transformBinding.centerBothButton.setOnClickListener(MainClickHandler(this, 15))
        transformBinding.applyButton.setOnClickListener(MainClickHandler(this, 16))
        transformBinding.cancelButton.setOnClickListener(MainClickHandler(this, 17))
        mainLayoutBinding.headerStartButton.setOnClickListener(MainClickHandler(this, 18))
        mainLayoutBinding.headerSecondButton.setOnClickListener(MainClickHandler(this, 19))
        mainLayoutBinding.headerThirdButton.setOnClickListener(MainClickHandler(this, 20))
        mainLayoutBinding.headerEndButton.setOnClickListener(MainClickHandler(this, 22))
        // Undo and redo start dimmed at 0.6 alpha. refreshUndoRedo raises each to 1.0 once its
        // stack has entries.
        mainLayoutBinding.undoButton.alpha = 0.6f
        mainLayoutBinding.undoButton.setOnClickListener(MainClickHandler(this, 23))
        mainLayoutBinding.redoButton.alpha = 0.6f
        mainLayoutBinding.redoButton.setOnClickListener(MainClickHandler(this, 24))

        layerBinding.list.addOnItemTouchListener(LayerItemTouchListener(0, this))
        // The screen opens on the background tab. pendingMode is set to TYPE_BACKGROUND and
        // toolList gets backgroundAdapter further down, so a first tap on the background tab does
        // not post MainDeferredTask 3 again.
        selectBottomTab(mainLayoutBinding.backgroundTab)
        val spacingSlider = backgroundBinding.slider
        spacingSlider.valueFrom = 0f
        spacingSlider.valueTo = 100f
        val spacingFrom = spacingSlider.valueFrom
        // The filter intensity slider starts at its maximum, 100.
        if (100f <= spacingSlider.valueTo && spacingFrom <= 100f) {
            spacingSlider.value = 100f
        }
        backgroundBinding.slider.setLabelFormatter(ValueLabelFormatter(7))
        backgroundBinding.panel.setOnClickListener(null)
        EditorPanels.hide(backgroundBinding.panel)
        backgroundBinding.closeButton.setOnClickListener(MainToolClickListener(this, 2))
        // The texture list has a fixed size and keeps up to 30 offscreen item views cached, so
        // scrolling back does not rebind those items.
        textureAdapter = MenuAdapter(this, 0)
        backgroundBinding.list.layoutManager = EditorUtils.horizontalLayoutManager(this)
        backgroundBinding.list.adapter = textureAdapter
        backgroundBinding.list.setHasFixedSize(true)
        backgroundBinding.list.setItemViewCacheSize(30)
        if (backgroundBinding.list.itemAnimator != null) {
            backgroundBinding.list.itemAnimator = null
        }
        backgroundBinding.slider.addOnChangeListener(MainSliderListener(this, 1))

        filterBinding.panel.setOnClickListener(null)
        EditorPanels.hide(filterBinding.panel)
        // Unlike the background panel's slider above, which starts at 100, this one starts at 0
        // within the same 0..100 range.
        val backgroundSlider = filterBinding.slider
        backgroundSlider.valueFrom = 0f
        backgroundSlider.valueTo = 100f
        val backgroundFrom = backgroundSlider.valueFrom
        if (0f <= backgroundSlider.valueTo && backgroundFrom <= 0f) {
            backgroundSlider.value = 0f
        }
        filterBinding.slider.setLabelFormatter(ValueLabelFormatter(8))
        filterBinding.slider.addOnSliderTouchListener(SliderTouchListener(this, 0))
        filterBinding.slider.addOnChangeListener(NoopSliderListener())
        filterBinding.closeButton.setOnClickListener(MainToolClickListener(this, 3))
        applicationContext.getSharedPreferences(
            "app_preferences", MODE_PRIVATE
        ).getBoolean("is_all_unlocked", false)

        filterAdapter = MenuAdapter(this, 1)
        filterBinding.list.layoutManager = EditorUtils.horizontalLayoutManager(this)
        filterBinding.list.adapter = filterAdapter
        if (filterBinding.list.itemAnimator != null) {
            filterBinding.list.itemAnimator = null
        }

        spacingBinding.panel.setOnClickListener(null)
        EditorPanels.hide(spacingBinding.panel)

        // On tablets, both the spacing slider and the colour picker are sized to 65% of the screen
        // width. For example, a 1600px width gives (1600 × 0.65).toInt() = 1040px each.
        if (this.resources.getBoolean(R.bool.isTablet)) {
            val sliderParams = spacingBinding.slider.layoutParams as ConstraintLayout.LayoutParams
            sliderParams.width = (getScreenSize(this)[0] * 0.65f).toInt()
            spacingBinding.slider.layoutParams = sliderParams
            val seekBarParams = spacingBinding.colorPicker.layoutParams as ConstraintLayout.LayoutParams
            seekBarParams.width = (getScreenSize(this)[0] * 0.65f).toInt()
            spacingBinding.colorPicker.layoutParams = seekBarParams
        }

        spacingBinding.slider.setLabelFormatter(ValueLabelFormatter(6))
        spacingBinding.colorPicker.setOnSeekBarChangeListener(FilterSeekBarListener(this))
        spacingBinding.closeButton.setOnClickListener(MainToolClickListener(this, 1))
        spacingBinding.slider.addOnChangeListener(MainSliderListener(this, 0))
        spacingBinding.slider.addOnSliderTouchListener(FilterSliderTouchListener(this))
        // backgroundAdapter is the first adapter on toolList, matching the background tab selected
        // above.
        backgroundAdapter = ToolAdapter(this)
        pendingMode = AdjustmentMode.TYPE_BACKGROUND

        mainLayoutBinding.toolList.adapter = backgroundAdapter
        if (mainLayoutBinding.toolList.itemAnimator != null) {
            mainLayoutBinding.toolList.itemAnimator = null
        }
        // colorBinding.list shows this list, and sticker.colorMode is used as a position in that list.
        // Inserting or reordering entries changes which colour an existing position points at.
        val colors = listOf(
            "",
            "#000000",
            "#FFFFFF",
            "#EFDECD",
            "#CD9575",
            "#FDD9B5",
            "#78DBE2",
            "#87A96B",
            "#FFA474",
            "#FAE7B5",
            "#9F8170",
            "#FD7C6E",
            "#ACE5EE",
            "#1F75FE",
            "#A2A2D0",
            "#6699CC",
            "#0D98BA",
            "#7366BD",
            "#DE5D83",
            "#CB4154",
            "#B4674D",
            "#FF7F49",
            "#EA7E5D",
            "#B0B7C6",
            "#FFFF99",
            "#1CD3A2",
            "#FFAACC",
            "#DD4492",
            "#1DACD6",
            "#BC5D58",
            "#DD9475",
            "#9ACEEB",
            "#FFBCD9",
            "#FDDB6D",
            "#2B6CC4",
            "#EFCDB8",
            "#6E5160",
            "#CEFF1D",
            "#71BC78",
            "#6DAE81",
            "#C364C5",
            "#CC6666",
            "#E7C697",
            "#FCD975",
            "#A8E4A0",
            "#95918C",
            "#1CAC78",
            "#1164B4",
            "#F0E891",
            "#FF1DCE",
            "#B2EC5D",
            "#5D76CB",
            "#CA3767",
            "#3BB08F",
            "#FEFE22",
            "#FCB4D5",
            "#FFF44F",
            "#FFBD88",
            "#F664AF",
            "#AAF0D1",
            "#CD4A4C",
            "#EDD19C",
            "#979AAA",
            "#FF8243",
            "#C8385A",
            "#EF98AA",
            "#FDBCB4",
            "#1A4876",
            "#30BA8F",
            "#C54B8C",
            "#1974D2",
            "#FFA343",
            "#BAB86C",
            "#FF7538",
            "#FF2B2B",
            "#F8D568",
            "#E6A8D7",
            "#414A4C",
            "#FF6E4A",
            "#1CA9C9",
            "#FFCFAB",
            "#C5D0E6",
            "#FDDDE6",
            "#158078",
            "#FC74FD",
            "#F78FA7",
            "#8E4585",
            "#7442C8",
            "#9D81BA",
            "#FE4EDA",
            "#FF496C",
            "#D68A59",
            "#714B23",
            "#FF48D0",
            "#E3256B",
            "#EE204D",
            "#FF5349",
            "#C0448F",
            "#1FCECB",
            "#7851A9",
            "#FF9BAA",
            "#FC2847",
            "#76FF7A",
            "#9FE2BF",
            "#A5694F",
            "#8A795D",
            "#45CEA2",
            "#FB7EFD",
            "#CDC5C2",
            "#80DAEB",
            "#ECEABE",
            "#FFCF48",
            "#FD5E53",
            "#FAA76C",
            "#18A7B5",
            "#EBC7DF",
            "#FC89AC",
            "#DBD7D2",
            "#17806D",
            "#DEAA88",
            "#77DDE7",
            "#FFFF66",
            "#926EAE",
            "#324AB2",
            "#F75394",
            "#FFA089",
            "#8F509D",
            "#A2ADD0",
            "#FF43A4",
            "#FC6C85",
            "#CDA4DE",
            "#FCE883",
            "#C5E384",
            "#FFAE42"
        )
        // The colour adapter receives this activity along with the list. Positions in this list
        // are what colour-mode values are scrolled to in onStickerSelected.
        colorAdapter = ColorAdapter(applicationContext, colors, this)
        colorBinding.list.adapter = colorAdapter
        if (colorBinding.list.itemAnimator != null) {
            colorBinding.list.itemAnimator = null
        }

        // stickerEditor is non-null from here on. The confirm methods still check it for null
        // before adding an action.
        stickerEditor = HistoryManager(
            ComponentDelegate(
                7,
                this
            )
        )

        // The font service's base URL comes from a string resource. The OkHttp client built below
        // uses 30-second connect, read and write timeouts.
        val baseUrl = getString(R.string.app_id_webservice)

        val builder = OkHttpClient.Builder()
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(30, unit)
        builder.readTimeout(30, unit)
        builder.writeTimeout(30, unit)
        val apiService = builder.build()

        val retrofitBuilder = td(5)
        retrofitBuilder.g(baseUrl)
        retrofitBuilder.x = apiService
        retrofitBuilder.f(GsonConverterFactory.create())
        val fontApi = retrofitBuilder.h().n(FontApi::class.java) as FontApi

        // The font view model gets the FontApi created above and a FontStateHolder on the
        // application context. The provider returns the existing instance for this store if there
        // is one.
        val viewModelFactory = FontViewModelFactory(
            fontApi,
            FontStateHolder(applicationContext, 4),
            true
        )
        fontViewModel = ViewModelProvider(
            viewModelStore, viewModelFactory, defaultViewModelCreationExtras
        )[FontViewModel::class.java]
        fontInstalledAdapter = FontInstalledAdapter(
            applicationContext, ActivityHolder(this@MainActivity)
        )
        fontBinding.list.adapter = fontInstalledAdapter
        if (fontBinding.list.itemAnimator != null) {
            fontBinding.list.itemAnimator = null
        }

        // fontStoreState is shared with the observer's callback. LiveData delivers updates only
        // while this activity is at least STARTED and removes the observer when the activity is
        // destroyed.
        val fontStoreState = FontStoreState()
        val model = fontViewModel
        if (model != null) {
            val fontData = model.fontsLiveData
            if (fontData != null) {
                fontData.observe(this, ObserverAdapter(functions.KindFunction(this, 1, fontStoreState), 0))
            }
        }
        // Posting through the sticker view runs MainDeferredTask 0 on the main thread after
        // onCreate returns, once the view is attached.
        mainLayoutBinding.stickerView.post(MainDeferredTask(this, 0))
        setWindowBlurRadius(this, 0.0f)
    }

    /**
     * The launcher references are cleared before super.onDestroy().
     */
    override fun onDestroy() {
        artworkLauncher = null
        galleryLauncher = null
        cameraLauncher = null
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, list: MutableList<String>) {
    }

    /**
     * The settings dialog is shown only when at least one denied permission was permanently
     * denied. Each TextUtils.isEmpty(null) check is true, so the four labels always come from the
     * resource strings below. The dialog uses request code 16061.
     */
    override fun onPermissionsDenied(requestCode: Int, list: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            val rationale =
                if (TextUtils.isEmpty(null)) getString(R.string.dialog_positive_button) else null
            val title =
                if (TextUtils.isEmpty(null)) getString(R.string.dialog_permission_message) else null
            val positiveText =
                if (TextUtils.isEmpty(null)) getString(android.R.string.ok) else null
            val negativeText =
                if (TextUtils.isEmpty(null)) getString(android.R.string.cancel) else null
            AppSettingsDialog.Builder(this).setRationale(rationale).setTitle(title)
                .setPositiveButton(positiveText).setNegativeButton(negativeText)
                .setRequestCode(16061).build().show()
        }
    }

    /**
     * On API 33 and above, the save runs without a storage check. Below that, the method first
     * requests storage permission if it is missing and returns. Once permission for request code 1
     * is granted, EasyPermissions can call this method again through the annotation.
     */
    @AfterPermissionGranted(1)
    private fun shareCurrentImage() {
        if (Build.VERSION.SDK_INT >= 33) {
            LogoSaveTask(this, 0).execute()
            return
        }
        if (EditorUtils.needsStoragePermission(this)) {
            EditorUtils.requestStoragePermission(this)
            return
        }
        LogoSaveTask(this@MainActivity, 0).execute()
    }

    /**
     * Only the first visible panel is handled, checked in the order below, and each acts through
     * its own close, cancel or apply path. The transform panel is applied, not cancelled, so a
     * pending nudge is recorded in the history.
     */
    fun handleBackPressed() {
        if (layerBinding.panel.visibility == View.VISIBLE) {
            mainLayoutBinding.stickerView.invalidate()
            hideBottomSheet()
        } else if (alignBinding.panel.visibility == View.VISIBLE) {
            EditorPanels.hide(alignBinding.panel)
        } else if (backgroundBinding.panel.visibility == View.VISIBLE) {
            backgroundBinding.closeButton.performClick()
        } else if (spacingBinding.panel.visibility == View.VISIBLE) {
            spacingBinding.closeButton.performClick()
        } else if (filterBinding.panel.visibility == View.VISIBLE) {
            filterBinding.closeButton.performClick()
        } else if (fontBinding.panel.visibility == View.VISIBLE) {
            fontBinding.cancelButton.performClick()
        } else if (colorBinding.panel.visibility == View.VISIBLE) {
            colorBinding.cancelButton.performClick()
        } else if (effectBinding.panel.visibility == View.VISIBLE) {
            effectBinding.cancelButton.performClick()
        } else if (transformBinding.panel.visibility == View.VISIBLE) {
            transformBinding.applyButton.performClick()
        } else {
            // With no panel open, back shows the loading view and starts LogoSaveTask in mode 1;
            // the screen finishes with its result (MainDeferredTask 6) once the save is done.
            mainBinding.progressView.visibility = View.VISIBLE
            LogoSaveTask(this@MainActivity, 1).execute()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_MODE: Int = 0

        @JvmField
        val sharedState: Int = 0

        /**
         * Gives callers outside the class a way to run the private shareCurrentImage.
         */
        @JvmStatic
        fun onShareClicked(activity: MainActivity) {
            activity.shareCurrentImage()
        }

        @JvmStatic
        fun dismissDownloadDialog(activity: MainActivity) {
            // Still dismissed while finishing, so the dialog's window does not outlive the
            // activity; skipped once the activity is destroyed.
            if (activity.isDestroyed) return
            if (activity::dialogDownload.isInitialized && activity.dialogDownload.isShowing) {
                activity.dialogDownload.dismiss()
            }
        }

        /**
         * Nothing is shown while the activity is finishing. The layout must contain progressBar
         * and then txtTitle, checked in that order, and the exception names the first one missing.
         * The layout's root is cast to LinearLayout, and the dialog can be cancelled by the user.
         */
        @JvmStatic
        fun showDownloadDialog(activity: MainActivity) {
            if (activity.isFinishing) return
            val view = activity.layoutInflater.inflate(R.layout.dialog_downloading, null, false)
            var missingId = R.id.progressBar
            if (ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.progressBar) != null) {
                missingId = R.id.txtTitle
                if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.txtTitle) != null) {
                    val linearLayout = view as LinearLayout
                    val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(activity, 0)
                    builder.setView(linearLayout)

                    activity.dialogDownload = builder.create()
                    activity.dialogDownload.setCancelable(true)
                    activity.dialogDownload.show()
                    return
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Snaps the value to the slider's centre when it lies within 1.5 of it
        @JvmStatic
        fun snapSliderToCenter(slider: Slider, value: Float): Float {
            if (slider.valueFrom < 0f) {
                if (value > slider.valueFrom + slider.valueTo - 1.5f &&
                    value < slider.valueFrom + slider.valueTo + 1.5f
                ) {
                    slider.value = slider.valueFrom + slider.valueTo
                    return slider.valueFrom + slider.valueTo
                }
            } else if (value > slider.valueTo / 2f - 1.5f && value < slider.valueTo / 2f + 1.5f) {
                slider.value = slider.valueTo / 2f
                return slider.value
            }
            return value
        }
    }

    /**
     * ModeSwitchMap turns currentMode's ordinal into an index, with null giving -1. Indexes 1 to
     * 11 hide the spacing panel, and 12 to 18 hide the font, alignment, effect (14 to 16), colour
     * and transform panels. Any other index hides nothing.
     */
    fun showPanelForMode() {
        val mode = currentMode
        when (if (mode == null) -1 else ModeSwitchMap.`$SwitchMap$editor$AdjustmentMode`[mode.ordinal]) {
            in 1..11 -> EditorPanels.hide(spacingBinding.panel)
            12 -> EditorPanels.hide(fontBinding.panel)
            13 -> EditorPanels.hide(alignBinding.panel)
            14, 15, 16 -> EditorPanels.hide(effectBinding.panel)
            17 -> EditorPanels.hide(colorBinding.panel)
            18 -> EditorPanels.hide(transformBinding.panel)
            else -> Unit
        }
    }

    /**
     * Each tab branch clears the selected sticker or keeps only the matching sticker type. It
     * posts a deferred task only when the tab differs from pendingMode: 150 ms for text, symbol
     * and background, and 300 ms for filter and overlay. applySelection opens the text dialog or
     * the artwork picker. selectBottomTab and showPanelForMode run even when v is null.
     */
    fun onToolTabSelected(v: View?, applySelection: Boolean) {
        if (v != null) {
            val id = v.id
            if (id == mainLayoutBinding.textTab.id) {
                // Switching to this tab drops a selected BitmapSticker but keeps a TextSticker, the
                // type onStickerSelected routes here.
                if (mainLayoutBinding.stickerView.currentSticker is BitmapSticker) {
                    mainLayoutBinding.stickerView.currentSticker = null
                }
                if (pendingMode !== AdjustmentMode.TYPE_TEXT) {
                    pendingMode = AdjustmentMode.TYPE_TEXT
                    Handler(Looper.getMainLooper()).postDelayed(MainDeferredTask(this, 1), 150L)
                    EditorUtils.setHeight(
                        mainLayoutBinding.toolList,
                        bottomPanelHeight - bottomBarHeight
                    )
                }
                if (applySelection) {
                    showTextEditDialog(null)
                }
            } else if (id == mainLayoutBinding.symbolTab.id) {
                if (mainLayoutBinding.stickerView.currentSticker is TextSticker) {
                    mainLayoutBinding.stickerView.currentSticker = null
                }
                if (pendingMode !== AdjustmentMode.TYPE_SYMBOL) {
                    pendingMode = AdjustmentMode.TYPE_SYMBOL
                    Handler(Looper.getMainLooper()).postDelayed(MainDeferredTask(this, 2), 150L)
                    EditorUtils.setHeight(
                        mainLayoutBinding.toolList,
                        bottomPanelHeight - bottomBarHeight
                    )
                }
                // ArtworkActivity receives the stored category position. The result returns
                // through artworkLauncher's handler unless onDestroy has already cleared the
                // launcher.
                if (applySelection) {
                    val intent = Intent(
                        this@MainActivity,
                        ArtworkActivity::class.java
                    )
                    intent.putExtra("artwork_category_position", artworkCategoryPosition)
                    artworkLauncher?.launch(intent)
                }
            } else if (id == mainLayoutBinding.backgroundTab.id) {
                mainLayoutBinding.stickerView.currentSticker = null
                if (pendingMode !== AdjustmentMode.TYPE_BACKGROUND) {
                    pendingMode = AdjustmentMode.TYPE_BACKGROUND
                    Handler(Looper.getMainLooper()).postDelayed(MainDeferredTask(this, 3), 150L)
                    EditorUtils.setHeight(
                        mainLayoutBinding.toolList,
                        bottomPanelHeight - bottomBarHeight
                    )
                }
            } else if (id == mainLayoutBinding.filterTab.id) {
                mainLayoutBinding.stickerView.currentSticker = null
                filterString = mainLayoutBinding.photoView.filterString
                filterPosition = mainLayoutBinding.photoView.filterPosition
                filterIntensity = mainLayoutBinding.photoView.filterIntensity
                if (pendingMode !== AdjustmentMode.TYPE_FILTER) {
                    pendingMode = AdjustmentMode.TYPE_FILTER
                    Handler(Looper.getMainLooper()).postDelayed(MainDeferredTask(this, 4), 300L)
                }
            } else if (id == mainLayoutBinding.overlayTab.id) {
                mainLayoutBinding.stickerView.currentSticker = null
                overlayImage = mainLayoutBinding.photoView.overlayImage
                overlayPosition = mainLayoutBinding.photoView.overlayImagePosition
                overlayAlpha = mainLayoutBinding.photoView.overlayAlpha
                if (pendingMode !== AdjustmentMode.TYPE_OVERLAY) {
                    pendingMode = AdjustmentMode.TYPE_OVERLAY
                    Handler(Looper.getMainLooper()).postDelayed(MainDeferredTask(this, 5), 300L)
                }
            }
        }
        selectBottomTab(v)
        showPanelForMode()
    }

    /**
     * The tab is switched with applySelection false, so selecting a sticker never opens the text
     * dialog or the artwork picker. The panel is then filled from the sticker according to
     * currentMode. A null sticker does nothing.
     */
    fun onStickerSelected(sticker: Sticker?) {
        if (sticker != null) {
            val isText = sticker is TextSticker
            if (isText) {
                onToolTabSelected(mainLayoutBinding.textTab, false)
            } else if (sticker is BitmapSticker) {
                onToolTabSelected(mainLayoutBinding.symbolTab, false)
            }
            val mode = currentMode
            when (if (mode == null) -1 else ModeSwitchMap.`$SwitchMap$editor$AdjustmentMode`[mode.ordinal]) {
                12 -> if (isText) {
                    val textSticker = sticker as TextSticker
                    // A negative fontPosition skips the scroll. MainUpdateTask 0 is posted so it
                    // runs after the list has handled the scroll.
                    if (textSticker.fontPosition >= 0) {
                        fontBinding.list.scrollToPosition(textSticker.fontPosition)
                        fontBinding.list.post(MainUpdateTask(this, sticker, 0))
                    }
                }

                13 -> if (isText) {
                    setTextAlignment((sticker as TextSticker).alignmentCode, false)
                }

                14 -> {
                    setupOpacitySlider(effectBinding.slider)
                    // Progress is 255 minus alpha, so a fully opaque sticker (alpha 255) shows 0
                    // and alpha 55 shows 200.
                    EditorUtils.setSeekBarProgress(effectBinding.slider, 255 - sticker.alpha)
                    effectBinding.title.setText(R.string.editor_opacity)
                }

                15 -> {
                    // The size slider is reset to 10 before the sticker type is checked, so
                    // non-text stickers also get that value.
                    setSizeSliderValue(effectBinding.slider, 10.0f)
                    if (isText) {
                        val spacing = (sticker as TextSticker).letterSpacing
                        if (spacing == 0.0f) {
                            setSizeSliderValue(effectBinding.slider, 10.0f)
                        } else {
                            effectBinding.title.setText(R.string.editor_letter_spacing)
                            // The progress maps spacing -0.2..0.2 onto 0..20 as (spacing + 0.2) ×
                            // 50. For example, 0.1 gives 0.3 × 50 = 15, and -0.2 gives 0.
                            EditorUtils.setSeekBarProgress(
                                effectBinding.slider,
                                ((spacing - -0.2f) * 20.0f / 0.4f).toInt()
                            )
                        }
                    }
                }

                16 -> {
                    setHueSliderValue(effectBinding.slider, 180.0f)
                    effectBinding.title.setText(R.string.editor_rotation)
                    // Rotation is offset by 180 so that -180..180 maps to progress 0..360. For
                    // example, -90° gives 90, and 45.7° gives 225 after truncation.
                    EditorUtils.setSeekBarProgress(effectBinding.slider, (sticker.rotation + 180.0f).toInt())
                }

                // A negative colorMode skips the scroll. Otherwise colorMode is used as a position
                // in the colour list, and MainUpdateTask 1 is posted to run after the scroll.
                17 -> if (sticker.colorMode >= 0) {
                    colorBinding.list.scrollToPosition(sticker.colorMode)
                    colorBinding.list.post(MainUpdateTask(this, sticker, 1))
                }

                else -> Unit
            }
        }
    }

    /**
     * The three views are checked in the order edit, close, done, and the exception names the
     * first one missing. A null sticker gives an empty dialog for new text. The window's
     * background, status bar and navigation bar all take the theme's colorBackgroundPrimary.
     */
    fun showTextEditDialog(sticker: TextSticker?) {
        val view = layoutInflater.inflate(R.layout.dialog_text_edit, null, false)
        val root = view as ConstraintLayout
        var missingId = R.id.text_dialog_edit
        val editText = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.text_dialog_edit)
        if (editText != null) {
            missingId = R.id.text_dialog_close
            val closeImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.text_dialog_close)
            if (closeImage != null) {
                missingId = R.id.text_dialog_done
                val doneImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.text_dialog_done)
                if (doneImage != null) {
                    val textEditBinding = TextDialogBinding(root, editText, closeImage, doneImage)
                    val overlay = Dialog(this)
                    overlay.setContentView(root)
                    val win = overlay.window
                    if (win != null) {
                        win.setLayout(-1, -1)
                        win.setSoftInputMode(4)
                        val colorBg = MaterialColors.getColor(root, R.attr.colorBackgroundPrimary)
                        win.setBackgroundDrawable(ColorDrawable(colorBg))
                        win.clearFlags(67108864)
                        win.addFlags(-2147483648)
                        win.statusBarColor = MaterialColors.getColor(root, R.attr.colorBackgroundPrimary)
                        win.navigationBarColor = MaterialColors.getColor(root, R.attr.colorBackgroundPrimary)
                    }

                    // Focus is requested before the dialog is shown. DialogShowListener runs once
                    // the dialog appears.
                    editText.requestFocus()
                    overlay.setOnShowListener(DialogShowListener(this, overlay, 0))
                    // With a sticker, the dialog edits it: its text goes to stickerView.editedText and the
                    // field, the typeface and alignment are copied, and the caret goes to the end.
                    // With null the dialog starts empty.
                    if (sticker != null) {
                        mainLayoutBinding.stickerView.editedText = sticker.text
                        editText.setText(sticker.text)
                        editText.typeface = sticker.typeface
                        val text = sticker.text
                        if (text != null) {
                            editText.setSelection(text.length)
                        }

                        when (sticker.alignmentCode) {
                            0 -> editText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                            1 -> editText.gravity = Gravity.CENTER
                            2 -> editText.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        }
                    }
                    // TextConfirmClickListener receives the same sticker, null for new text, and
                    // the dialog, so it can apply the text and close. ClickDispatcher index 1
                    // handles the close icon.
                    doneImage.setOnClickListener(TextConfirmClickListener(textEditBinding, sticker, this, overlay))
                    closeImage.setOnClickListener(ClickDispatcher(this, 1, overlay))
                    overlay.setOnDismissListener(DismissListener(this, 0))
                    // The listeners are attached before this check, but the dialog is shown only
                    // while the activity is not finishing.
                    if (!isFinishing) {
                        overlay.show()
                    }
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Enabled state follows canUndo and canRedo, while alpha follows whether each stack has
     * entries (1.0 or 0.6). Any exception is printed and not rethrown, so a failure leaves the
     * buttons unchanged without crashing the caller.
     */
    fun refreshUndoRedo() {
        try {
            val s = stickerEditor
            if (s != null) {
                mainLayoutBinding.undoButton.isEnabled = s.canUndo
                mainLayoutBinding.redoButton.isEnabled = s.canRedo

                mainLayoutBinding.undoButton.alpha =
                    if (s.undoStack.size > 0) 1.0f else 0.6f
                mainLayoutBinding.redoButton.alpha =
                    if (s.redoStack.size > 0) 1.0f else 0.6f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The loop starts at child 1, so child 0 of tabBar is never touched. Every later child is cast
     * to MyBottomTabItem and selected only when its id matches v's id. A null v changes nothing.
     */
    fun selectBottomTab(v: View?) {
        if (v != null) {
            val count = mainLayoutBinding.tabBar.childCount
            for (i in 1 until count) {
                val childAt = mainLayoutBinding.tabBar.getChildAt(i)
                val item = childAt as MyBottomTabItem
                item.setItemSelected(item.id == v.id)
            }
        }
    }

    /**
     * A null uri does nothing. When the extension can't be found it defaults to "jpeg", and only
     * "png" keeps PNG compression. The cropper limits output to 4000×4000 and returns through
     * cropLauncher.
     */
    fun startImageCrop(uri: Uri?, purpose: Int) {
        if (uri != null) {
            cropTarget = purpose
            val options = UCrop.Options()
            applyCropOptions(options)

            var imgType: String? = EditorUtils.getExtension(this, uri)
            if (imgType == null) {
                imgType = "jpeg"
            }

            var destinationFolder: String? = null
            var destFile: File? = null

            // Only purposes 6, 9 and 10 set destFile; any other value reaches Uri.fromFile with it
            // null. Only 9 also replaces backgroundUri, and only 6 turns on free-style crop with
            // hidden controls. The millisecond timestamp keeps repeated crops from overwriting
            // earlier files. Without a template the cropped file goes to the cache folder.
            when (purpose) {
                6 -> {
                    destinationFolder = logoMaster?.getLogoFolder(applicationContext) ?: cacheDir.path
                    destFile =
                        File(destinationFolder, "Custom_Image_" + System.currentTimeMillis() + "." + imgType)

                    options.setCompressionFormat(if (imgType == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG)
                    options.setHideBottomControls(true)
                    options.setFreeStyleCropEnabled(true)
                }

                9 -> {
                    backgroundUri = uri
                    destinationFolder = logoMaster?.getLogoFolder(applicationContext) ?: cacheDir.path
                    destFile =
                        File(destinationFolder, "Custom_Background_" + System.currentTimeMillis() + "." + imgType)

                    options.setCompressionFormat(if (imgType == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG)
                    options.setHideBottomControls(false)
                    options.setFreeStyleCropEnabled(false)
                }

                10 -> {
                    destinationFolder = logoMaster?.getLogoFolder(applicationContext) ?: cacheDir.path
                    destFile =
                        File(destinationFolder, "Custom_Background_" + System.currentTimeMillis() + "." + imgType)

                    options.setCompressionFormat(if (imgType == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG)
                    options.setHideBottomControls(false)
                    options.setFreeStyleCropEnabled(false)
                }
            }
            UCrop.of(uri, Uri.fromFile(destFile))
                .withMaxResultSize(4000, 4000)
                .withOptions(options)
                .start(this, cropLauncher)
        }
    }

    /**
     * Two animators run together for 300 ms with accelerating timing, one from 0 to the panel's
     * height and one from 1 to 0.8, each driving ViewAnimatorUpdater on the panel. The end
     * listener is added after start(), which still works because the animation ends on a later
     * main-thread frame. PanelHiddenCallback then runs.
     */
    fun hideBottomSheet() {
        val overlay = layerBinding.panel
        val reset = PanelHiddenCallback(this, 0)
        val bottomChangeAnim = ValueAnimator.ofFloat(0f, overlay.height.toFloat())
        bottomChangeAnim.addUpdateListener(ViewAnimatorUpdater(overlay, 0))
        val topChangeAnim = ValueAnimator.ofFloat(1f, 0.8f)
        topChangeAnim.addUpdateListener(ViewAnimatorUpdater(overlay, 1))
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(bottomChangeAnim, topChangeAnim)
        animatorSet.setDuration(300L)
        animatorSet.setInterpolator(AccelerateInterpolator())
        animatorSet.start()
        animatorSet.addListener(AnimationEndListener(reset, 1))
    }

    /**
     * Apply and cancel go straight to confirmTransform. Any other button marks a transform in
     * progress, even when no sticker is selected.
     */
    fun onNudgeClicked(v: View) {
        if (v.id == transformBinding.cancelButton.id) {
            confirmTransform(false)
            return
        }
        if (v.id == transformBinding.applyButton.id) {
            confirmTransform(true)
            return
        }
        isTransforming = true

        // The step is truncated to whole pixels, so 3.7 moves 3px, and a step of 0 moves 5px.
        var step = transformBinding.stepSlider.value
        if (step == 0f) {
            step = 5f
        }

        if (mainLayoutBinding.stickerView.currentSticker != null) {
            val id = v.id
            if (id == transformBinding.centerBothButton.id) {
                val stickerView = mainLayoutBinding.stickerView
                if (stickerView.f0 != null) {
                    // The offset moves the sticker centre to the view centre. For a 1000px-wide
                    // view with the centre at x = 300, offsetX = 500 − 300 = 200. f0's matrix gets
                    // the translation, and the view is redrawn.
                    val offsetX = stickerView.width / 2f - stickerView.currentStickerCenter().x
                    val offsetY = stickerView.height / 2f - stickerView.currentStickerCenter().y
                    stickerView.f0.matrix.postTranslate(offsetX, offsetY)
                    stickerView.invalidate()
                }
            } else if (id == transformBinding.centerHorizontalButton.id) {
                val stickerView = mainLayoutBinding.stickerView
                if (stickerView.f0 != null) {
                    val offsetX = stickerView.width / 2f - stickerView.currentStickerCenter().x
                    stickerView.f0.matrix.postTranslate(offsetX, 0f)
                    stickerView.invalidate()
                }
            } else if (id == transformBinding.centerVerticalButton.id) {
                val stickerView = mainLayoutBinding.stickerView
                if (stickerView.f0 != null) {
                    val offsetY = stickerView.height / 2f - stickerView.currentStickerCenter().y
                    stickerView.f0.matrix.postTranslate(0f, offsetY)
                    stickerView.invalidate()
                }
            } else if (id == transformBinding.moveLeftButton.id) {
                mainLayoutBinding.stickerView.moveCurrentSticker(-step.toInt(), 0)
            } else if (id == transformBinding.moveRightButton.id) {
                mainLayoutBinding.stickerView.moveCurrentSticker(step.toInt(), 0)
            } else if (id == transformBinding.moveUpButton.id) {
                mainLayoutBinding.stickerView.moveCurrentSticker(0, -step.toInt())
            } else if (id == transformBinding.moveDownButton.id) {
                mainLayoutBinding.stickerView.moveCurrentSticker(0, step.toInt())
            }
        }
    }

    /**
     * Saving stores the transform's values as previousValues and the matrix's values as
     * currentValues, in a MatrixAction keyed by the sticker's timestamp. Nothing is recorded
     * unless isTransforming is set, but the flag is cleared and the panel hidden in every case.
     */
    fun confirmTransform(save: Boolean) {
        if (isTransforming) {
            if (save) {
                val sticker = mainLayoutBinding.stickerView.currentSticker
                if (sticker != null) {
                    val se = stickerEditor
                    if (se != null) {
                        val action = MatrixAction(1)
                        action.previousValues = FloatArray(9)
                        action.currentValues = FloatArray(9)
                        action.type = ActionType.STICKER_MOVE
                        action.stickerId = sticker.timestamp
                        val previous = FloatArray(9)
                        sticker.transform.getValues(previous)
                        action.previousValues = previous
                        val current = FloatArray(9)
                        sticker.matrix.getValues(current)
                        action.currentValues = current
                        se.add(action)
                    }
                    refreshUndoRedo()
                }
            } else {
                val stickerView = mainLayoutBinding.stickerView
                val matrix = stickerView.savedMatrix
                val sticker = stickerView.f0
                if (sticker != null && matrix != null && sticker.transform != null) {
                    // Cancel restores the matrix saved in stickerView.savedMatrix, then resets it to
                    // the sticker's transform.
                    stickerView.f0.setMatrix(matrix)
                    stickerView.invalidate()
                    matrix.set(stickerView.f0.transform)
                }
            }
        }
        isTransforming = false
        EditorPanels.hide(transformBinding.panel)
    }

    /**
     * The mode index picks which adjustment to record or revert: 14 opacity, 15 letter spacing and
     * 16 rotation. Saving records an action only if that adjustment's changed flag is set.
     * Cancelling puts back the value saved on the sticker view, where -1 means no saved alpha or
     * rotation. All flags and currentMode reset even when no sticker is selected.
     */
    fun confirmEffect(save: Boolean) {
        val sticker = mainLayoutBinding.stickerView.currentSticker
        if (sticker != null) {
            val mode = currentMode
            val modeIndex = if (mode == null) -1 else ModeSwitchMap.`$SwitchMap$editor$AdjustmentMode`[mode.ordinal]
            if (save) {
                when (modeIndex) {
                    14 -> if (opacityChanged) {
                        val se = stickerEditor
                        if (se != null) {
                            val action = OpacityAction()
                            action.type = ActionType.TEXT_OPACITY
                            action.stickerId = sticker.timestamp
                            action.oldAlpha = mainLayoutBinding.stickerView.savedAlpha
                            action.newAlpha = sticker.alpha
                            se.add(action)
                        }
                        refreshUndoRedo()
                    }

                    15 -> if (letterSpacingChanged && sticker is TextSticker) {
                        val se = stickerEditor
                        if (se != null) {
                            val action = LetterSpacingAction()
                            action.type = ActionType.TEXT_LETTER_SPACING
                            action.stickerId = sticker.timestamp
                            action.oldSpacing = mainLayoutBinding.stickerView.savedLetterSpacing
                            action.newSpacing = sticker.letterSpacing
                            se.add(action)
                        }
                        refreshUndoRedo()
                    }

                    16 -> if (rotationChanged) {
                        val previous = FloatArray(9)
                        sticker.transform.getValues(previous)
                        val current = FloatArray(9)
                        sticker.matrix.getValues(current)
                        val se = stickerEditor
                        if (se != null) {
                            val action = MatrixAction()
                            action.stickerId = sticker.timestamp
                            action.currentValues = current
                            action.previousValues = previous
                            // The same rotation panel serves both sticker kinds, so the action
                            // type records which kind was rotated.
                            action.type =
                                if (sticker is TextSticker) ActionType.TEXT_ROTATION else ActionType.STICKER_ROTATION
                            se.add(action)
                        }
                        refreshUndoRedo()
                    }

                    else -> Unit
                }
            } else {
                when (modeIndex) {
                    14 -> {
                        val sbView = mainLayoutBinding.stickerView
                        val previous = sbView.savedAlpha
                        if (previous != -1) {
                            sbView.setStickerAlpha(previous)
                            sbView.savedAlpha = -1
                        }
                    }

                    15 -> {
                        val sbView = mainLayoutBinding.stickerView
                        sbView.setLetterSpacing(sbView.savedLetterSpacing)
                        // After restoring, the saved letter spacing is cleared to 0, the same
                        // value that onStickerSelected treats as no spacing.
                        if (sbView.savedLetterSpacing != 0f) sbView.savedLetterSpacing = 0f
                    }

                    16 -> {
                        val sbView = mainLayoutBinding.stickerView
                        val previous = sbView.savedRotation
                        if (previous != -1f) {
                            sbView.setStickerRotation(previous)
                            sbView.savedRotation = -1f
                        }
                    }

                    else -> Unit
                }
            }
        }
        rotationChanged = false
        letterSpacingChanged = false
        opacityChanged = false
        currentMode = AdjustmentMode.NONE
        EditorPanels.hide(effectBinding.panel)
    }

    /**
     * Saving takes the sticker from currentSticker, while cancelling takes it from f0. Nothing is
     * recorded or restored unless colorChanged is set, but the flag, currentMode and the panel are
     * reset in every case.
     */
    fun confirmColor(save: Boolean) {
        if (colorChanged) {
            if (save) {
                val sticker = mainLayoutBinding.stickerView.currentSticker
                if (sticker != null) {
                    val se = stickerEditor
                    if (se != null) {
                        val action = ColorAction()
                        val textColor = ActionType.TEXT_COLOR
                        action.type = textColor
                        action.oldHex = ""
                        action.newHex = ""
                        // The action type is set twice. The second assignment picks STICKER_COLOR
                        // for anything that is not a TextSticker.
                        action.type = if (sticker !is TextSticker) ActionType.STICKER_COLOR else textColor
                        action.stickerId = sticker.timestamp
                        action.newHex = sticker.colorString
                        action.newColorPosition = sticker.colorMode
                        // The old colour and position come from stickerView.savedColor and savedColorPosition. Cancel
                        // reapplies the same pair through v(position, color).
                        action.oldHex = mainLayoutBinding.stickerView.savedColor
                        action.oldColorPosition = mainLayoutBinding.stickerView.savedColorPosition
                        se.add(action)
                    }
                    refreshUndoRedo()
                }
            } else {
                val sbView = mainLayoutBinding.stickerView
                val sticker = sbView.f0
                if (sticker != null) {
                    val colorValue = sbView.savedColor
                    val positionValue = sbView.savedColorPosition
                    sticker.setColor(positionValue, colorValue)
                    sbView.invalidate()
                }
            }
        }
        colorChanged = false
        currentMode = AdjustmentMode.NONE
        EditorPanels.hide(colorBinding.panel)
    }

    /**
     * Only the button whose index matches (0 left, 1 centre, 2 right) gets colorAccentPrimary, and
     * the others get colorButtonContentPrimary. Any other value leaves all three unselected. The
     * sticker changes only when applyNow is true; onStickerSelected passes false to update just
     * the buttons.
     */
    fun setTextAlignment(alignment: Int, applyNow: Boolean) {
        if (applyNow) {
            mainLayoutBinding.stickerView.setAlignment(alignment)
        }

        alignBinding.leftButton.setColorFilter(
            if (alignment == 0) MaterialColors.getColor(
                alignBinding.leftButton,
                R.attr.colorAccentPrimary
            ) else MaterialColors.getColor(
                alignBinding.leftButton,
                R.attr.colorButtonContentPrimary
            )
        )

        alignBinding.centerButton.setColorFilter(
            if (alignment == 1) MaterialColors.getColor(
                alignBinding.leftButton,
                R.attr.colorAccentPrimary
            ) else MaterialColors.getColor(
                alignBinding.leftButton,
                R.attr.colorButtonContentPrimary
            )
        )

        alignBinding.rightButton.setColorFilter(
            if (alignment == 2) MaterialColors.getColor(
                alignBinding.leftButton,
                R.attr.colorAccentPrimary
            ) else MaterialColors.getColor(
                alignBinding.leftButton,
                R.attr.colorButtonContentPrimary
            )
        )
    }

    /**
     * The new font values are read from the sticker and the old ones from the sticker view's saved
     * fields. Cancelling puts the saved font back on f0 when it is a TextSticker, then calls
     * resizeToText so the bounds match the restored font before the redraw.
     */
    fun confirmTextChange(save: Boolean) {
        // Save adds a FontAction whenever a TextSticker is current; unlike confirmColor there is
        // no changed flag.
        if (save) {
            val sticker = mainLayoutBinding.stickerView.currentSticker
            if (sticker != null && sticker is TextSticker) {
                val se = stickerEditor
                if (se != null) {
                    val action = FontAction()
                    action.type = ActionType.TEXT_FONT
                    action.stickerId = sticker.timestamp
                    action.newFontName = sticker.fontName
                    action.newFontPosition = sticker.fontPosition
                    action.newFontFlag = sticker.customFont
                    action.newFontPath = sticker.fontPath
                    action.oldFontName = mainLayoutBinding.stickerView.savedFontName
                    action.oldFontPosition = mainLayoutBinding.stickerView.savedFontPosition
                    action.oldFontFlag = mainLayoutBinding.stickerView.savedCustomFont
                    action.oldFontPath = mainLayoutBinding.stickerView.savedFontPath
                    se.add(action)
                }
                refreshUndoRedo()
            }
        } else {
            val sbView = mainLayoutBinding.stickerView
            val sticker = sbView.f0
            if (sticker is TextSticker) {
                val fontName = sbView.savedFontName
                val fontPosition = sbView.savedFontPosition
                val fontFlag = sbView.savedCustomFont
                val fontPath = sbView.savedFontPath
                sticker.setFont(fontPosition, fontName, fontFlag, fontPath)
                sticker.resizeToText()
                sbView.invalidate()
            }
        }
        currentMode = AdjustmentMode.NONE
        EditorPanels.hide(fontBinding.panel)
    }
}
