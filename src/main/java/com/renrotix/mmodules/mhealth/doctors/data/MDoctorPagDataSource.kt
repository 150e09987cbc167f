/*
 * Loads one page of doctors per request. It copies the fixed search filters and adds the page size
 * and page number. Paging calls load with the previous page's nextKey, so the list keeps growing
 * until a page comes back empty.
 */
package com.renrotix.mmodules.mhealth.doctors.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MDoctor

/**
 * Pages of doctors (1-based, 20 each); an empty page ends the list.
 */
class MDoctorPagDataSource(
    private val raw: Map<String, String>,
    private val service: MDoctorEndPoints
) : PagingSource<Int, MDoctor>() {

    /**
     * On refresh, loading restarts from the page before the anchor's page. A null key, as when the
     * anchor is on page 1 or there is no anchor, makes load start at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MDoctor>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MDoctor> {
        val position = params.key ?: 1
        // The shared filter map is copied, so one load's sizep and pag never end up in another
        // load's request.
        val query = raw.toMutableMap().apply {
            put("sizep", "20")
            put("pag", position.toString())
        }
        return try {
            when (val result = service.getDoctors(query).processDataResponse()) {
                is MDataListResult.Success -> LoadResult.Page(
                    data = result.data.map { it.toDoctor() },
                    prevKey = if (position == 1) null else position - 1,
                    nextKey = if (result.data.isEmpty()) null else position + 1
                )
                is MDataListResult.Failure -> LoadResult.Error(result.e)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
