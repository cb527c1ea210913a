/*
 * Abstract binding for the profile screen. It keeps the back icon, the logout row, the geozone
 * list and the five value TextViews for company, login, email, role and branch, which
 * ProfileBinding supplies from its slot array. Captions, divider lines and the root
 * ConstraintLayout are received but not stored here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileBindingBase extends ViewDataBinding {
    // region Public properties
    public final ImageView backImage;
    public final LinearLayout logoutLayout;
    public final RecyclerView geozoneList;
    public final TextView companyNameText;
    public final TextView loginNameText;
    public final TextView emailText;
    public final TextView roleText;
    public final TextView branchText;
    // endregion

    // region Constructors
    public ProfileBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView backCompanyName, ConstraintLayout rootLayout, LinearLayout llProfileLogout, RecyclerView rvProfileGeozone, TextView tvAccountName, TextView tvBranchName, TextView tvGeozone, TextView tvLoginFullName, TextView tvProfileBranch, TextView tvProfileCompanyName, TextView tvProfileEmail, TextView tvProfileLogin, TextView tvProfileRole, TextView tvRoleName, View vLineAccount, View vLineBranch, View vLineExit, View vLineFullName, View vLineGeozone, View vLineRole) {
        super(bindingComponent, root, localFieldCount);
        // backImage is the backCompanyName view.
        this.backImage = backCompanyName;
        this.logoutLayout = llProfileLogout;
        this.geozoneList = rvProfileGeozone;
        this.companyNameText = tvProfileCompanyName;
        // loginNameText takes tvProfileLogin rather than tvLoginFullName, and emailText takes
        // tvProfileEmail rather than tvAccountName; the other TextViews passed in are left unused.
        this.loginNameText = tvProfileLogin;
        this.emailText = tvProfileEmail;
        this.roleText = tvProfileRole;
        this.branchText = tvProfileBranch;
    }
    // endregion
}
