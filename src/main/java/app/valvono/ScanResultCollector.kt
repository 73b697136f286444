package app.valvono

import com.mobiwhale.seach.model.ScanBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds each scanned batch to the list and updates the scanning progress.
 */
class ScanResultCollector(private val activity: ValvoNoActivity) :
    FlowCollector<List<ScanBean>> {

    override suspend fun emit(value: List<ScanBean>) {
        // Counts batches, not files. Three emitted lists of 10 items give 3.
        activity.getViewModel().scanCount++
        activity.progressDialog?.updateProgress(activity.getViewModel().scanCount)
        activity.adapter.addData(value)
    }

}
