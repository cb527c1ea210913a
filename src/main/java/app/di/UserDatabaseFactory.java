/*
 * Returns the user database from DataModule on each get and throws a NullPointerException if the
 * module yields null; DaggerAppComponent wraps it so that this runs at most once.
 */
package app.di;

import dagger.internal.Factory;

import farm.soft.softfarmsupport.helpers.database.UserDatabase;

import dagger.internal.Preconditions;

public final class UserDatabaseFactory implements Factory {
    public final app.di.DataModule module;

    public UserDatabaseFactory(app.di.DataModule module) {
        this.module = module;
    }

    @Override
    public UserDatabase get() {
        UserDatabase database = module.provideUserDatabase();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
    }
}
