/*
 * Builds a checklist answer view for one survey question and appends it to the training detail
 * fragment's question container whenever invoked with a Context.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training

import android.content.Context
import com.renrotix.lockton.shared.common.component.answer.LCheckListAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion

internal class AddQuestionCheckList(private val entity: LSurveyQuestion,
                                 private val fragment: LLoveYourselfMoreTrainingDetailFragment) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        // Add Question Checklist
        val checkList = LCheckListAnswer(context)
        checkList.setup(entity, false)
        // layoutSurvey is read at call time, so the fragment's survey layout must exist before
        // invoke runs.
        fragment.layoutSurvey.lyContainerQuestion.addView(checkList)
    }
}
