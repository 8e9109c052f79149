package adapter

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bluetooth.livedata.ItemListLiveData

/** The pickers' device lists: one text row per item of the store (name, address, extra), a tap picks it. */
abstract class DeviceRowsAdapter<E>(private val store: ItemListLiveData<E>) : RecyclerView.Adapter<DeviceRowsAdapter.Row>() {
    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    protected var onPick: ((BluetoothDevice) -> Unit)? = null

    protected abstract fun deviceOf(item: E): BluetoothDevice

    protected open fun extraOf(item: E): String? = null

    override fun getItemCount(): Int = store.getItems().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        return Row(TextView(parent.context).apply {
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    @SuppressLint("MissingPermission")
    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = store.getItems()[position]
        val device = deviceOf(item)
        holder.text.text = listOfNotNull(device.name ?: "?", device.address, extraOf(item)).joinToString("\n")
        holder.text.setOnClickListener { onPick?.invoke(device) }
    }
}
