package farm.soft.fieldsbase

import android.app.Application
import app.di.DaggerAppComponent
import app.di.DataModule
import app.logging.EventLog
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper
import farm.soft.softfarmsupport.helpers.database.FieldsDataBase
import farm.soft.softfarmsupport.helpers.database.UserDatabase
import farm.soft.softfarmsupport.helpers.database.managers.UserManager

/** The application: hands out the databases, the app-level component and the purchase config. */
class FieldsApp : Application() {
    val config = Config()
    val baseComponent: DaggerAppComponent by lazy { DaggerAppComponent.Builder().apply { dataModule = DataModule() }.build() }
    val fieldsDataBase: FieldsDataBase get() = DataBaseKeeper.fieldsDatabase
    val userDatabase: UserDatabase get() = DataBaseKeeper.userDatabase

    override fun onCreate() {
        super.onCreate()
        instance = this
        DataBaseKeeper.open(this)
    }

    /** The product ids the billing code buys and restores. */
    class Config {
        val allPurchasableType = "soft_farm_torvavio_purchasable_type_all"
        val bannerPurchasableType = "soft_farm_torvavio_purchasable_type_banner"
        val skuId = "torvavio_subscription"
    }

    /** What the locator hands out: the app and the logged-in organisation. */
    class FieldsAppContextHolder(val context: FieldsApp) {
        val orgId: Long? get() = UserManager.getCurrentUser()?.id

        fun onLoggingStopped() = EventLog.log("LOGGING_STOPPED")
    }

    companion object {
        @JvmStatic
        lateinit var instance: FieldsApp
            private set
    }
}
