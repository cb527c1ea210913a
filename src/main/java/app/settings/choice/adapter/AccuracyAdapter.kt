/*
 * Backs a list of accuracy values shown as rows with a radio button and a label in metres, so 5
 * becomes "5 m". Checked states live in checkedStates keyed by row position, not in the recycled
 * views. getView restores each button from that array, and one shared listener writes changes
 * back, so callers read the selections there.
 */
package app.settings.choice.adapter

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import app.databinding.LayoutRes
import app.databinding.ViewIds
import java.util.ArrayList

class AccuracyAdapter (private val context: Context,
                       @JvmField val values: ArrayList<Int>
) : BaseAdapter(){

    /**
     * Missing positions read as unchecked. The adapter never removes entries, so each position
     * keeps whatever its button last reported.
     */
    @JvmField val checkedStates = SparseBooleanArray()
    private val listener: CompoundButton.OnCheckedChangeListener
    private val inflater: LayoutInflater

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        listener = object: CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                checkedStates.put(buttonView?.tag as Int, isChecked)
            }
        }
    }

    override fun getItem(position: Int): Any {
        return values[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val value = values[position]
        val label = "$value m"
        val rowView: View
        val holder: ViewHolder

        if (convertView == null) {
            val layoutId = LayoutRes.item_list_accuracy
            rowView = inflater.inflate(layoutId, null)
            holder = ViewHolder(rowView)
            rowView.tag = holder
        } else {
            rowView = convertView
            holder = rowView.tag as ViewHolder
        }

        // The tag must be set before isChecked because a recycled button still has the listener
        // attached and setting isChecked can fire it. With the new tag in place, that write goes
        // to the new position with the value just read, which leaves the array unchanged.
        holder.radioButton.tag = position
        holder.radioButton.isChecked = checkedStates.get(position, false)
        holder.radioButton.setOnCheckedChangeListener(listener)
        holder.valueView.text = label

        return rowView
    }

    override fun getCount(): Int {
        return values.size
    }

    private class ViewHolder(view: View) {
        internal val radioButton: RadioButton = view.findViewById(ViewIds.rb_choose_accuracy_item)
        internal val valueView: TextView = view.findViewById(ViewIds.tv_value_item_accuracy)
    }
}
