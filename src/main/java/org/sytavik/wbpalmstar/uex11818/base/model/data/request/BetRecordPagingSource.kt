/*
 * Loads bet records for Android Paging from the repository, requesting one numbered page of 30
 * rows at a time and starting from page 1. Each successful response body is also emitted on the
 * shared flow so another collector can read the whole output. When a load fails, null is emitted
 * on that flow instead.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.request

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import org.sytavik.wbpalmstar.uex11818.base.model.repository.BetRepository
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet_record.BetRecordRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.bet_record.BetRecordOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.bet_record.BetRecordOutputData
import kotlinx.coroutines.flow.MutableSharedFlow

class BetRecordPagingSource(
    private val betRepository: BetRepository,
    private val betRecordOutputFlow: MutableSharedFlow<BetRecordOutput?>
) : PagingSource<Int, BetRecordOutputData>() {
    companion object {
        const val DEFAULT_PAGE_INDEX = 1
        const val PAGE_SIZE = 30
    }

    /**
     * Rebuilds the page number near the anchor from its neighbours' keys. For example, a nextKey
     * of 4 gives 3, and a page with only a prevKey of 2 also gives 3. With no anchor the result is
     * null.
     */
    override fun getRefreshKey(state: PagingState<Int, BetRecordOutputData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPageData ->
                ((anchorPageData.nextKey?.minus(1) ?: anchorPageData.prevKey?.plus(1)))
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>) = try {
        val pageNumber = params.key ?: DEFAULT_PAGE_INDEX
        val response = betRepository.getBetRecordList(BetRecordRequest(pageNumber, PAGE_SIZE))
        // A null body here, or null rows below, throws. The catch then emits null and returns
        // LoadResult.Error.
        val output = response.body()!!

        betRecordOutputFlow.emit(output)

        LoadResult.Page(
            data = output.rows!!,
            prevKey = if (pageNumber == DEFAULT_PAGE_INDEX) null else pageNumber - 1,
            nextKey = if (output.rows?.size == PAGE_SIZE) pageNumber + 1 else null
        )
    } catch (ex: Exception) {
        // Publish null in place of an output when loading fails
        betRecordOutputFlow.emit(null)
        LoadResult.Error(ex)
    }
}
