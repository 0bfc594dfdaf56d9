package app.core.modules.login.ui.emaillogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.core.modules.login.LoginProvider
import com.velvizo.android.login.domain.models.LoginEvent
import kotlinx.coroutines.launch
import unnamed.EmailMethod
import unnamed.LoginCancelled
import unnamed.LoginError
import unnamed.LoginFailed
import unnamed.LoginSucceeded

/**
 * The older e-mail login screen's state: [loginState] is true while a login runs, [loginErrors] the
 * last login's failure, [loginSuccess] the user id of a login that succeeded, and [loginEvents] the
 * app's login events (LoginEvent.Login once the session is signed in).
 */
class LoginViewModel(private val loginProvider: LoginProvider) : ViewModel() {

    val loginState = MutableLiveData(false)

    val loginErrors = MutableLiveData<LoginError>()

    val loginSuccess = MutableLiveData<String?>()

    val loginEvents: LiveData<LoginEvent> = loginProvider.getLoginState().asLiveData()

    fun login(email: String, password: String) {
        loginState.value = true
        viewModelScope.launch {
            try {
                when (val result = loginProvider.performLogin(EmailMethod(email, password))) {
                    is LoginSucceeded -> loginSuccess.value = result.userId
                    is LoginFailed -> loginErrors.value = LoginError.INVALID_EMAIL
                    is LoginCancelled -> Unit
                }
            } catch (e: Throwable) {
                loginErrors.value = LoginError.GENERIC_ERROR
            } finally {
                loginState.value = false
            }
        }
    }

    /** Makes the view model with the screen's injected login provider. */
    class Factory(private val loginProvider: LoginProvider) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginViewModel(loginProvider) as T
    }
}
