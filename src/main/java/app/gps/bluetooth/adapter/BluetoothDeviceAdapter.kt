/*
 * Supplies list rows for Bluetooth devices, one per entry of the given list in its order, and
 * shows each device's name or its address. A new row is inflated only when no convertView is
 * passed. Its ViewHolder is kept in the row's tag so that later binds skip the view lookup.
 */
package app.gps.bluetooth.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.bluetooth.dialog.BluetoothDeviceInfo
import app.databinding.LayoutRes
import app.databinding.ViewIds
import java.util.ArrayList

internal class BluetoothDeviceAdapter(
    private val context: Context,
    private val devices: ArrayList<BluetoothDeviceInfo>,
) : BaseAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    override fun getItem(position: Int): Any = devices[position]
    /**
     * Ids are plain positions, matching how getItem indexes into devices.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val deviceName  = devices[position].name
        val deviceAddr  = devices[position].address
        val rowView: View
        val holder: ViewHolder

        if (convertView == null) {
            val layoutId = LayoutRes.item_list_bluetooth_device
            rowView = inflater.inflate(layoutId, null)
            holder = ViewHolder(rowView)
            rowView.tag = holder
        } else {
            rowView = convertView
            // The cast expects convertView to be a row this adapter inflated, since only those
            // carry a ViewHolder tag.
            holder = rowView.tag as ViewHolder
        }

        // Fall back to the address when the device has no name
        when {
            deviceName == null -> { deviceAddr?.let { holder.deviceNameView.text = it } }
            else -> { holder.deviceNameView.text = deviceName }
        }

        return rowView
    }

    override fun getCount(): Int = devices.size
    internal class ViewHolder(view: View) {
        val deviceNameView: TextView = view.findViewById(ViewIds.tvBluetoothDeviceName)
    }
}
