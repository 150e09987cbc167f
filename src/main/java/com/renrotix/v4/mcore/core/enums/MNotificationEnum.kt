/*
 * Notification actions with integer codes; DEFAULT has code 0.
 */
package com.renrotix.v4.mcore.core.enums

enum class MNotificationEnum(val action: Int) {

    FUNCTIONALITY(1),
    NEW (2),
    LINK(3),
    DEFAULT(0)
}
