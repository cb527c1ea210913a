/*
 * Holds typed references to the KML import screen's confirm button, back image, file list,
 * progress bar and caption text for code that drives the screen; it binds no expressions.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImportKmlBaseBinding extends ViewDataBinding {

    public final Button mConfirmButton;
    public final ImageView mBackImage;
    public final RecyclerView mKmlList;
    public final ProgressBar mProgressBar;
    public final TextView mCaptionText;

    /**
     * The preview image argument is stored as mBackImage; each other stored view goes to the field
     * of the same role.
     */
    public ImportKmlBaseBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, ImageView previewImage, RecyclerView kmlList, ConstraintLayout rootView, ProgressBar progressBar, TextView captionText, TextView tvCheckUncheckAll) {
        super(bindingComponent, root, localFieldCount);
        this.mConfirmButton = confirmButton;
        this.mBackImage = previewImage;
        this.mKmlList = kmlList;
        this.mProgressBar = progressBar;
        this.mCaptionText = captionText;
    }
}
