package farm.soft.softfarmsupport.helpers.api.responses

/** A cadastral parcel as the server describes it: area in hectares, centre in degrees. */
class ParcelInfo {
    var cadastralNumber: String? = null
    var address: String? = null
    var area: String? = null
    var purpose: String? = null
    var lat = 0.0
    var lng = 0.0
}
