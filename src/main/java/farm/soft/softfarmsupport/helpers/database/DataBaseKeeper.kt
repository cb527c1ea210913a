package farm.soft.softfarmsupport.helpers.database

import androidx.room.Room
import farm.soft.fieldsbase.FieldsApp

/** Opens the app's two databases once. The map reads them on the UI thread, so that is allowed. */
object DataBaseKeeper {
    val fieldsDatabase: FieldsDataBase by lazy {
        Room.databaseBuilder(FieldsApp.instance, FieldsDataBase::class.java, "fields.db").allowMainThreadQueries().build()
    }
    val userDatabase: UserDatabase by lazy {
        Room.databaseBuilder(FieldsApp.instance, UserDatabase::class.java, "user.db").allowMainThreadQueries().build()
    }
}
