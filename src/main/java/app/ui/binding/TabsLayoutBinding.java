/*
 * Holds the tab layout, view pager and included toolbar binding of a tabbed screen. The toolbar is
 * registered as a contained binding, so its rebind requests go through this binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsLayoutBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final CenteredToolbarBinding toolbarLayout;

    public final ViewPager viewPager;

    public TabsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TabLayout tabLayout, CenteredToolbarBinding toolbarLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        // the included toolbar binding reports to this binding
        ViewDataBinding includedBinding = this.toolbarLayout;
        // A null toolbar binding is still stored; it is just not linked.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.viewPager = viewPager;
    }
}
