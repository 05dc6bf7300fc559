/*
 * Loads chat messages for one group and package from the repository in integer-keyed pages,
 * turning each key into a limit and offset query. getRefreshKey picks the key to restart from
 * after invalidation.
 */
package lib.module.chat.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import entity.ChatMessage
import repository.ChatRepository

class MainPagingSource(private val dao: ChatRepository, private val groupId: String?, private val packageName: String?) :
    PagingSource<Int, ChatMessage>() {


    override fun getRefreshKey(state: PagingState<Int, ChatMessage>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // Recovers the anchor page's own key from a neighbour: prevKey 2 gives 3, otherwise
        // nextKey 4 gives 3.
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatMessage> {
        val page = params.key ?: STARTING_PAGE_INDEX
        return try {
            // Offset is page times load size, so key 2 with load size 20 skips 40 rows.
            val dataList = dao.getPagedMessages(groupId, packageName, params.loadSize, page * params.loadSize);
            LoadResult.Page(
                data = dataList,
                prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1,
                nextKey = if (dataList.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 0
    }
}
