/*
 * Integer codes for a training's completion state: 0 incomplete, 1 completed.
 */
package com.renrotix.lockton.shared.common.data.sst

enum class LSstTrainingStateEnum(val state: Int) {
    INCOMPLETE(0),
    COMPLETED(1)
}
