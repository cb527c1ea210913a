/*
 * Binds a settings layout to a SettingsPresenter and a LogSharer. The presenter supplies the
 * version text and the click handlers of four menu rows, and the LogSharer drives the log
 * recording button. Setters register their object for change callbacks, set its dirty bit and
 * request a rebind. executeBindings then rebuilds only the parts whose bits are set, and ends by
 * running the included toolbar's bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.util.ContextLocator;
import app.log.share.LogSharer;
import app.gps.settings.SettingsPresenter;
import farm.soft.fieldsbase.FieldsApp.FieldsAppContextHolder;

public class SettingsBinding extends SettingsBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Nine slots: the toolbar binding at slot 7 is included inside the root at slot 0,
    // ll_gps_setting fills slot 8 by id, and slots 1 to 6 come from tags.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(
        0
        , new String[] {"centered_toolbar_layout"}
        , new int[] {7}
        , new int[] {app.databinding.LayoutRes.centered_toolbar_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.databinding.ViewIds.ll_gps_setting, 8);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // Fields
  @Nullable
  public FirstItemClickListener firstItemClickListenerClickHandlerAndroidViewViewOnClickListener;
  /**
   * These cached listeners survive between passes. executeBindings reuses an existing one and only
   * updates its value, so each row keeps the same listener object across rebinds.
   */
  @Nullable
  public LogRecordingClickListener logRecordingButtonClickHandlerAndroidViewViewOnClickListener;
  @Nullable
  public SecondItemClickListener shareItemClickListenerClickHandlerAndroidViewViewOnClickListener;
  @Nullable
  public FourthItemClickListener mboundView2mMenuItemsRestoreClickHandlerAndroidViewViewOnClickListener;
  @Nullable
  public ThirdItemClickListener mboundView3mMenuItemsBackupClickHandlerAndroidViewViewOnClickListener;
  // Dirty flags: 0x1 viewModel, 0x2 loggingState, 0x4 toolbar, 0x8 everything
  public long mDirtyFlags = -1L;
  /**
   * mboundView1 to mboundView4 are wired in executeBindings to GPS settings, share, backup and
   * restore, in that order.
   */
  @NonNull
  public final android.widget.LinearLayout mboundView1;
  @NonNull
  public final android.widget.LinearLayout mboundView2;
  @NonNull
  public final android.widget.LinearLayout mboundView3;
  @NonNull
  public final android.widget.LinearLayout mboundView4;

  public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3: slot 0 observes the view model, 1 the logging state and 2 the toolbar,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (CenteredToolbarBinding) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.logRecordingButton.setTag(null);
    this.versionText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the everything bit 0x8 and also invalidates the toolbar, so the first pass binds every
    // part, with null listeners while the view model and logging state are unset.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // A setter that runs during the pass sets new bits after this swap and schedules another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingsPresenter viewModel = this.viewModel;
    LogSharer loggingState = this.loggingState;
    LogRecordingClickListener logRecordingClickListener = null;
    // 0x9 is the view model bit plus the everything bit. For example, after setLoggingState alone
    // the flags are 0x2, so 0x2 & 0x9 = 0 and the menu rows and version text are left untouched.
    long viewModelDirtyFlags = dirtyFlags & 0x9L;
    SecondItemClickListener shareClickListener;
    ThirdItemClickListener backupClickListener;
    FourthItemClickListener restoreClickListener;
    FirstItemClickListener gpsSettingsClickListener;
    String versionTextAndroidResourcesGetStringSettingsAppVersionNameFormatMMenuItemsVersionName;

    if (viewModelDirtyFlags != 0) {
        String mMenuItemsVersionName;
        // With a view model present, each of the four listeners is fetched from its cache field or
        // created once, then pointed at this presenter.
        if (viewModel != null) {
            shareClickListener = shareItemClickListenerClickHandlerAndroidViewViewOnClickListener;
            if (shareClickListener == null) {
                shareClickListener = new SecondItemClickListener();
                shareItemClickListenerClickHandlerAndroidViewViewOnClickListener = shareClickListener;
            }
            shareClickListener.value = viewModel;
            mMenuItemsVersionName = viewModel.versionName;
            backupClickListener = mboundView3mMenuItemsBackupClickHandlerAndroidViewViewOnClickListener;
            if (backupClickListener == null) {
                backupClickListener = new ThirdItemClickListener();
                mboundView3mMenuItemsBackupClickHandlerAndroidViewViewOnClickListener = backupClickListener;
            }
            backupClickListener.value = viewModel;
            restoreClickListener = mboundView2mMenuItemsRestoreClickHandlerAndroidViewViewOnClickListener;
            if (restoreClickListener == null) {
                restoreClickListener = new FourthItemClickListener();
                mboundView2mMenuItemsRestoreClickHandlerAndroidViewViewOnClickListener = restoreClickListener;
            }
            restoreClickListener.value = viewModel;
            gpsSettingsClickListener = firstItemClickListenerClickHandlerAndroidViewViewOnClickListener;
            if (gpsSettingsClickListener == null) {
                gpsSettingsClickListener = new FirstItemClickListener();
                firstItemClickListenerClickHandlerAndroidViewViewOnClickListener = gpsSettingsClickListener;
            }
            gpsSettingsClickListener.value = viewModel;
        } else {
            shareClickListener = null;
            mMenuItemsVersionName = null;
            backupClickListener = null;
            restoreClickListener = null;
            gpsSettingsClickListener = null;
        }
        // Runs whenever the view model bits are dirty, even with a null view model, in which case
        // the version name argument is null.
        versionTextAndroidResourcesGetStringSettingsAppVersionNameFormatMMenuItemsVersionName = this.versionText.getResources().getString(app.databinding.StringRes.settings_app_version_name_format, mMenuItemsVersionName);
    } else {
        versionTextAndroidResourcesGetStringSettingsAppVersionNameFormatMMenuItemsVersionName = null;
        shareClickListener = null;
        backupClickListener = null;
        restoreClickListener = null;
        gpsSettingsClickListener = null;
    }
    // 0xa is the logging state bit plus the everything bit. With flags 0x1 from setViewModel
    // alone, 0x1 & 0xa = 0 and the button is skipped.
    long loggingStateDirtyFlags = dirtyFlags & 0xaL;
    String logRecordingButtonLoggingStateLogText;
    // A null logging state leaves the listener and text null, which then clears both on the
    // button.
    if (loggingStateDirtyFlags != 0 && loggingState != null) {
        logRecordingClickListener = logRecordingButtonClickHandlerAndroidViewViewOnClickListener;
        if (logRecordingClickListener == null) {
            logRecordingClickListener = new LogRecordingClickListener();
            logRecordingButtonClickHandlerAndroidViewViewOnClickListener = logRecordingClickListener;
        }
        logRecordingClickListener.value = loggingState;
        // The label comes from the static LogSharer.recording flag, not from the bound instance,
        // and is read through the context held by ContextLocator. A change in recording therefore
        // shows only after the logging state bit is set again, for example by
        // onChangeLoggingState.
        if (!LogSharer.recording) {
            logRecordingButtonLoggingStateLogText = ((FieldsAppContextHolder) ContextLocator.INSTANCE.get()).getContext().getString(app.databinding.StringRes.settings_start_log_recording);
        } else {
            logRecordingButtonLoggingStateLogText = ((FieldsAppContextHolder) ContextLocator.INSTANCE.get()).getContext().getString(app.databinding.StringRes.settings_stop_log_recording);
        }
    } else {
        logRecordingButtonLoggingStateLogText = null;
    }
    if (viewModelDirtyFlags != 0) {
        this.mboundView1.setOnClickListener(gpsSettingsClickListener);
        this.mboundView2.setOnClickListener(shareClickListener);
        this.mboundView3.setOnClickListener(backupClickListener);
        this.mboundView4.setOnClickListener(restoreClickListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, versionTextAndroidResourcesGetStringSettingsAppVersionNameFormatMMenuItemsVersionName);
    }
    if (loggingStateDirtyFlags != 0) {
        this.logRecordingButton.setOnClickListener(logRecordingClickListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logRecordingButton, logRecordingButtonLoggingStateLogText);
    }
    // The included toolbar's pending bindings run last, after this layout's own views.
    executeBindingsOn(centeredToolbar);
  }
  // Listener Stub Implementations
  public static class FirstItemClickListener implements View.OnClickListener {
    /**
     * Each stub forwards the click to its current value. executeBindings sets value before
     * attaching the stub to a view.
     */
    public SettingsPresenter value;
    @Override
    public void onClick(android.view.View arg0) { this.value.onGpsSettingsClick(arg0); }
  }
  public static class SecondItemClickListener implements View.OnClickListener {
    public SettingsPresenter value;
    @Override
    public void onClick(android.view.View arg0) { this.value.onShareClick(arg0); }
  }
  public static class FourthItemClickListener implements View.OnClickListener {
    public SettingsPresenter value;
    @Override
    public void onClick(android.view.View arg0) { this.value.onRestoreClick(arg0); }
  }
  public static class ThirdItemClickListener implements View.OnClickListener {
    public SettingsPresenter value;
    @Override
    public void onClick(android.view.View arg0) { this.value.onBackupClick(arg0); }
  }
  public static class LogRecordingClickListener implements View.OnClickListener {
    public LogSharer value;
    @Override
    public void onClick(android.view.View arg0) { this.value.toggleLogging(arg0); }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (centeredToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    centeredToolbar.invalidateAll();
    requestRebind();
  }
  @Override
  public void setViewModel(@Nullable SettingsPresenter viewModel) {
    // Moves observation from any previous view model to this one under local field 0, so its
    // property changes reach onChangeViewModel.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setLoggingState(@Nullable LogSharer loggingState) {
    // Registers under local field 1, routing the LogSharer's change callbacks to
    // onChangeLoggingState. Id 5 below is the one setVariable uses for it.
    updateRegistration(1, loggingState);
    this.loggingState = loggingState;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public final boolean onChangeToolbar(int fieldId) {
    // Only field id 0, a change of the whole object, sets the toolbar bit 0x4. No branch in
    // executeBindings reads 0x4, so it only keeps the binding marked pending until the next pass.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeLoggingState(int fieldId) {
    // Reacts only to field id 0. Other property ids return false, so the library does not schedule
    // a rebind for them.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeViewModel(int fieldId) {
    // A whole-object change sets bit 0x1, which the 0x9 mask picks up on the next pass.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Dispatches by variable id: 12 to the view model and 5 to the logging state. The cast throws
    // ClassCastException if the object has the wrong type.
    if (12 == variableId) { setViewModel((SettingsPresenter) variable); return true; }
    if (5 == variableId) { setLoggingState((LogSharer) variable); return true; }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
      case 0 : {
        SettingsPresenter viewModel = (SettingsPresenter) variable;
        return onChangeViewModel(variableId);
      }
      case 1 : {
        LogSharer loggingState = (LogSharer) variable;
        return onChangeLoggingState(variableId);
      }
      case 2 : {
        CenteredToolbarBinding toolbar = (CenteredToolbarBinding) variable;
        return onChangeToolbar(variableId);
      }
    }
    return false;
  }
}
