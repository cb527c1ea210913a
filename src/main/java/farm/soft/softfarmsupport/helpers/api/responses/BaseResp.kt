package farm.soft.softfarmsupport.helpers.api.responses

/** Every server answer: status "true" on success, else the errors. */
class BaseResp<T> {
    var status: String? = null
    var errors: List<Error>? = null
    var data: T? = null
}

class Error {
    var code: String? = null
    var message: String? = null
}

/** A login's answer: the token for the user's later calls. */
class AuthData {
    var token: String? = null
    var email: String? = null
}

/** The logged-in user's organisation with its geozones (each with its fields). */
class OrganizationInfo {
    var id: Long? = null
    var name: String? = null
    var email: String? = null
    var userName: String? = null
    var role: String? = null
    var branch: String? = null
    var geozones: MutableList<GeozoneInfo> = ArrayList()
}

/** A named zone of the organisation and its fields. */
class GeozoneInfo(var name: String? = null, var fields: MutableList<GeozoneField> = ArrayList())

/** One field of a geozone: its name, area in hectares and a point to show it at. */
class GeozoneField(var name: String? = null, var area: Double = 0.0, var lat: Double = 0.0, var lng: Double = 0.0)
