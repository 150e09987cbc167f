/*
 * Backs the notification screen with MNotificationRepository. It loads the read/hidden record and
 * the list, saves a new record and fetches the unread count, publishing each through LiveData. The
 * record travels as JSON text: updateNotificationStatus writes it from two id lists, and the
 * getList methods read the lists back, so both sides rely on the same read and hidden keys. Errors
 * go through onFailure, which clears the session on a token error.
 */
package com.renrotix.mmodules.notifications.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.mmodules.notifications.data.MNotification
import com.renrotix.mmodules.notifications.data.MNotificationRepository
import com.renrotix.mmodules.notifications.data.MNotificationStatus
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch
import main.java.com.renrotix.v4.mcore.domain.MLanguage
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Notificaciones: lista, registro de leídas/ocultas y contador de no leídas. Ambos parámetros tienen
 * valor por defecto, así que `by viewModels()` también la crea.
 */
class MNotificationViewModel(
    private val repository: MNotificationRepository = MNotificationRepository(),
    private val localRepository: MLocalRepository = MLocalRepository()
) : MViewModel() {

    /**
     * Unread count, exposed only through getCountNotificationStatus.
     */
    private val _countNotification = MutableLiveData<Int?>()

    private val _retrieveNotification = MutableLiveData<List<MNotification>>()
    val retrieveNotification: LiveData<List<MNotification>> get() = _retrieveNotification

    private val _retrieveNotificationStatus = MutableLiveData<MNotificationStatus>()
    val retrieveNotificationStatus: LiveData<MNotificationStatus> get() = _retrieveNotificationStatus

    /**
     * Public view of the logout flag that onFailure sets.
     */
    val logout: LiveData<Boolean> get() = _mLogout

    val language: MLanguage? get() = localRepository.language()

    fun getCountNotificationStatus(): LiveData<Int?> = _countNotification

    fun getCountNotification() {
        viewModelScope.launch {
            when (val result = repository.getCountNotification()) {
                is MDataResult.Success -> _countNotification.value = result.data
                is MDataResult.Failure -> onFailure(result.e)
            }
        }
    }

    /**
     * The status is emitted before the list: the list is filtered with the last status received.
     */
    fun getDataNotification() {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // A failed status fetch does not stop the list fetch: the error is reported and the
            // list still loads.
            when (val status = repository.getNotificationStatus()) {
                is MDataResult.Success -> _retrieveNotificationStatus.value = status.data
                is MDataResult.Failure -> onFailure(status.e)
            }
            when (val result = repository.getNotifications()) {
                is MDataListResult.Success -> _retrieveNotification.value = result.data
                is MDataListResult.Failure -> onFailure(result.e)
            }
            _mIsViewLoading.value = false
        }
    }

    fun updateNotificationStatus(idReg: Int, readIds: List<Int>, hiddenIds: List<Int>) {
        // Example: readIds [3, 5] and hiddenIds [7] give {"read":[3,5],"hidden":[7]}; both lists
        // are sent whole, not as changes.
        val status = JSONObject().put(READ, JSONArray(readIds)).put(HIDDEN, JSONArray(hiddenIds)).toString()
        viewModelScope.launch {
            // On success, the record the server returns replaces the one observers hold.
            when (val result = repository.updateNotificationStatus(idReg, status)) {
                is MDataResult.Success -> _retrieveNotificationStatus.value = result.data
                is MDataResult.Failure -> onFailure(result.e)
            }
        }
    }

    fun getListNotificationStatus(notificationStatus: String): MutableList<Int> = ids(notificationStatus, READ)

    fun getListNotificationHidden(notificationStatus: String): MutableList<Int> = ids(notificationStatus, HIDDEN)

    /**
     * Reads one id list from the record text. A missing key gives an empty list, and so does text
     * that does not parse or an entry that is not a number, since the JSONException is caught.
     * Example: {"read":[3,5]} with key read gives [3, 5], and with key hidden gives [].
     */
    private fun ids(notificationStatus: String, key: String): MutableList<Int> = try {
        val array = JSONObject(notificationStatus).optJSONArray(key) ?: JSONArray()
        MutableList(array.length()) { array.getInt(it) }
    } catch (e: JSONException) {
        mutableListOf()
    }

    /**
     * A token error clears the session and raises logout; any other error posts its message.
     */
    private fun onFailure(e: Exception) {
        if (e is MTokenRemoteException) {
            localRepository.clearSession()
            _mLogout.value = true
        } else {
            _mOnMessageError.value = e.message
        }
    }

    /**
     * Keys shared by the writer and the readers of the record JSON.
     */
    companion object {
        private const val READ = "read"
        private const val HIDDEN = "hidden"
    }
}
