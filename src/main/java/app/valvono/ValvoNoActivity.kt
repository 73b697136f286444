/*
 * Scans for files of the type given in the launching intent, streams the results into a list while
 * a progress dialog counts batches, and then shows the list sorted. initData starts the scan in
 * the lifecycle scope: the flow runs on the IO dispatcher, and each batch goes to
 * ScanResultCollector, which bumps the view model's scanCount, updates the dialog and appends to
 * the adapter. When the flow ends, scanFileSorted dismisses the dialog, sorts the collected items
 * off the main thread and replaces the list. A tapped item is routed by its fileType to a viewer
 * dialog, a video preview or a file preview, usually behind an interstitial.
 */
package app.valvono

import ads.AdManager
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import b8.b_2
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.mobiwhale.seach.R
import com.mobiwhale.seach.activity.base.BaseBindingActivity
import com.mobiwhale.seach.databinding.ActivityValvoNoBinding
import com.mobiwhale.seach.dialog.ViewerDialog
import com.mobiwhale.seach.dialog.builder.ScanningProgressDialog
import com.mobiwhale.seach.model.ScanBean
import com.mobiwhale.seach.vm.FileVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import preview.FilePreviewActivity
import preview.MediaPreviewActivity
import select.ListSelectHelper
import ui.ToolbarHelper
import viewer.ViewerActions

class ValvoNoActivity : BaseBindingActivity<ActivityValvoNoBinding>() {
    private lateinit var selectHelper: ListSelectHelper<ScanBean>
    /**
     * Internal so ScanResultCollector can push the batch count into it; onDestroy dismisses it and
     * sets it back to null.
     */
    internal var progressDialog: ScanningProgressDialog? = null
    private val viewModel by lazy { ViewModelProvider(this).get(FileVM::class.java) }
    internal lateinit var adapter: ScanAdapter
    /**
     * Kept so onDestroy can cancel a scan that is still running.
     */
    private var scanJob: Job? = null

    companion object {
        @JvmStatic
        fun start(context: Activity, scanType: Int) {
            val intent = Intent(context, ValvoNoActivity::class.java).apply {
                // Read back at startup under the same key; if the extra is missing, the scan type
                // defaults to 0.
                putExtra("key_scan_type", scanType)
            }
            context.startActivity(intent)
        }
    }

    override fun isTransparentStatusBar() = true

    override fun getLayoutId() = R.layout.activity_doc_scan

    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
        // Cancelling stops collection, and onCompletion still fires, so scanFileSorted also runs
        // after a cancelled scan.
        scanJob?.cancel()
    }

    override fun initData() {
        showScanningDialog()

        val scanType = intent.getIntExtra("key_scan_type", 0)
        // flowOn moves only the upstream scanning to IO; collection stays on the main thread, so
        // the collector can touch views and the adapter.
        scanJob = lifecycleScope.launch {
            viewModel.scanFiles(scanType)
                .flowOn(Dispatchers.IO)
                .onCompletion {
                    // onCompletion runs when the flow finishes normally, fails or is cancelled.
                    scanFileSorted()
                }
                .collect(ScanResultCollector(this@ValvoNoActivity))
        }
    }

    override fun initView() {
        ToolbarHelper.fitStatusBar(binding.toolbar)
        setupToolbar(binding.toolbar)
        adapter = ScanAdapter()
        adapter.setOnItemClickListener { _, view, position ->
            onItemClick(view, position)
        }
        selectHelper = ListSelectHelper.Builder(this, binding.recyclerView, adapter, null).build()
        loadNativeAd()
    }

    internal fun getViewModel(): FileVM {
        return viewModel
    }

    fun loadNativeAd() {
        AdManager.getInstance(this).showNativeAd("native_other", binding.adContainer)
    }

    private fun onItemClick(itemView: View, position: Int) {
        val scanBean = adapter.getItem(position)
        val path = scanBean.filePath

        // Type 0 opens the in-place viewer, type 1 opens the video preview, and any other type
        // opens the generic file preview.
        when (scanBean.fileType) {
            0 -> {
                // If an interstitial is available, the viewer opens from the ad's callback;
                // otherwise the elvis branch opens it at once.
                AdManager.getInstance(this).getInterstitial("insert_other")?.apply {
                    AdManager.getInstance(this@ValvoNoActivity).showInterstitial(this@ValvoNoActivity, this) {
                        showViewerAfterAd(itemView, path, it)
                    }
                } ?: run {
                    showViewer(itemView, path)
                }
            }
            1 -> {
                startWithInterstitial(
                    MediaPreviewActivity.newIntent(
                        this,
                        path,
                        "video",
                        -1
                    ), "insert_other"
                )
            }
            else -> {
                startWithInterstitial(FilePreviewActivity.newIntent(this, path), "insert_other")
            }
        }
    }

    private fun showViewerAfterAd(view: View, path: String, ad: InterstitialAd) =
        showViewer(view, path)

    private fun scanFileSorted() {
        progressDialog?.dismiss()
        ToastUtils.S(getString(R.string.scan_completed))
        lifecycleScope.launch(Dispatchers.IO) {
            // Newest first, with ties broken by ascending name: dates 5 and 3 put 5 first, and
            // equal dates with names "b" and "a" put "a" first. A null name on the left side
            // counts as equal.
            val result = adapter.data.sortedWith { o1, o2 ->
                if (o1.fileDate != o2.fileDate) {
                    o2.fileDate.compareTo(o1.fileDate)
                } else {
                    o1.fileName?.compareTo(o2.fileName) ?: 0
                }
            }
            // The sort runs on IO, but the adapter is replaced on the main thread.
            withContext(Dispatchers.Main) {
                adapter.setList(result)
            }
        }
    }

    private fun showScanningDialog() {
        // An existing dialog is reused rather than built again.
        if (progressDialog == null) {
            progressDialog = ScanningProgressDialog.Builder(this).build()
        }
        progressDialog?.show()
    }

    private fun showViewer(view: View, path: String) {
        val viewerDialog = ViewerDialog(
            this,
            -1,
            "photo",
            path
        ) { id, type, filePath ->
            onViewerOption(id, type, filePath)
        }
        viewerDialog.i0(view.findViewById<ImageView>(R.id.iv_icon), path)
            .l0(com.lxj.xpopup.util.e_2()).a0(false)
        viewerDialog.b = b_2.b_3(this).a
        viewerDialog.O()
    }

    private fun onViewerOption(id: Int, type: String, path: String) {
        ViewerActions.perform(this, type, path, id)
    }
}
