/*
 * Backs the settings screen with click handlers for backup, restore, sharing and GPS settings,
 * each reaching the screen's activity through the ActivityHost passed in. The constructor reads
 * the installed version name, falling back to "No data" on any failure, and takes the measure
 * activity from the injected component. Backup first checks that saved fields exist, then opens a
 * confirmation dialog whose action starts the backup screen. Restore starts the backup screen from
 * the measure activity and closes the settings activity.
 */
package app.gps.settings;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.field.analytics.AnalyticsTracker;
import app.databinding.StringRes;
import app.backup.ConfirmMakeBackupDialog;
import app.ui.host.ActivityHost;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.torvavio.backup.BackupActivity;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.fieldsbase.screens.settings.gpssetting.GpsSettingsActivity;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Preconditions;

import app.injection.AppComponentImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Presenter экрана Настроек
 */
public final class SettingsPresenter extends androidx.databinding.BaseObservable {
    /**
     * Source of the host activity used to start screens, show the confirmation dialog and load
     * strings.
     */
    public final ActivityHost settingsView;

    /**
     * Shown as the app version; it stays "No data" when the package lookup fails.
     */
    public String versionName;

    public final Application appContext;
    /**
     * Taken from the injected component in the constructor; restore launches the backup screen
     * from it, so the result goes to that activity rather than to settings.
     */
    public FieldMeasureActivity torvaVioActivity;

    /**
     * Загружаем версию приложения и экземпляр FieldMeasureActivity
     */
    public SettingsPresenter(ActivityHost settingsView) {
        super();

        this.settingsView = settingsView;
        appContext = FieldsApp.Companion.getInstance();
        versionName = "No data";
        try {
            String name = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
            Intrinsics.checkNotNullExpressionValue((Object) name, "pInfo!!.versionName");
            versionName = name;
        } catch (Throwable th) {
            // Any failure, including a missing package entry or a null name, leaves the fallback
            // text in place.
            th.printStackTrace();
        }

        FieldMeasureActivity activity = ((AppComponentImpl) FieldMeasureActivity.Companion.getComponent()).measureModule.activity;
        // A null activity makes this throw, so a constructed presenter never holds a null measure
        // activity.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        torvaVioActivity = activity;
    }

    /**
     * Обработчик кнопки Сохранить резервную копию
     */
    public final void onBackupClick(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        List allSavedFields = FieldsApp.Companion.getInstance().getFieldsDataBase().fieldsDao().getListAllSavedFields();
        // With no saved fields there is nothing to back up, so a short toast is shown and no
        // dialog opens.
        if (allSavedFields.isEmpty()) {
            Toast.makeText(FieldsApp.Companion.getInstance(), StringRes.backup_msg_no_data, Toast.LENGTH_SHORT).show();
            return;
        }

        ConfirmMakeBackupDialog.Factory factory = ConfirmMakeBackupDialog.factory;
        FragmentManager supportFragmentManager = this.settingsView.getHostActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue((Object) supportFragmentManager, "settingsView.getActivity().supportFragmentManager");

        // Passed to the confirmation dialog; when invoked it opens the backup screen with the
        // MAKE_BACKUP extra set to true and returns Unit.
        class BackupAction extends Lambda implements kotlin.jvm.functions.Function0 {
            public BackupAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                Intent intent = new Intent(appContext.getBaseContext(), BackupActivity.class);
                intent.putExtra("MAKE_BACKUP", true);
                settingsView.getHostActivity().startActivity(intent);

                return Unit.INSTANCE;
            }
        }

        factory.show(supportFragmentManager, new BackupAction());
    }

    /**
     * Обработчик кнопки Загрузить резервную копию
     */
    public final void onRestoreClick(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        // Unlike the backup action, no MAKE_BACKUP extra is set here.
        Intent intent = new Intent(appContext.getBaseContext(), BackupActivity.class);
        AnalyticsTracker.INSTANCE.trackBackupRestore();
        torvaVioActivity.startActivityForResult(intent, 8);
        // Settings is closed right after the launch, leaving the measure activity to receive the
        // result.
        this.settingsView.getHostActivity().finish();
    }

    /**
     * Обработчик кнопки Поделиться
     */
    public final void onShareClick(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // Shares plain text through a system chooser whose title also comes from string resources.
        intent.putExtra("android.intent.extra.TEXT", settingsView.getHostActivity().getString(StringRes.profile_share_content_text));
        intent.setType("text/plain");
        settingsView.getHostActivity().startActivity(Intent.createChooser(intent, settingsView.getHostActivity().getString(StringRes.share_via_chooser_title)));
    }

    /**
     * Обработчик кнопки Настройки GPS
     */
    public final void onGpsSettingsClick(View view) {
        if (view != null) {
            Intent intent = new Intent(appContext.getBaseContext(), GpsSettingsActivity.class);
            settingsView.getHostActivity().startActivity(intent);

        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

    }
}
