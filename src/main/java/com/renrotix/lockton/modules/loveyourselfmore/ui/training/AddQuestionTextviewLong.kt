/*
 * Builds a long-text answer view for one survey question and appends it to the training detail
 * fragment's question container whenever invoked with a Context.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training

import android.content.Context
import com.renrotix.lockton.shared.common.component.answer.LLargeAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion

internal class AddQuestionTextviewLong(private val entity: LSurveyQuestion,
                                    private val fragment: LLoveYourselfMoreTrainingDetailFragment) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        // Add Question Long
        val long = LLargeAnswer(context)
        long.setup(entity, false)
        // Each call appends another view, because nothing here clears the container first.
        fragment.layoutSurvey.lyContainerQuestion.addView(long)
    }
}
