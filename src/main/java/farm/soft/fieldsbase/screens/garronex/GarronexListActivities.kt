package farm.soft.fieldsbase.screens.garronex

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.garronex.history.GarronexHistoryAdapter
import app.ui.binding.FieldListBinding
import app.ui.binding.ListFieldsBaseBinding
import farm.soft.fieldsbase.R
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper
import farm.soft.softfarmsupport.helpers.database.entity.fields.GarronexInfo

/** The cadastral lookup history, newest first. */
class GarronexHistoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FieldListBinding>(this, R.layout.activity_garronex_info_history)
        binding.toolbar?.toolbar?.setTitle(R.string.garronex_history_title)
        showGarronexList(binding.fieldsList, DataBaseKeeper.fieldsDatabase.fieldsDao().garronexInfoHistoryLive)
    }

    companion object {
        /** Result extra of both screens: the id of the lookup to show on the map. */
        const val EXTRA_GARRONEX_ID = "GARRONEX_ID"
    }
}

/** The starred parcels, newest first. */
class StarredGarronexActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ListFieldsBaseBinding>(this, R.layout.activity_starred_garronex_info)
        binding.toolbarBinding?.toolbar?.setTitle(R.string.garronex_starred_title)
        showGarronexList(binding.listOfFields!!, DataBaseKeeper.fieldsDatabase.fieldsDao().getGarronexInfoLive(true))
    }
}

/** Lists [items] as they change; a tapped row's id goes back to the map screen, which shows that parcel. */
fun AppCompatActivity.showGarronexList(list: RecyclerView, items: LiveData<List<GarronexInfo>>) {
    val adapter = GarronexHistoryAdapter(emptyList(), this) { id: Long ->
        setResult(AppCompatActivity.RESULT_OK, Intent().putExtra(GarronexHistoryActivity.EXTRA_GARRONEX_ID, id))
        finish()
    }
    list.layoutManager = LinearLayoutManager(this)
    list.adapter = adapter
    items.observe(this) {
        adapter.setItems(it)
        adapter.notifyDataSetChanged()
    }
}
