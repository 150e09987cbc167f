package com.renrotix.v4.mmodules.authentication

import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.maffiliate.api.MAffiliateRepository
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.MLanguageRepository
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mmodules.authentication.data.MAuthenticationRepository
import com.renrotix.v4.mmodules.authentication.data.MCodeResponse
import kotlinx.coroutines.launch

class MLogInCustomViewModel(
    private val repository: MAuthenticationRepository = MAuthenticationRepository(),
    private val affiliateRepository: MAffiliateRepository? = null,
    private val languageRepository: MLanguageRepository = MLanguageRepository()
) : MViewModel() {

    /**
     * The preferences are resolved on first use, not when the view model is built.
     */
    internal val preferences: MPreferences by lazy {
        MDataInjector.getInstance().providePreferences()
    }

    val operationCompleted = MSingleLiveEvent<Boolean>()
    val loginValidation = MSingleLiveEvent<Boolean>()
    val onError = MSingleLiveEvent<String>()
    val updatePasswordComplete = MSingleLiveEvent<String>()
    val loginInvitedCompleted = MSingleLiveEvent<Boolean>()
    val generateCodeCompleted = MSingleLiveEvent<String>()
    val dataGenerateCodeCompleted = MSingleLiveEvent<MCodeResponse>()
    val blockUserComplete = MSingleLiveEvent<String>()


    fun isHealthPlanSaved(): Boolean = preferences.isHealthPlanSaved()

    /**
     * Función para obtener los datos del afiliado que se haya logueado actualmente.
     * @return [MAffiliate] Afiliado que está en sesión.
     */
    fun getDataSession(): MAffiliate? {
        return preferences.session()
    }

    /**
     * Función para obtener el token de acceso de la App al loguear.
     * @param dni, password, tokenFCM
     */
    fun login(dni: String, password: String, tokenFCM: String) {
        // Loading is switched on before the coroutine starts so the screen reacts at once. It is
        // switched off after the result is handled, whatever the outcome.
        _mIsViewLoading.value = true

        // viewModelScope runs on the main dispatcher, so setting the LiveData values directly is
        // allowed. The job is cancelled when the view model is cleared, and then no event is sent.
        viewModelScope.launch {

            when (val result = repository.getAccessToken(dni, password, tokenFCM)) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(result.data.toString())
                    operationCompleted.value = true
                }
                is MDataResult.Failure -> {
                    MGlobalLog.getInstance().d(result.e.toString())
                    // If the exception message is null, the event carries the text "null".
                    onError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false


        }


    }

    /**
     * Función para validar el acceso del afiliado.
     * Si ya hay un token guardado se completa la operación; si no, se pide la validación.
     * @param dni, password, tokenFCM
     */
    fun loginValidation(dni: String, password: String, tokenFCM: String) {
        _mIsViewLoading.value = true

        viewModelScope.launch {

            when (val result = repository.getAccessValidateToken(dni, password, tokenFCM)) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(result.data.toString())
                    // The call can succeed and still not finish the login. When no token is saved,
                    // the screen is asked to run code validation through validationLogin instead.
                    if (preferences.isTokenSaved()){
                        operationCompleted.value = true
                    }else
                        loginValidation.value = true

                }
                is MDataResult.Failure -> {
                    MGlobalLog.getInstance().d(result.e.toString())
                    onError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false


        }


    }

    /**
     * Función para validar el inicio de sesión con el código recibido.
     * @param dni Dni del afiliado que desea iniciar sesión.
     * @param code Código de validación.
     */
    fun validationLogin(dni: String, code: String) {
        _mIsViewLoading.value = true

        viewModelScope.launch {

            when (val result = repository.getValidationLogin(dni,code)) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(result.data.toString())
                    operationCompleted.value = true
                }
                is MDataResult.Failure -> {
                    MGlobalLog.getInstance().d(result.e.toString())
                    onError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false


        }


    }

    /**
     * Función para obtener el token de acceso de la App al loguear.
     * Una vez obtenido el token, se obtienen los datos adicionales del afiliado y luego el idioma.
     * @param dni Dni del afiliado que desea iniciar sesión.
     * @param password Contraseña del afiliado.
     * @param tokenFCM Token del dispositivo para las notificaciones push. No Nulo.
     */
    fun loginInfo(dni: String, password: String, tokenFCM: String) {
        _mIsViewLoading.value = true

        viewModelScope.launch {

            // On success the loading flag stays on, because the chain goes on through
            // getDataAffiliateInfo and getLanguage, and whichever step ends the chain clears it.
            // Every other outcome must clear it here.
            when (val result = repository.getAccessToken(dni, password, tokenFCM)) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(result.data.toString())
                    getDataAffiliateInfo()
                }
                is MDataResult.Failure -> {
                    _mIsViewLoading.value = false
                    MGlobalLog.getInstance().d(result.e.toString())
                    onError.value = result.e.message.toString()
                }
                else -> {
                    _mIsViewLoading.value = false
                }
            }


        }


    }

    /**
     * Función para obtener el token de acceso de la App al loguear con correo electrónico.
     * @param email Correo electrónico del afiliado.
     * @param password Contraseña del afiliado.
     * @param tokenFCM Token del dispositivo para las notificaciones push.
     */
    fun loginByEmail(email: String, password: String, tokenFCM: String) {
        _mIsViewLoading.value = true

        viewModelScope.launch {

            // This is the same as login, but keyed by email. It completes without fetching
            // affiliate info or the language.
            when (val result = repository.getAccessTokenByEmail(
                email,
                password,
                tokenFCM
            )) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(result.data.toString())
                    operationCompleted.value = true

                }
                is MDataResult.Failure -> {
                    MGlobalLog.getInstance().d(result.e.toString())
                    onError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false
        }


    }

    /**
     * Función para obtener el token de acceso con correo electrónico.
     * Una vez obtenido el token, se obtienen los datos adicionales del afiliado y luego el idioma.
     * @param email, password, tokenFCM
     */
    fun loginInfoByEmail(email: String, password: String, tokenFCM: String) {
        _mIsViewLoading.value = true

        // This is the email form of loginInfo. The same chain and the same loading rule apply.
        viewModelScope.launch {

            when (val result = repository.getAccessTokenByEmail(
                email,
                password,
                tokenFCM
            )) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(result.data.toString())
                    getDataAffiliateInfo()
                }
                is MDataResult.Failure -> {
                    _mIsViewLoading.value = false
                    MGlobalLog.getInstance().d(result.e.toString())
                    onError.value = result.e.message.toString()
                }
                else -> {
                    _mIsViewLoading.value = false
                }
            }


        }


    }


    /**
     * Función para obtener los datos del idioma.
     */
    internal fun getLanguage() {
        viewModelScope.launch {
            // This is the last step of the info chain. Any result other than Success clears the
            // saved session, and loading is switched off in every case.
            when (val result = languageRepository.getLanguageWL()) {
                is MDataResult.Success -> {
                    operationCompleted.value = true

                }
                is MDataResult.Failure -> {
                    (preferences as MPreferences).clearSession()
                    onError.value = result.e.message.toString()
                }
                else -> {
                    (preferences as MPreferences).clearSession()
                }
            }

            _mIsViewLoading.value = false
        }

    }

    /**
     * Función para obtener los datos adicionales del afiliado.
     * @see getLanguage
     */
    private fun getDataAffiliateInfo() {

        // With no affiliate repository the chain stops here: the login counts as complete without
        // fetching affiliate info or the language, and loading is cleared at once. The elvis
        // branch runs only when the repository is null, because the launched Job is never null.
        affiliateRepository?.run {

            viewModelScope.launch  {

                // The repository is a private val, so the null check above also covers this call.
                when (val result = affiliateRepository.getInfo()) {
                    is MDataResult.Success -> {
                        MGlobalLog.getInstance().d(result.data.toString())
                        // Only after the affiliate info succeeds is the language fetched.
                        // operationCompleted fires only at the end of that call.
                        getLanguage()
                    }
                    is MDataResult.Failure -> {
                        (preferences as MPreferences).clearSession()
                        onError.value = result.e.message.toString()
                        _mIsViewLoading.value = false
                    }
                    else -> {
                        (preferences as MPreferences).clearSession()
                        _mIsViewLoading.value = false
                    }
                }


            }
        } ?: run {

            operationCompleted.value = true
            _mIsViewLoading.value = false
        }
    }

    /**
     * Función para generar un código al ingresar el Nº de identificacion del afiliado.
     * @param dni Nº de Identificación del Afiliado.
     */
    fun generateCode(dni: String) {

        _mIsViewLoading.value = true
        viewModelScope.launch {

            // Success only reports completion. The response data is not used.
            when (val result = repository.generateCode(dni)) {
                is MDataResult.Success -> {
                    operationCompleted.value = true
                }
                is MDataResult.Failure -> {
                    // The code and password flows report errors through the base view model's
                    // message event, not onError, so screens using them must observe both.
                    _mOnMessageError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false
        }

    }


    fun sendCode(code: String, dni: String) {

        _mIsViewLoading.value = true
        viewModelScope.launch {

            // The repository takes dni first, the reverse of this method's parameter order.
            when (val result = repository.validateCode(dni, code)) {
                is MDataResult.Success -> {
                    operationCompleted.value = true
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false
        }

    }

    fun updatePassword(dni: String, password: String) {

        _mIsViewLoading.value = true
        viewModelScope.launch {

            when (val result = repository.updatePassword(dni, password)) {
                is MDataResult.Success -> {
                    // The response text is passed to the screen as is, instead of a plain
                    // completion flag.
                    updatePasswordComplete.value = result.data
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false
        }

    }

    /**
     * Función para obtener el token de acceso de un usuario bloqueado.
     * Una vez obtenido el token, se obtienen los datos adicionales del afiliado y luego el idioma.
     * @param dni, password, tokenFCM
     */
    fun loginInfoBlockUser(dni: String, password: String, tokenFCM: String) {
        _mIsViewLoading.value = true

        viewModelScope.launch {

            // The same chain as loginInfo follows, but the token comes from the blocked-user
            // endpoint.
            when (val result = repository.getAccessTokenBlockUser(dni, password, tokenFCM)) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(result.data.toString())
                    getDataAffiliateInfo()
                }
                is MDataResult.Failure -> {
                    _mIsViewLoading.value = false
                    MGlobalLog.getInstance().d(result.e.toString())
                    onError.value = result.e.message.toString()
                }
                else -> {
                    _mIsViewLoading.value = false
                }
            }


        }


    }

    fun sendBlockUser(dni: String) {

        _mIsViewLoading.value = true
        viewModelScope.launch {

            when (val result = repository.sendBlockUser(dni)) {
                is MDataResult.Success -> {
                    // The response text is passed to the screen as is.
                    blockUserComplete.value = result.data
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false
        }

    }

    /**
     * Función para iniciar la aplicación con un afiliado invitado
     * @param dni, password, tokenFCM
     */
    fun loginInvited(dni: String, password: String, tokenFCM: String) {
        _mIsViewLoading.value = true

        viewModelScope.launch {

            when (val result =
                repository.getAccessTokenInvited(dni, password, tokenFCM)) {
                is MDataResult.Success -> {
                    MGlobalLog.getInstance().d(result.data.toString())
                    // Guest access uses its own completion event and skips the affiliate info and
                    // language chain.
                    loginInvitedCompleted.value = true

                }
                is MDataResult.Failure -> {
                    MGlobalLog.getInstance().d(result.e.toString())
                    onError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false
        }
    }

    fun generateCodeNew(dni: String) {

        _mIsViewLoading.value = true
        viewModelScope.launch {

            when (val result = repository.generateCodeNew(dni)) {
                is MDataResult.Success -> {
                    // The message event is set before the full response event, so observers of
                    // both see the message first.
                    generateCodeCompleted.value = result.data.message
                    dataGenerateCodeCompleted.value = result.data
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false
        }

    }

    fun validateCodeNew(dni: String, code: String) {

        _mIsViewLoading.value = true
        viewModelScope.launch {

            // Success only reports completion. The screen then calls updatePasswordNew with the
            // same dni and code.
            when (val result = repository.validateCodeNew(dni, code)) {
                is MDataResult.Success -> {
                    operationCompleted.value = true
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false
        }

    }

    fun updatePasswordNew(dni: String, password: String,code: String) {

        _mIsViewLoading.value = true
        viewModelScope.launch {

            // The code is sent again together with the new password.
            when (val result = repository.updatePasswordNew(dni, password, code)) {
                is MDataResult.Success -> {
                    updatePasswordComplete.value = result.data
                }
                is MDataResult.Failure -> {
                    _mOnMessageError.value = result.e.message.toString()
                }
            }

            _mIsViewLoading.value = false
        }

    }
}
