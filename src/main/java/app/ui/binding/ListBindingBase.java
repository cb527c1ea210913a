/*
 * Abstract binding for a searchable list screen. It exposes the search input, the back, delete and
 * search icons, the RecyclerView, a progress bar and a caption TextView to the code that drives
 * the screen. It has no model and no inflate, and the toolbar and status layouts passed in are not
 * kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
    // region Public properties
    public final EditText searchInput;
    public final ImageView backImage;
    public final ImageView deleteImage;
    public final ImageView searchImage;
    public final RecyclerView fieldsList;
    public final ProgressBar deleteProgressBar;
    public final TextView captionText;
    // endregion

    // region Constructors
    public ListBindingBase(Object bindingComponent, View root, int localFieldCount, EditText searchInputIv, ImageView button1, ImageView productGroupPowerIv, ImageView imageView13, RecyclerView rvProductModels, ConstraintLayout toolbarSearchEt, LinearLayout llStatus, ProgressBar pbBaseLoading, TextView tvBaseBottomError) {
        super(bindingComponent, root, localFieldCount);
        // searchInputIv is the EditText that becomes searchInput.
        this.searchInput = searchInputIv;
        // Icons map by position: button1 to backImage, productGroupPowerIv to deleteImage, and
        // imageView13 to searchImage.
        this.backImage = button1;
        this.deleteImage = productGroupPowerIv;
        this.searchImage = imageView13;
        this.fieldsList = rvProductModels;
        // pbBaseLoading becomes deleteProgressBar and tvBaseBottomError becomes captionText, so
        // callers reach those views only through the new names.
        this.deleteProgressBar = pbBaseLoading;
        this.captionText = tvBaseBottomError;
    }
    // endregion
}
