/*
 * Callback telling the host whether the user wants to retry the survey.
 */
package com.renrotix.lockton.modules.loveyourselfmore.ui.training.dialog

interface LResponseSurveyListener {

    fun solveAgain(response: Boolean)

}
