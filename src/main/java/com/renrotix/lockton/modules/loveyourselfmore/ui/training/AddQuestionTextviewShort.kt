/*
 * Builds a short-text answer view for one survey question and appends it to the training detail
 * fragment's question container when invoked with a Context.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training

import android.content.Context
import com.renrotix.lockton.shared.common.component.answer.LShortAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion

internal class AddQuestionTextviewShort(private val entity: LSurveyQuestion,
                                     private val fragment: LLoveYourselfMoreTrainingDetailFragment) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        // Add Question Short
        val short = LShortAnswer(context)
        // Unlike the other question builders, setup here receives two boolean flags, both false.
        short.setup(entity, false, false)
        fragment.layoutSurvey.lyContainerQuestion.addView(short)
    }
}
