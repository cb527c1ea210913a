/*
 * Supplies the objects the factories hand out. Both databases come from the DataBaseKeeper
 * singleton, while the two helpers are built fresh on every call from their arguments, and
 * AuthHelper also receives the application instance.
 */
package app.di;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.softfarmsupport.helpers.api.apihelpers.AuthHelper;
import farm.soft.softfarmsupport.helpers.api.apihelpers.OrganizationDataHelper;
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper;
import farm.soft.softfarmsupport.helpers.database.FieldsDataBase;
import farm.soft.softfarmsupport.helpers.database.UserDatabase;

public final class DataModule {

    public FieldsDataBase provideFieldsDatabase() {
        return DataBaseKeeper.INSTANCE.getFieldsDatabase();
    }
    public UserDatabase provideUserDatabase() {
        return DataBaseKeeper.INSTANCE.getUserDatabase();
    }

    public AuthHelper provideAuthHelper(UserDatabase userDatabase) {
        return new AuthHelper(
                userDatabase,
                FieldsApp.Companion.getInstance()
        );
    }

    /**
     * Takes the auth helper as an argument, so the organization helper reuses the one the graph
     * built.
     */
    public OrganizationDataHelper provideOrganizationDataHelper(AuthHelper authHelper, UserDatabase userDatabase) {
        return new OrganizationDataHelper(authHelper, userDatabase);
    }

}
