/*
 * Shows a list of Drive files as rows built from a data-binding layout. Each bind puts the row's
 * file into its binding and attaches a fresh BackupItemClickListener. A tap therefore reports the
 * id and name of the file the row shows at that moment, even after the view has been recycled for
 * another position.
 */
package app.backup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BackupItemBindingBase;

import com.google.api.services.drive.model.File;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackupListAdapter extends RecyclerView.Adapter<BackupListAdapter.BackupViewHolder> {
    /**
     * The constructor keeps the caller's list as it is, without a copy, and every count and bind
     * reads from it.
     */
    public List<File> items;
    public final Function2<String, String, Unit> callback;

    @Override
    public BackupListAdapter.BackupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BackupItemBindingBase binding = BackupItemBindingBase.inflate(inflater, parent, false);
        return new BackupListAdapter.BackupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BackupListAdapter.BackupViewHolder holder, int position) {
        File file = this.items.get(position);
        BackupItemBindingBase binding = holder.binding;
        if (binding != null) {
            binding.setFile(file);
        }

        // A new listener on each bind replaces any listener left over from the row's previous
        // file.
        holder.binding.backupLayout.setOnClickListener(new BackupItemClickListener(this, file));
        ViewDataBinding pendingBinding = holder.binding;
        // Applies the new file to the views at once instead of waiting for the next frame.
        if (pendingBinding != null) {
            pendingBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when items shift.
        return position;
    }

    public BackupListAdapter(List<File> listBackupItems, Function2<? super String, ? super String, Unit> callbackImportFile) {
        super();
        this.items = listBackupItems;
        this.callback = (Function2<String, String, Unit>) callbackImportFile;
    }

    public static final class BackupViewHolder extends RecyclerView.ViewHolder {
        public final BackupItemBindingBase binding;

        public BackupViewHolder(BackupItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
