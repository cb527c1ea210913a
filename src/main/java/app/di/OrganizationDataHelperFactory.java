/*
 * Builds an OrganizationDataHelper from DataModule, pulling the auth helper and user database from
 * their providers on every get and throwing on a null result.
 */
package app.di;

import dagger.internal.Factory;

import farm.soft.softfarmsupport.helpers.api.apihelpers.AuthHelper;
import farm.soft.softfarmsupport.helpers.api.apihelpers.OrganizationDataHelper;
import farm.soft.softfarmsupport.helpers.database.UserDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OrganizationDataHelperFactory implements Factory {
    public final app.di.DataModule module;
    public final Provider<AuthHelper> authHelperProvider;
    public final Provider<UserDatabase> userDatabaseProvider;

    public OrganizationDataHelperFactory(app.di.DataModule module, Provider<AuthHelper> authHelperProvider, Provider<UserDatabase> userDatabaseProvider) {
        this.module = module;
        this.authHelperProvider = authHelperProvider;
        this.userDatabaseProvider = userDatabaseProvider;
    }

    @Override
    public OrganizationDataHelper get() {
        // Both providers are queried before the module call. In DaggerAppComponent they are
        // double-checked, so the helper receives the same AuthHelper and UserDatabase that the
        // rest of the graph uses.
        OrganizationDataHelper helper = module.provideOrganizationDataHelper(authHelperProvider.get(), userDatabaseProvider.get());
        Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }
}
