/*
 * Backs the memo game screens by loading a chain of data from the repository: the game, then its
 * sections by game id, levels by section id, cards by level id and questions by card id, and
 * finally saving a card's answers. Each loader sets the loading flag, runs the repository call in
 * viewModelScope and puts a success result on its own single-live event. A token failure posts the
 * message, clears the local session and raises logout; other failures post only the message. The
 * card list stored by getPlayFulGameCard is what getAllCard doubles and shuffles into the board,
 * so cards must be loaded first. The two selected-card fields hold the player's current picks
 * between taps.
 */
package com.renrotix.lockton.modules.memolockton.viewmodel

import androidx.lifecycle.viewModelScope
import com.renrotix.lockton.shared.common.data.memo.LMemoAnswer
import com.renrotix.lockton.shared.common.data.memo.LMemoRepositoryInterface
import com.renrotix.lockton.shared.common.data.memo.LMemoResponseQuestion
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGame
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameAnswer
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameCard
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameCardData
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameLevelData
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameQuestion
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameSaveAnswer
import com.renrotix.lockton.shared.common.data.memo.LPlayFulGameSectionData
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent
import com.renrotix.v4.mcore.data.viewmodel.MViewModel
import kotlinx.coroutines.launch

class LMemoViewModel(
    private val repository: LMemoRepositoryInterface,
    private val localRepository: MLocalRepository
) : MViewModel() {

    /**
     * First card turned in the current move; null means none is picked. It changes only through
     * its setter, and no matching is done in this class.
     */
    private var firstSelectedCard: LPlayFulGameCard? = null
    private var secondSelectedCard: LPlayFulGameCard? = null

    val retrievePLayFulGame = MSingleLiveEvent<LPlayFulGame>()
    val retrievePLayFulGameSectionData = MSingleLiveEvent<LPlayFulGameSectionData>()
    val retrievePLayFulGameLevelData = MSingleLiveEvent<LPlayFulGameLevelData>()
    val retrievePLayFulGameCardData = MSingleLiveEvent<LPlayFulGameCardData>()
    val errorRetrieveQuestion = MSingleLiveEvent<String>()
    /**
     * Carries only true; the loaded questions themselves are read from mListQuestion.
     */
    val retrievePLayFulGameQuestions = MSingleLiveEvent<Boolean>()
    val retrieveSaveQuestions =
        MSingleLiveEvent<Pair<LPlayFulGameSaveAnswer, Pair<LPlayFulGameAnswer, Int>>>()

    var isReloadView = true
    var mListCard = listOf<LPlayFulGameCard>()
    var mListQuestion = listOf<LPlayFulGameQuestion>()
    var mListAnswer = listOf<LMemoAnswer>()
    var mResponse = LPlayFulGameSaveAnswer()
    /**
     * Last board built by getAllCard; it is replaced on every call.
     */
    private var mCardAll = listOf<LPlayFulGameCard>()


    fun getPlayFulGame(
    ) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            repository.getPlayFulGame().let {
                when (it) {
                    is MDataResult.Success -> {
                        retrievePLayFulGame.value = it.data
                    }
                    is MDataResult.Failure -> {
                        // On a token failure the session is cleared before logout is signalled, so
                        // the screen that reacts to logout finds no stored session.
                        if (it.e is MTokenRemoteException) {
                            _mOnMessageError.value = it.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        } else {
                            _mOnMessageError.value = it.e.message
                        }
                    }
                }
            }
            // Runs after either branch, so the loading indicator is turned off on success and on
            // failure alike.
            _mIsViewLoading.value = false
        }
    }

    fun getPlayFulGameSection(
        playFulGameId: Long
    ) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            repository.getPlayFulGameSection(playFulGameId).let {
                when (it) {
                    is MDataResult.Success -> {
                        retrievePLayFulGameSectionData.value = it.data
                    }
                    is MDataResult.Failure -> {
                        if (it.e is MTokenRemoteException) {
                            _mOnMessageError.value = it.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        } else {
                            _mOnMessageError.value = it.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun getPlayFulGameLevel(
        sectionId: Long
    ) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            repository.getPlayFulGameLevel(sectionId).let {
                when (it) {
                    is MDataResult.Success -> {
                        retrievePLayFulGameLevelData.value = it.data
                    }
                    is MDataResult.Failure -> {
                        if (it.e is MTokenRemoteException) {
                            _mOnMessageError.value = it.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        } else {
                            _mOnMessageError.value = it.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun getPlayFulGameCard(
        gameLevelId: Long
    ) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            repository.getPlayFulGameCard(gameLevelId).let {
                when (it) {
                    is MDataResult.Success -> {
                        // Stored before the event fires so an observer that calls getAllCard on
                        // that event builds the board from the new cards.
                        mListCard = it.data.cards
                        retrievePLayFulGameCardData.value = it.data
                    }
                    is MDataResult.Failure -> {
                        if (it.e is MTokenRemoteException) {
                            _mOnMessageError.value = it.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        } else {
                            _mOnMessageError.value = it.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    fun getPlayFulGameQuestions(
        cardId: Long
    ) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            repository.getPlayFulGameQuestions(cardId).let {
                when (it) {
                    is MDataListResult.Success -> {
                        // Saved to the field first; the event that follows only signals that the
                        // list is ready.
                        mListQuestion = it.data
                        retrievePLayFulGameQuestions.value = true
                    }
                    is MDataListResult.Failure -> {
                        if (it.e is MTokenRemoteException) {
                            _mOnMessageError.value = it.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        } else {
                            // Non-token failures in this loader go to errorRetrieveQuestion rather
                            // than the shared error message, so question errors can be shown apart
                            // from the rest.
                            errorRetrieveQuestion.value = it.e.message
                        }
                    }
                }
            }
            _mIsViewLoading.value = false
        }
    }

    /**
     * Plain accessors for the two picks; callers reset them to null by passing null to the
     * setters.
     */
    fun getFirstSelectedCard(): LPlayFulGameCard? = firstSelectedCard
    fun setFirstSelectedCard(firstSelectedCard: LPlayFulGameCard?) {
        this.firstSelectedCard = firstSelectedCard
    }

    fun getSecondSelectedCard(): LPlayFulGameCard? = secondSelectedCard
    fun setSecondSelectedCard(secondSelectedCard: LPlayFulGameCard?) {
        this.secondSelectedCard = secondSelectedCard
    }

    /**
     * Builds a new shuffled board from mListCard each time it is called.
     */
    fun getAllCard(): List<LPlayFulGameCard> {
        // Every card appears twice so the board holds matching pairs; the twin is a copy, so
        // flipping one half leaves the other face down
        mCardAll = (mListCard + mListCard.map { it.copy() }).shuffled()
        return mCardAll
    }

    fun saveAnswerQuestion(
        response: LMemoResponseQuestion,
        gameAnswer: LPlayFulGameAnswer,
        position: Int
    ) {
        _mIsViewLoading.value = true
        viewModelScope.launch {
            // Only the card id and the answers are sent; gameAnswer and position never reach the
            // repository and are just passed back in the result event.
            val cardId = response.card.cardId
            val answers = response.answers
            repository.sendMemoSaveAnswer(cardId, answers).let {
                when (it) {
                    is MDataResult.Success -> {
                        // Keeps the latest save reply; until the first successful save it holds
                        // the default LPlayFulGameSaveAnswer().
                        mResponse = it.data
                        retrieveSaveQuestions.value = Pair(mResponse, Pair(gameAnswer, position))
                    }
                    is MDataResult.Failure -> {
                        if (it.e is MTokenRemoteException) {
                            _mOnMessageError.value = it.e.message
                            localRepository.clearSession()
                            _mLogout.value = true
                        } else {
                            _mOnMessageError.value = it.e.message
                        }
                    }
                }
            }
            // Cleared here after the save branches finish, whichever result came back, just as in
            // the loaders above.
            _mIsViewLoading.value = false
        }
    }

}
