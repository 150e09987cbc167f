package com.renrotix.mmodules.health.common.data.enums

/**
 * Enumeración que describe que posibles estados puede tener la ultima acción sobre un 'like'
 */
enum class StateLikeEnum(val value: Int) {
    /**
     * The value is the reverse of the ordinal, so read value, not ordinal.
     */
    LIKE(1),
    DISLIKE(0)
}
