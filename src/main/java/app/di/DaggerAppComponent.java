/*
 * Wires the four providers of the dependency graph, each wrapped in DoubleCheck so its factory
 * runs at most once and later get calls return the same instance. Providers are created in
 * dependency order: the auth helper needs the user database provider and the organization helper
 * needs both, so those fields must already be set when the later factories capture them.
 */
package app.di;

import dagger.internal.DoubleCheck;

import farm.soft.softfarmsupport.helpers.api.apihelpers.AuthHelper;
import farm.soft.softfarmsupport.helpers.api.apihelpers.OrganizationDataHelper;
import farm.soft.softfarmsupport.helpers.database.FieldsDataBase;
import farm.soft.softfarmsupport.helpers.database.UserDatabase;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

    public Provider<UserDatabase> userDatabaseProvider;
    public Provider<FieldsDataBase> fieldsDataBaseProvider;
    public Provider<AuthHelper> authHelperProvider;
    public Provider<OrganizationDataHelper> organizationDataHelperProvider;

    private DaggerAppComponent(Builder builder) {

        this.userDatabaseProvider =
                DoubleCheck.provider(new UserDatabaseFactory(builder.dataModule));
        this.fieldsDataBaseProvider =
                DoubleCheck.provider(new FieldsDataBaseFactory(builder.dataModule));
        this.authHelperProvider =
                DoubleCheck.provider(new AuthHelperFactory(builder.dataModule, userDatabaseProvider));
        this.organizationDataHelperProvider =
                DoubleCheck.provider(new OrganizationDataHelperFactory(
                        builder.dataModule, authHelperProvider, userDatabaseProvider));
    }

    public static final class Builder {
        /**
         * Must be set before build; the factories keep this module and call it on the first get of
         * each provider.
         */
        public DataModule dataModule;

        public Builder() {
        }

        public DaggerAppComponent build() {
            return new DaggerAppComponent(this);
        }
    }

}
