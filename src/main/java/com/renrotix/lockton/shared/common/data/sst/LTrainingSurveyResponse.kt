package com.renrotix.lockton.shared.common.data.sst

import java.io.Serializable

/**
 * Respuestas correctas, incorrectas y preguntas de una encuesta.
 */
data class LTrainingSurveyResponse(
    val correct: String,
    val inCorrect: String,
    val question: String
) : Serializable {
    /**
     * Gives all-empty fields, the same result as a DTO whose fields are all null.
     */
    constructor() : this("", "", "")
}
