/*
 * Builds a multiple-choice answer view for one survey question and appends it to the training
 * detail fragment's question container whenever invoked with a Context.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training

import android.content.Context
import com.renrotix.lockton.shared.common.component.answer.LMultipleAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion

internal class AddQuestionMultiple(private val entity: LSurveyQuestion,
                                private val fragment: LLoveYourselfMoreTrainingDetailFragment) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        // Add Question Multiple
        val multiple = LMultipleAnswer(context)
        multiple.setup(entity, false)
        // Calling invoke again appends a second view, because nothing here removes earlier
        // children.
        fragment.layoutSurvey.lyContainerQuestion.addView(multiple)
    }
}
