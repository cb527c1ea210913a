/*
 * Hands out the fields database from DataModule on each get and throws a NullPointerException with
 * the given message if the module returns null.
 */
package app.di;

import dagger.internal.Factory;

import farm.soft.softfarmsupport.helpers.database.FieldsDataBase;

import dagger.internal.Preconditions;

public final class FieldsDataBaseFactory implements Factory {
    public final app.di.DataModule module;

    public FieldsDataBaseFactory(app.di.DataModule module) {
        this.module = module;
    }

    /**
     * No provider is involved because this database has no dependencies.
     */
    @Override
    public FieldsDataBase get() {
        FieldsDataBase base = module.provideFieldsDatabase();
        Preconditions.checkNotNull(base, "Cannot return null from a non-@Nullable @Provides method");
        return base;
    }
}
