/*
 * Pages providers from MCommonPoints for Android Paging, with integer page keys starting at 1.
 * Each load writes a page size of 100 and the page number into the raw map, calls getProviders,
 * and maps the body's data to MProvider items. Only an HTTP 200 response yields items, and other
 * responses become LoadResult.Error.
 */
package com.renrotix.mmodules.health.common.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.renrotix.v4.mcore.data.remote.exceptions.MUnKnownRemoteException
import com.renrotix.v4.mcore.domain.MProvider
import java.net.HttpURLConnection

class MProviderPagDataSource(
    private val raw: MutableMap<String, String>,
    private val service: MCommonPoints
) : PagingSource<Int, MProvider>() {

    override fun getRefreshKey(state: PagingState<Int, MProvider>): Int? {
        // A refresh reloads from the prevKey of the page nearest the anchor, so an anchor in page
        // 3 gives key 2, and a null key restarts at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MProvider> {
        return try {
            val position = params.key ?: 1

            // Writes into the map passed to the constructor, so the caller's map keeps the last
            // page's values.
            raw["sizep"] = "100"
            raw["pag"] = position.toString()

            val response = service.getProviders(raw)

            // true when there are no more pages to load
            var nextPosition = false

            val providerList = if (response.isSuccessful) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    val mDataResponse = response.body()
                    if (mDataResponse == null || !mDataResponse.isSuccessful()) {
                        // A null or failed body stops paging.
                        nextPosition = true
                        emptyList()
                    } else {
                        val list = response.body()?.data?.map { it.toProvider() }.orEmpty()
                        // An empty page, including one with null data, ends paging.
                        nextPosition = list.isEmpty()
                        list
                    }
                } else {
                    return LoadResult.Error(
                        MUnKnownRemoteException(
                            message = response.body()?.message
                        )
                    )
                }
            } else {
                return LoadResult.Error(
                    MUnKnownRemoteException(
                        message = response.errorBody()?.string()
                    )
                )
            }

            // Page 1 has no prevKey, and a non-empty page 4 gives prevKey 3 and nextKey 5.
            LoadResult.Page(
                data = providerList,
                prevKey = if (position == 1) null else position - 1,
                nextKey = if (!nextPosition) position + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
