package app.login.presenter

/** A login attempt's result step as the login callbacks hold it: its attempt, and that attempt's presenter. */
class LoginResultHandler(@JvmField val owner: Attempt) {
    class Attempt(@JvmField val state: State)

    class State(@JvmField val presenter: LoginPresenter)
}
