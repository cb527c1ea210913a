/*
 * Backs a list of period values as radio-button rows labelled in seconds, so 10 becomes "10 s".
 * Selection state is kept in checkedStates by position rather than in the recycled row views.
 * getView restores it, and a single shared listener records each change.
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

class PeriodAdapter(
    private val context: Context,
    @JvmField val values: ArrayList<Int>,
) : BaseAdapter() {

    /**
     * Public so callers can read which positions are checked. Absent keys count as false.
     */
    @JvmField val checkedStates = SparseBooleanArray()
    private val listener: CompoundButton.OnCheckedChangeListener

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init {

        // The listener finds the row from the button's tag, which getView sets to the position. A
        // button without an Int tag would fail the cast.
        listener = object : CompoundButton.OnCheckedChangeListener {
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
        val label = "$value s"
        val rowView: View
        val holder: ViewHolder

        if (convertView == null) {
            val layoutId = LayoutRes.item_list_period
            rowView = inflater.inflate(layoutId, null)
            holder = ViewHolder(rowView)
            rowView.tag = holder
        } else {
            rowView = convertView
            holder = rowView.tag as ViewHolder
        }

        // Assigned before isChecked because the recycled button keeps its listener, so any
        // callback fired here must record under the current position.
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
        internal val radioButton: RadioButton = view.findViewById(ViewIds.rb_choose_period_item)
        internal val valueView: TextView = view.findViewById(ViewIds.tv_value_item_period)
    }
}
