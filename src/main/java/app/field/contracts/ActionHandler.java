/*
 * Contract for an action that runs and can report its own failure.
 */
package app.field.contracts;

public interface ActionHandler {

    void execute();

    void showError();
}
