/*
 * Turns an inflated root view plus a layout resource id into the matching binding object for this
 * module's layouts. A static SparseIntArray first maps each R.layout id to a small local index.
 * getDataBinder then switches on that index and checks the view's tag string to pick the exact
 * layout variant before constructing the binding. Layouts not in the table yield null, and
 * collectDependencies lists two further mappers. Adding a layout requires a new index constant, a
 * put in the static block and a case in the switch, all three kept in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BackupListBindingImpl;
import app.ui.binding.BackupItemBinding;
import app.ui.binding.BluetoothStatusBinding;
import app.ui.binding.CenteredToolbarLayoutBindingImpl;
import app.ui.binding.DialogFieldNoteBindingImpl;
import app.ui.binding.DialogConfirmOverrideKmlBindingImpl;
import app.ui.binding.FieldTabsBinding;
import app.ui.binding.TakeFileDialogBinding;
import app.ui.binding.ImportKmlBinding;
import app.ui.binding.ConstraintRootBinding;
import app.ui.binding.FieldListFragmentBinding;
import app.ui.binding.SignInBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.SignUpBinding;
import app.ui.binding.SavedFieldsBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.ListFieldsBinding;
import app.ui.binding.RenameFieldDialogBinding;
import app.ui.binding.SearchDialogBinding;
import app.ui.binding.SelectColorDialogBindingImpl;
import app.ui.binding.SetNameDialogBindingImpl;
import app.ui.binding.GpsSettingsBinding;
import app.ui.binding.GeozoneItemBinding;
import app.ui.binding.GarronexHistoryItemBinding;
import app.ui.binding.ImportKmlLayoutBindingImpl;
import app.ui.binding.ItemSavedFieldBindingImpl;
import app.ui.binding.SearchResultItemBindingImpl;
import app.ui.binding.ParcelItemBinding;
import app.ui.binding.OffsetDialogBinding;
import app.ui.binding.UserStatusBinding;
import app.ui.binding.MeasureFragmentBindingImpl;
import app.ui.binding.MeasureFragmentBinding;

import app.core.LayoutBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Local indices start at 1 and run without gaps to 31. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats any value not above 0 as an unknown layout, so 0 must
   * never be used as an index.
   */
  final static int LAYOUT_ACTIVITYBACKUP = 1;

  final static int LAYOUT_ACTIVITYFIELDMEASURE = 2;

  final static int LAYOUT_ACTIVITYGPSSETTINGS = 3;

  final static int LAYOUT_ACTIVITYIMPORTKML = 4;

  final static int LAYOUT_ACTIVITYIMPORTSHAPE = 5;

  /**
   * Paired with R.layout.activity_garronex_info_history in the static block. The constant's name
   * does not match that layout's name, so trace it by the layout.
   */
  final static int LAYOUT_ACTIVITYKADASTRINFOHISTORY = 6;

  final static int LAYOUT_ACTIVITYLOGIN = 7;

  final static int LAYOUT_ACTIVITYPROFILE = 8;

  final static int LAYOUT_ACTIVITYREGISTRATION = 9;

  final static int LAYOUT_ACTIVITYSAVEDFIELDS = 10;

  final static int LAYOUT_ACTIVITYSETTINGS = 11;

  final static int LAYOUT_ACTIVITYSTARREDKADASTRINFO = 12;

  final static int LAYOUT_CENTEREDTOOLBARLAYOUT = 13;

  final static int LAYOUT_DIALOGFIELDNOTE = 14;

  final static int LAYOUT_DIALOGFRAGMENTCONFIRMOVERRIDEKML = 15;

  final static int LAYOUT_DIALOGFRAGMENTIMPORTFILE = 16;

  final static int LAYOUT_DIALOGRENAMEFIELD = 17;

  final static int LAYOUT_DIALOGSEARCHLAYOUT = 18;

  final static int LAYOUT_DIALOGSELECTCOLORFIELD = 19;

  final static int LAYOUT_DIALOGSETNAMEFIELD = 20;

  final static int LAYOUT_EXTERNALGPSLAYOUT = 21;

  final static int LAYOUT_INTERNALGPSLAYOUT = 22;

  final static int LAYOUT_ITEMBACKUPITEM = 23;

  final static int LAYOUT_ITEMGEOZONE = 24;

  /**
   * Like the other KADASTRINFO constants, this one is paired with a garronex layout, here
   * item_garronex_info_history.
   */
  final static int LAYOUT_ITEMKADASTRINFOHISTORY = 25;

  final static int LAYOUT_ITEMLISTIMPORTKML = 26;

  final static int LAYOUT_ITEMSAVEDFIELDITEM = 27;

  final static int LAYOUT_ITEMSEARCHRESULT = 28;

  final static int LAYOUT_KADASTRINFOLAYOUT = 29;

  final static int LAYOUT_OFFSETDIALOGLAYOUT = 30;

  /**
   * The highest index, 31, equals the number of entries put into INTERNAL_LAYOUT_ID_LOOKUP and the
   * capacity it is created with.
   */
  final static int LAYOUT_PROFILEFRAGMENTLAYOUT = 31;

  // Maps layout resource ids to the local binding indices used below.
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(31);

  static {
    // Each put must use a distinct index. A second put with the same layout id would overwrite the
    // first. A layout with no put here is never matched by getDataBinder, even if it has a case
    // below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup, LAYOUT_ACTIVITYBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_field_measure, LAYOUT_ACTIVITYFIELDMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps_settings, LAYOUT_ACTIVITYGPSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_kml, LAYOUT_ACTIVITYIMPORTKML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_shape, LAYOUT_ACTIVITYIMPORTSHAPE);
    // activity_garronex_info_history is filed under the KADASTRINFOHISTORY index, which selects
    // FieldListFragmentBinding below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_garronex_info_history, LAYOUT_ACTIVITYKADASTRINFOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_fields, LAYOUT_ACTIVITYSAVEDFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_starred_garronex_info, LAYOUT_ACTIVITYSTARREDKADASTRINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.centered_toolbar_layout, LAYOUT_CENTEREDTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_field_note, LAYOUT_DIALOGFIELDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_confirm_override_kml, LAYOUT_DIALOGFRAGMENTCONFIRMOVERRIDEKML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_import_file, LAYOUT_DIALOGFRAGMENTIMPORTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_field, LAYOUT_DIALOGRENAMEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_layout, LAYOUT_DIALOGSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_color_field, LAYOUT_DIALOGSELECTCOLORFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_name_field, LAYOUT_DIALOGSETNAMEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.external_gps_layout, LAYOUT_EXTERNALGPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_gps_layout, LAYOUT_INTERNALGPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_backup_item, LAYOUT_ITEMBACKUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_geozone, LAYOUT_ITEMGEOZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_garronex_info_history, LAYOUT_ITEMKADASTRINFOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_import_kml, LAYOUT_ITEMLISTIMPORTKML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_field_item, LAYOUT_ITEMSAVEDFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garronex_info_layout, LAYOUT_KADASTRINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offset_dialog_layout, LAYOUT_OFFSETDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment_layout, LAYOUT_PROFILEFRAGMENTLAYOUT);
  }

  /**
   * Resolves layoutId to a local index, requires a non-null tag on the view, and returns the
   * binding whose expected tag equals it. For example, R.layout.activity_login maps to 7, and a
   * view tagged "layout/activity_login_0" yields a SignInBinding. A view tagged anything else
   * throws IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0 here, which skips every check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for layouts this mapper knows, so an untagged view with an unknown
      // layout id still returns null without throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws a plain RuntimeException before the switch, while a tag that is
        // present but wrong throws IllegalArgumentException inside the matching case.
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 31 has a case, so a mapped id always either returns a binding or
      // throws; the switch never falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBACKUP: {
          // Tags have the form "<folder>/<layout name>_0" and must match exactly, so a tag from
          // another resource folder for the same layout fails here.
          if ("layout/activity_backup_0".equals(tag)) {
            return new BackupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup is invalid. Received: " + tag);
        }
        // Both tags are exact strings, so the order of these two checks does not change which
        // binding is returned.
        case  LAYOUT_ACTIVITYFIELDMEASURE: {
          // The landscape variant has its own binding class.
          if ("layout-land/activity_field_measure_0".equals(tag)) {
            return new MeasureFragmentBindingImpl(component, view);
          }
          // The default-folder tag produces MeasureFragmentBinding rather than the Impl class.
          if ("layout/activity_field_measure_0".equals(tag)) {
            return new MeasureFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_field_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPSSETTINGS: {
          if ("layout/activity_gps_settings_0".equals(tag)) {
            // Binding class names do not follow the layout names (activity_gps_settings builds
            // FieldTabsBinding). The switch, not the class name, decides which layout a binding
            // serves.
            return new FieldTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gps_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTKML: {
          if ("layout/activity_import_kml_0".equals(tag)) {
            return new ImportKmlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import_kml is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTSHAPE: {
          if ("layout/activity_import_shape_0".equals(tag)) {
            return new ConstraintRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import_shape is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKADASTRINFOHISTORY: {
          if ("layout/activity_garronex_info_history_0".equals(tag)) {
            return new FieldListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_garronex_info_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new SignInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new SignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEDFIELDS: {
          if ("layout/activity_saved_fields_0".equals(tag)) {
            return new SavedFieldsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saved_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARREDKADASTRINFO: {
          if ("layout/activity_starred_garronex_info_0".equals(tag)) {
            return new ListFieldsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_starred_garronex_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CENTEREDTOOLBARLAYOUT: {
          if ("layout/centered_toolbar_layout_0".equals(tag)) {
            return new CenteredToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for centered_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIELDNOTE: {
          if ("layout/dialog_field_note_0".equals(tag)) {
            return new DialogFieldNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_field_note is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCONFIRMOVERRIDEKML: {
          if ("layout/dialog_fragment_confirm_override_kml_0".equals(tag)) {
            return new DialogConfirmOverrideKmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_confirm_override_kml is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTIMPORTFILE: {
          if ("layout/dialog_fragment_import_file_0".equals(tag)) {
            return new TakeFileDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_import_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAMEFIELD: {
          if ("layout/dialog_rename_field_0".equals(tag)) {
            return new RenameFieldDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename_field is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHLAYOUT: {
          if ("layout/dialog_search_layout_0".equals(tag)) {
            return new SearchDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCOLORFIELD: {
          if ("layout/dialog_select_color_field_0".equals(tag)) {
            return new SelectColorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_color_field is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETNAMEFIELD: {
          if ("layout/dialog_set_name_field_0".equals(tag)) {
            return new SetNameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_name_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTERNALGPSLAYOUT: {
          if ("layout/external_gps_layout_0".equals(tag)) {
            return new BluetoothStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for external_gps_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNALGPSLAYOUT: {
          if ("layout/internal_gps_layout_0".equals(tag)) {
            // internal_gps_layout builds GpsSettingsBinding and external_gps_layout builds
            // BluetoothStatusBinding, both distinct from the FieldTabsBinding built for
            // activity_gps_settings.
            return new GpsSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for internal_gps_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKUPITEM: {
          if ("layout/item_backup_item_0".equals(tag)) {
            return new BackupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_backup_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGEOZONE: {
          if ("layout/item_geozone_0".equals(tag)) {
            return new GeozoneItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_geozone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKADASTRINFOHISTORY: {
          if ("layout/item_garronex_info_history_0".equals(tag)) {
            return new GarronexHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_garronex_info_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTIMPORTKML: {
          if ("layout/item_list_import_kml_0".equals(tag)) {
            return new ImportKmlLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_import_kml is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDFIELDITEM: {
          if ("layout/item_saved_field_item_0".equals(tag)) {
            return new ItemSavedFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_field_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new SearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_KADASTRINFOLAYOUT: {
          if ("layout/garronex_info_layout_0".equals(tag)) {
            // garronex_info_layout, filed under KADASTRINFOLAYOUT, builds ParcelItemBinding.
            return new ParcelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for garronex_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFSETDIALOGLAYOUT: {
          if ("layout/offset_dialog_layout_0".equals(tag)) {
            return new OffsetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offset_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENTLAYOUT: {
          if ("layout/profile_fragment_layout_0".equals(tag)) {
            return new UserStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null signals that this
    // mapper does not handle the layout.
    return null;
  }

  /**
   * Never builds a binding. A null or empty array returns null before any lookup, which also keeps
   * views[0] in range. For a mapped layout id only the first view's tag is checked, and a null tag
   * throws. Every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; a 0 result skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for every tag, so resolving a tag string back to a layout id never succeeds through
   * this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every id; this mapper supplies no names for binding ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds a fresh two-element list on each call: the androidx base adapters mapper first, then
   * LayoutBinderMapper. These are the mappers this class declares as its dependencies.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new LayoutBinderMapper());
    return result;
  }
}
