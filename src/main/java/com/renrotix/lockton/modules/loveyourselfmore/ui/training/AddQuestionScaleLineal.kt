/*
 * Builds a linear-scale answer view for one survey question and appends it to the training detail
 * fragment's question container when invoked with a Context.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training

import android.content.Context
import com.renrotix.lockton.shared.common.component.answer.LLinealAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion

internal class AddQuestionScaleLineal(private val entity: LSurveyQuestion,
                                   private val fragment: LLoveYourselfMoreTrainingDetailFragment) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        // Add Question Lineal
        val lineal = LLinealAnswer(context)
        lineal.setup(entity, false)
        // The fragment's survey layout must already exist at call time, because it is read when
        // invoke runs.
        fragment.layoutSurvey.lyContainerQuestion.addView(lineal)
    }
}
