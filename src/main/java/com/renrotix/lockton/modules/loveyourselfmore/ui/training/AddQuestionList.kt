/*
 * Builds a list answer view for one survey question and adds it to the training detail fragment's
 * question container whenever invoked with a Context.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training

import android.content.Context
import com.renrotix.lockton.shared.common.component.answer.LListAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion

internal class AddQuestionList(private val entity: LSurveyQuestion,
                            private val fragment: LLoveYourselfMoreTrainingDetailFragment) : Function1<Context, Unit> {

    override fun invoke(context: Context) {
        // Add Question List
        val list = LListAnswer(context)
        list.setup(entity, false)
        // The fragment's survey layout must already exist when invoke runs, because it is read at
        // call time.
        fragment.layoutSurvey.lyContainerQuestion.addView(list)
    }
}
