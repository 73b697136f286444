/*
 * List adapter that shows each ScanBean's file name as one text row and passes row taps to a
 * single callback with the adapter, row view and position. setList replaces the contents and
 * refreshes the list, and addData appends by going through setList.
 */
package app.valvono

import android.view.*
import android.widget.*
import com.mobiwhale.seach.R
import com.mobiwhale.seach.model.ScanBean

class ScanAdapter : BaseAdapter() {
    val data = mutableListOf<ScanBean>()
    private lateinit var listener: (ScanAdapter, View, Int) -> Unit

    fun setOnItemClickListener(listener: (ScanAdapter, View, Int) -> Unit) { this.listener = listener }
    /**
     * data + list builds a new list first, so the existing items survive the clear inside setList.
     */
    fun addData(list: List<ScanBean>) = setList(data + list)
    fun setList(list: List<ScanBean>) { data.clear(); data += list; notifyDataSetChanged() }
    override fun getCount() = data.size
    override fun getItem(position: Int) = data[position]
    override fun getItemId(position: Int) = 0L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: View.inflate(parent.context, R.layout.item_scan, null)) as TextView
        view.text = data[position].fileName
        view.setOnClickListener { listener(this, it, position) }
        return view
    }
}
