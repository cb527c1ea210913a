/*
 * Shows a search's progress and results in a dialog and turns a tapped row into a picked parcel.
 * show builds the dialog, gives it a SearchViewModel, shows it and starts the search. The view
 * binds to the model's ViewState, and every change to that state redraws the whole list.
 * SearchResultAdapter reads its rows straight from the state. A tap hands the parcel to the model,
 * which stores it and passes it on to the caller's callback, and then the dialog closes.
 */
package farm.soft.fieldsbase.screens.torvavio.searchcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchDialogBaseBinding
import app.ui.binding.SearchResultItemBinding
import farm.soft.softfarmsupport.helpers.api.responses.ParcelInfo
import farm.soft.softfarmsupport.helpers.database.entity.fields.GarronexInfo

/** The cadastral search: the query, progress, then the parcels found; picking one closes the dialog. */
class SearchDialog : DialogFragment() {
    /**
     * Must be set, as show does, before the view is created, because onCreateView reads it at
     * once.
     */
    private lateinit var model: SearchViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SearchDialogBaseBinding.inflate(inflater, container, false)
        binding.setViewState(model.viewState)
        val adapter = SearchResultAdapter(model.viewState) {
            model.pick(it)
            dismiss()
        }
        binding.mResultList.layoutManager = LinearLayoutManager(context)
        binding.mResultList.adapter = adapter
        // Any property change, including the loading flag, calls notifyDataSetChanged, so the list
        // always redraws from the current results.
        model.viewState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = adapter.notifyDataSetChanged()
        })
        return binding.root
    }

    companion object {
        const val TAG = "CADASTR_SEARCH_DIALOG"

        @JvmStatic
        fun show(manager: FragmentManager, query: String, onPicked: (GarronexInfo) -> Unit) = SearchDialog().apply {
            // Retaining the instance keeps the model, which is not saved in any Bundle, across
            // configuration changes.
            retainInstance = true
            model = SearchViewModel(onPicked)
            show(manager, TAG)
            // The first state is set before the view exists; the binding reads the current state
            // when onCreateView attaches it, so that state still shows.
            model.search(query)
        }
    }
}

/** The parcels found, one row each: number and address, tapped to pick. */
class SearchResultAdapter(private val state: SearchViewModel.ViewState, private val onPick: (ParcelInfo) -> Unit) :
    RecyclerView.Adapter<SearchResultAdapter.Holder>() {
    class Holder(val binding: SearchResultItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(SearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The row count follows state.results, which each set replaces as a whole.
     */
    override fun getItemCount() = state.results.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val parcel = state.results[position]
        holder.binding.resultText.text = "${parcel.cadastralNumber}\n${parcel.address}"
        // Both the row and its image pick the same parcel.
        holder.binding.root.setOnClickListener { onPick(parcel) }
        holder.binding.showImage.setOnClickListener { onPick(parcel) }
    }
}
