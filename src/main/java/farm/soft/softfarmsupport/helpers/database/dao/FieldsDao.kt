package farm.soft.softfarmsupport.helpers.database.dao

import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData

/** Saves a field: a new one with its points; a stored one keeps its points unless it carries new ones. */
fun saveField(dao: FieldsDao, field: TorvaVioData) {
    if (field.uId != null && field.points.isEmpty()) dao.updateFieldRow(field) else dao.replaceField(field)
}

/** Overwrites a stored field, its points included. */
fun updateField(dao: FieldsDao, field: TorvaVioData) = dao.replaceField(field)
