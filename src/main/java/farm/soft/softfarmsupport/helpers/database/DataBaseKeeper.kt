package farm.soft.softfarmsupport.helpers.database

import android.content.Context
import androidx.room.Room

/** The app's two databases, opened when the app starts. The map reads them on the UI thread, so that is allowed. */
object DataBaseKeeper {
    lateinit var fieldsDatabase: FieldsDataBase
        private set
    lateinit var userDatabase: UserDatabase
        private set

    fun open(context: Context) {
        fieldsDatabase = Room.databaseBuilder(context, FieldsDataBase::class.java, "fields.db").allowMainThreadQueries().build()
        userDatabase = Room.databaseBuilder(context, UserDatabase::class.java, "user.db").allowMainThreadQueries().build()
    }
}
