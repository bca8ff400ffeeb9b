/*
 * Shows a grid of either templates (action type 5) or frames (any other type), filling it first
 * from a cached JSON file and then from a repository request. onCreate reads the action type, sets
 * the toolbar, builds both adapters but attaches only one, and then calls loadContent. loadContent
 * gives the view model a fresh LiveData, posts any cached list tagged 200, and enqueues a request
 * whose callback gets the cache file and a flag saying whether the cache had content. It then
 * observes that LiveData. updateHeader shows the status panel and retry button from adapter
 * emptiness and a status code.
 */
package com.privevel.winsome.baby.home

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.bridge.MultiRoleHolder
import app.home.listeners.ActionClickListener
import app.home.listeners.LiveDataObserver
import app.home.listeners.TemplateListLoader
import app.home.listeners.TemplateSelectionListener
import app.home.listeners.ViewModelFactory
import app.ui.getGridColumnCount
import app.ui.getJsonDir
import app.ui.readTrimmedText
import app.ui.setWindowBlurRadius
import base.TaskHost
import callbacks.TemplateLoadCallback
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.privevel.winsome.baby.R
import app.dispatch.TaskDispatcher
import databinding.TemplateAllBinding
import kotlin.jvm.internal.Ref
import java.io.File
import template.ContentAdapter
import template.ContentAdapter2

class TemplateAllActivity : TaskHost() {
    /**
     * Built on first access; setContentView in onCreate is the first use, so the views exist
     * before any other method reads them.
     */
    val binding by lazy { TaskDispatcher(14, this).produce() as TemplateAllBinding }
    /**
     * Both adapters are created in onCreate whatever the type, so updateHeader can read either;
     * calling it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var allTemplateAdapter : ContentAdapter
    lateinit var allFrameAdapter : ContentAdapter2
    // 5 shows templates, 4 shows frames
    @JvmField
    var actionType = -1
    var viewModel: TemplateAllViewModel? = null
    /**
     * The status panel shows only while the adapter for the current type is empty. Title 200 hides
     * retry, and INVISIBLE keeps its space; any other code shows it. For example, 404 with no
     * templates shows both the panel and retry. The retry listener is swapped from mode 0 to mode
     * 1.
     */
    fun updateHeader(title: Int, titleName: String) {
        binding.statusLayout.visibility = if (actionType == 5){
            if (allTemplateAdapter.itemCount != 0) View.GONE else View.VISIBLE
        }else{
            if (allFrameAdapter.itemCount != 0) View.GONE else View.VISIBLE
        }
        binding.statusText.text = titleName
        binding.retryButton.visibility =
            if (title == 200) View.INVISIBLE else View.VISIBLE
        binding.retryButton.setOnClickListener(ActionClickListener(this, 1))

    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    @JvmField
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), /* callback = */ TemplateSelectionListener(this) as ActivityResultCallback<ActivityResult>)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, ViewModelFactory(1))[TemplateAllViewModel::class.java]
        // -1 is returned when the intent carries no action_type extra.
        actionType = intent.getIntExtra("action_type", -1)
        if (actionType == -1) {
            finish()
        }
        intent.getIntExtra("action_title", 0)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (actionType == 5){
            binding.toolbar.title = getString(R.string.aiVrg)
        }else if (actionType == 4){
            binding.toolbar.title = getString(R.string.GlobalGoldFrame)
        }else{
            binding.toolbar.title = ""
        }
        binding.retryButton.setOnClickListener(ActionClickListener(this, 0))
        allTemplateAdapter = ContentAdapter(this)
        allFrameAdapter = ContentAdapter2(this)
        val gridLayoutManager = StaggeredGridLayoutManager(getGridColumnCount(this), StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.setLayoutManager(gridLayoutManager)
        // Only the adapter for the current type is attached; the other stays unbound and empty.
        binding.recyclerView.setAdapter(if (actionType == 5) allTemplateAdapter else allFrameAdapter)
        // Adapter content changes won't trigger a re-measure of the RecyclerView's own size.
        binding.recyclerView.setHasFixedSize(true)
        binding.chipGroup.setOnCheckedStateChangeListener(TemplateSelectionListener(this))
        loadContent()
        setWindowBlurRadius(this, 0.0f)
    }

    fun loadContent() {
        if (actionType == 5){
            viewModel?.let {
                // Each call creates a new LiveData, so observers added by an earlier call stay on
                // the old instance and get no further values.
                it.templates = MutableLiveData<TemplateAllList>()
                try {
                    val file = File(getJsonDir(this), "template_all.json")
                    // Ends true only when the cache parsed to a non-empty list; the callback
                    // receives it to know whether cached data is already shown.
                    val isLoaded = app.checks.Flag()
                    if (file.exists()) {
                        try {
                            val readData = Gson().fromJson(
                                file.readTrimmedText(),
                                TemplateAllList::class.java
                            )
                            // Gson returns null for empty JSON text, so an empty cache file posts
                            // nothing.
                            if (readData != null) {
                                isLoaded.value = !readData.isEmpty()
                                val item = readData
                                // The cached list is posted before the network result, tagged 200
                                // with a loading message.
                                it.templates.value =
                                    item.apply { itemType = 200; message = "Loading data ..." }
                            }
                        } catch (e: Exception) {
                            // On a parse failure nothing is posted, and the request below still
                            // runs.
                            isLoaded.value = false
                            e.printStackTrace()
                        }
                    }
                    // If getTemplates returns null, no listener is attached and only the cached
                    // value, if any, is shown.
                    it.repository.getTemplates()?.enqueue(TemplateLoadCallback(it,file,isLoaded,21))
                } catch (e2: Exception) {
                    // This covers failures from locating the file or starting the request; it
                    // replaces any cached value already posted with an empty list tagged 404.
                    it.templates.value =
                        (TemplateAllList().apply { itemType = 404; message = "Network error!\nPlease check your internet connection." })
                }
                // The observer is added after the values are set; LiveData still delivers the
                // latest value once this activity is active.
                it.templates.observe(
                    this,
                    LiveDataObserver(
                        TemplateListLoader(this, 0),
                        1
                    )
                )
            }
        }else{
            viewModel?.let {
                // The frame path mirrors the template path but stores into messages and uses 401
                // as its error code.
                it.messages = MutableLiveData<FrameAllList>()
                try {
                    val file = File(getJsonDir(this), "frame_all.json")
                    val isLoaded = app.checks.Flag()
                    if (file.exists()) {
                        try {
                            val readData = Gson().fromJson(
                                file.readTrimmedText(),
                                FrameAllList::class.java
                            )
                            if (readData != null) {
                                isLoaded.value = !readData.isEmpty()
                                val item = readData
                                it.messages.value =
                                    item.apply { itemType = 200; message = "Loading data ..." }
                            }
                        } catch (e: Exception) {
                            isLoaded.value = false
                            e.printStackTrace()
                        }
                    }
                    val task = it.repository.getFrames()
                    // The flag comes before the file here, the reverse of TemplateLoadCallback's
                    // argument order.
                    task?.enqueue( MultiRoleHolder(it,isLoaded,file,20) as retrofit2.Callback<FrameAllList>)
                } catch (e: Exception) {
                    it.messages.value =
                        (FrameAllList().apply { itemType = 401; message = "Network error!\nPlease check your internet connection." })
                }
                it.messages.observe(
                    this,
                    LiveDataObserver(
                        TemplateListLoader(this, 1),
                        1
                    )
                )
            }
        }
    }
    // Rebinds the template grid, so the pro badges follow the current unlock state.
    fun refreshTemplates() {
        // The range from 0 to itemCount covers every bound item; with zero items nothing is
        // rebound.
        allTemplateAdapter.notifyItemRangeChanged(0, allTemplateAdapter.itemCount)
    }

    companion object {
        @JvmField
        val DEFAULT_ACTION: Int = 0

        @JvmField
        val INIT_MARKER: Int = 0

        @JvmStatic
        fun updateChipSelection(chipGroup: ChipGroup) {
            for (i in 0 until chipGroup.childCount) {
                val child = chipGroup.getChildAt(i) as Chip
                child.isChecked = child.id == 0
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through the back dispatcher; super is still called afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
