/*
 * Suspending data source for the playful game flow: the game list, then sections, levels, cards
 * and questions, each fetched by the id of the step above, plus saving answers.
 */
package com.renrotix.lockton.shared.common.data.memo

import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult

interface LMemoRepositoryInterface {
    suspend fun getPlayFulGame() : MDataResult<LPlayFulGame>
    suspend fun getPlayFulGameSection(playFulGameId : Long) : MDataResult<LPlayFulGameSectionData>
    suspend fun getPlayFulGameLevel(sectionId : Long) : MDataResult<LPlayFulGameLevelData>
    suspend fun getPlayFulGameCard(gameLevelId : Long) : MDataResult<LPlayFulGameCardData>
    suspend fun getPlayFulGameQuestions(cardId : Long) : MDataListResult<LPlayFulGameQuestion>
    /**
     * Sends all of a card's answers in one call and returns an LPlayFulGameSaveAnswer result.
     */
    suspend fun sendMemoSaveAnswer(
        cardId : Long,
        answers : List<LMemoAnswer>
    ) : MDataResult<LPlayFulGameSaveAnswer>
}
