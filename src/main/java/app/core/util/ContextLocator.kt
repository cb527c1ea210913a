package app.core.util

import farm.soft.fieldsbase.FieldsApp

/** Hands out the app's context holder to code that has no context of its own. */
object ContextLocator {
    private var holder: FieldsApp.FieldsAppContextHolder? = null

    fun initialize() {
        if (holder?.context !== FieldsApp.instance) holder = FieldsApp.FieldsAppContextHolder(FieldsApp.instance)
    }

    fun get(): Any {
        initialize()
        return holder!!
    }
}
