/*
 * Declares a generic interface with no members, typed by its item.
 */
package app.fields.dialogs;

public interface ItemSource<TItem> {

}
