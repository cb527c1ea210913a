package app.fileimport;

/** What DeleteRegionConfirmDialog runs when the user accepts. */
public interface DeleteRegionCallback {
    void onAccept();
}
