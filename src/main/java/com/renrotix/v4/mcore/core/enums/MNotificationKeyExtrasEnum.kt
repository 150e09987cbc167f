/*
 * Keys for notification extras, each wrapping its string key.
 */
package com.renrotix.v4.mcore.core.enums

enum class MNotificationKeyExtrasEnum(val key: String) {

    ARG_ACTION(key = "action"),
    ARG_FUNCTIONALITY_ID( key = "idfunctionality"),
    ARG_NEW_ID(key = "idnews"),
    ARG_URL(key = "url")

}
