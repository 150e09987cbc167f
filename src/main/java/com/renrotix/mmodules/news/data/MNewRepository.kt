/*
 * Fetches news lists, categories and one item's detail, and sends likes, each inside withContext
 * on Dispatchers.IO. Every call builds its body from the session parameters, adding the language
 * for the reading calls, and maps response DTOs to domain models. Any exception thrown while
 * calling or mapping is caught and returned as a Failure, so callers only branch on the result and
 * never see it thrown.
 */
package com.renrotix.mmodules.news.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.common.enums.MLanguageEnum
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.processResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Noticias del plan en sesión, en el idioma elegido por el afiliado.
 */
class MNewRepository : MRemoteRepository() {

    /**
     * Created from wlSecureRemote on first access and reused by every later call.
     */
    private val service: MNewEndPoints by lazy {
        wlSecureRemote.createService(MNewEndPoints::class.java)
    }

    /**
     * Session parameters plus the language of the saved flag (Spanish when none is saved).
     */
    private fun languageParameters() = requiredSessionParameters().apply {
        // Example: a saved flag with languageId 0, or no saved flag at all, sends the Spanish id;
        // a flag with languageId 2 sends "2".
        put("idlanguage", (preferences.languageFlag()?.languageId?.takeIf { it > 0 } ?: MLanguageEnum.SPANISH.id).toString())
    }

    suspend fun getNews(idCategory: Int = -1): MDataListResult<MNew> = withContext(Dispatchers.IO) {
        try {
            val params = languageParameters()
            params["idnewscategory"] = idCategory.toString()
            service.getNews(params).processDataResponse().map { list -> list.map { it.toMNew() } }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    suspend fun getCategories(): MDataListResult<MNewCategory> = withContext(Dispatchers.IO) {
        try {
            service.getCategories(languageParameters()).processDataResponse().map { list -> list.map { it.toMNewCategory() } }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    suspend fun getNewDetail(idNew: Int): MDataResult<MNew> = withContext(Dispatchers.IO) {
        try {
            val params = languageParameters()
            params["idnews"] = idNew.toString()
            // A successful response with no data still yields Success, holding an MNew built from
            // its defaults.
            when (val result = service.getNewDetail(params).processResponse()) {
                is MDataResult.Success -> MDataResult.Success(result.data?.toMNew() ?: MNew())
                is MDataResult.Failure -> result
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    suspend fun sendLike(idNew: Int): MDataResult<Any> = withContext(Dispatchers.IO) {
        try {
            // Unlike the reading calls, the like sends no language field.
            val params = requiredSessionParameters()
            params["idnews"] = idNew.toString()
            service.sendLike(params).processResponse()
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }
}
