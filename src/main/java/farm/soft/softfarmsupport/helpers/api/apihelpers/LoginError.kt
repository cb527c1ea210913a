package farm.soft.softfarmsupport.helpers.api.apihelpers

/** Why a login failed. */
enum class LoginError {
    NO_INTERNET,
    REGISTRATION_NEEDED,
    WRONG_CREDENTIALS,
    SERVER_ERROR,
}
