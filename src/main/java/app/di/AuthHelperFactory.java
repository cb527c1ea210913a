/*
 * Builds an AuthHelper on each get call from DataModule and the UserDatabase supplied by its
 * provider, and throws if the module returns null.
 */
package app.di;

import dagger.internal.Factory;

import farm.soft.softfarmsupport.helpers.api.apihelpers.AuthHelper;
import farm.soft.softfarmsupport.helpers.database.UserDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AuthHelperFactory implements Factory  {
    public final app.di.DataModule module;
    public final Provider<UserDatabase> userDatabaseProvider;

    public AuthHelperFactory(app.di.DataModule module, Provider<UserDatabase> userDatabaseProvider) {
        this.module = module;
        this.userDatabaseProvider = userDatabaseProvider;
    }

    @Override
    public AuthHelper get() {
        // The database is fetched on each call; in DaggerAppComponent that provider is
        // double-checked, so every helper receives the same database instance.
        AuthHelper helper = module.provideAuthHelper(userDatabaseProvider.get());
        Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }
}
