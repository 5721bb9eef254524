/*
 * Shows a list of batches, each row with a batch code and an active-status checkbox, and passes
 * row taps and status toggles to one listener. The adapter owns the list and the listener and
 * hands both to each holder on bind. A checkbox tap writes the new state into the item before
 * notifying, so rebinding keeps the edit. Each bind captures the listener current at that moment.
 */
package app.batch.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.carroll.ijsyz.R
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

/**
 * isEditable is fixed per adapter; every holder it creates enables or disables its checkbox from
 * it.
 */
class BatchProgressAdapter(@JvmField val isEditable: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    @JvmField
    var listener: BatchProgressListener? = null
    @JvmField
    var items: ArrayList<BatchProgressModel> = ArrayList(0)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(v, isEditable)
    }

    interface BatchProgressListener {

        fun onItemClicked(position: Int, batchId: String, activeCourseId: Int, batchCode: String)

        fun onStatusChanged(isActive: Boolean, batchId: String)

    }

    /**
     * Copies entries into the adapter's own list, so later additions or removals in the caller's
     * list don't show, then redraws every row.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {

        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setListener(callback: BatchProgressListener) {
        listener = callback
    }

}

class BatchProgressViewHolder(v: View, isEditable: Boolean) : RecyclerView.ViewHolder(v) {
    private val tvBatchCode: TextView = v.requireViewById(R.id.tv_batch_code)
    private val cbStatus: CheckBox = v.requireViewById(R.id.cb_status)

    init {
        cbStatus.isEnabled = isEditable
    }

    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchProgressListener?) {
        tvBatchCode.text = item.batchCode
        cbStatus.isChecked = item.isActive
        // Click handlers are replaced on every bind because holders are recycled; this ties them
        // to the item now shown.
        cbStatus.setOnClickListener {
            item.isActive = cbStatus.isChecked
            listener?.onStatusChanged(item.isActive, item.batchId)
        }
        itemView.setOnClickListener {
            // layoutPosition is read when the tap happens, not at bind time.
            listener?.onItemClicked(layoutPosition, item.batchId, item.activeCourseId, item.batchCode)
        }
    }
}
