/*
 * Inserts native ad views into the saved-fields list as each one arrives through invoke. Every
 * view is first appended to the activity's nativeAdViews and then placed into the adapter's
 * listLive. While adNumber is 1 the ad goes near the top; otherwise it goes at nextAdPosition,
 * which then moves four slots on. adNumber and nextAdPosition are IntRef boxes shared with the
 * caller, so their values carry across calls, and this class reads adNumber but never changes it.
 */
package app.fields.dialogs;

import android.view.View;

import farm.soft.fieldsbase.screens.savedfields.SavedFieldsActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AdInsertAction extends Lambda implements Function1 {
    public final SavedFieldsActivity activity;
    public final Ref.IntRef adNumber;
    public final int rowCount;
    /**
     * Index for the next ad after the first. An ad is placed only while this is at most the list
     * size, since add at index size appends and larger indexes are skipped.
     */
    public final Ref.IntRef nextAdPosition;

    public AdInsertAction(final SavedFieldsActivity activity, Ref.IntRef adNumber, int rowCount, Ref.IntRef nextAdPosition) {
        super(1);
        this.activity = activity;
        this.adNumber = adNumber;
        this.rowCount = rowCount;
        this.nextAdPosition = nextAdPosition;
    }

    public final void addNative(final View it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        activity.nativeAdViews.add(it);
        // The first ad goes near the top of the list, later ones every fourth position
        if (adNumber.element == 1) {
            // The first insert always uses the first stored view, not the argument. It goes at
            // index 3 when rowCount exceeds 3, otherwise at index 1.
            if (rowCount > 3) {
                List<Object> listLive = SavedFieldsActivity.getAdapter(activity).listLive;
                Object firstAd = activity.nativeAdViews.get(0);
                Intrinsics.checkExpressionValueIsNotNull(firstAd, "listAdsView[0]");
                listLive.add(3, firstAd);
            } else {
                List<Object> listLive = SavedFieldsActivity.getAdapter(activity).listLive;
                Object firstAd = activity.nativeAdViews.get(0);
                Intrinsics.checkExpressionValueIsNotNull(firstAd, "listAdsView[0]");
                listLive.add(1, firstAd);
            }
        } else if (this.nextAdPosition.element <= SavedFieldsActivity.getAdapter(activity).listLive.size()) {
            SavedFieldsActivity.getAdapter(activity).listLive.add(this.nextAdPosition.element, it);
            this.nextAdPosition.element += 4;
        }
        // The adapter is refreshed on every call, even when no ad was placed in the list.
        SavedFieldsActivity.getAdapter(activity).notifyDataSetChanged();
    }

    /**
     * Kotlin Function1 entry point. The argument must be a View or null, or the cast throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object view) {
        this.addNative((View) view);
        return Unit.INSTANCE;
    }
}
