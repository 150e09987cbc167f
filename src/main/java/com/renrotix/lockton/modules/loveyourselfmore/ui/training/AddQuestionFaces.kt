/*
 * Builds a face-rating answer view for one survey question and appends it to the training detail
 * fragment's question container when invoked with a Context.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training

import android.content.Context
import com.renrotix.lockton.shared.common.component.answer.LRatingFaceAnswer
import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion

internal class AddQuestionFaces(private val entity: LSurveyQuestion,
                              private val fragment: LLoveYourselfMoreTrainingDetailFragment) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        // Add Question Faces
        val faces = LRatingFaceAnswer(context)
        // Unlike the other question builders here, setup takes only the question.
        faces.setup(entity)
        // Each invoke appends another view, because nothing here clears the container.
        fragment.layoutSurvey.lyContainerQuestion.addView(faces)
    }
}
