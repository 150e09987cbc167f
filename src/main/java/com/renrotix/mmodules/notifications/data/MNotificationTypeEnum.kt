/*
 * Pairs each notification type with an Int action code; DEFAULT uses 0.
 */
package com.renrotix.mmodules.notifications.data

enum class MNotificationTypeEnum(val action: Int) {
    FUNCTIONALITY(1),
    NEW(2),
    LINK(3),
    DEFAULT(0)
}
