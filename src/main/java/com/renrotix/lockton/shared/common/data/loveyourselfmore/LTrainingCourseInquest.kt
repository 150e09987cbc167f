/*
 * Holds a course survey's id, Long status flags and questions.
 */
package com.renrotix.lockton.shared.common.data.loveyourselfmore

import com.renrotix.lockton.shared.common.data.survey.LSurveyQuestion
import java.io.Serializable

data class LTrainingCourseInquest(
    val idCourseSurvey  : Long                      = -1L,
    val enabled         : Long                      = -1L,
    val completed       : Long                      = -1L,
    val questions       : List<LSurveyQuestion>     = emptyList(),

    ): Serializable {

        /**
         * Any completed value of 1 or more returns true, and the -1 default returns false.
         */
        fun isCompleted(): Boolean {
            return completed >= 1L
        }

        /**
         * Same threshold for enabled: 0 and -1 both return false.
         */
        fun isEnabled(): Boolean {
            return enabled >= 1L
        }

    }
