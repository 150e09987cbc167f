/*
 * Routes a notification's extras by action code: a functionality screen or a news detail screen
 * through MAppNavigationEngine, or an external link opened in a viewer.
 */
package com.renrotix.v4.mcore.core.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.renrotix.v4.mcore.core.enums.MNotificationEnum
import com.renrotix.v4.mcore.core.enums.MNotificationKeyExtrasEnum
import com.renrotix.v4.mcore.core.navigation.MAppNavigationEngine

fun Bundle.mExtrasNotification(navigation: MAppNavigationEngine, context: Context){
    // A non-numeric extra makes toInt throw; the catch swallows it, so no navigation happens.
    try {
        // Missing extras default to action 0 and ids of -1; a -1 id is still passed on if its
        // action matches.
        val action = getString(MNotificationKeyExtrasEnum.ARG_ACTION.key)?.toInt() ?: 0
        val functionalityId = getString(MNotificationKeyExtrasEnum.ARG_FUNCTIONALITY_ID.key)?.toInt() ?: -1
        val newId = getString(MNotificationKeyExtrasEnum.ARG_NEW_ID.key)?.toInt() ?: -1
        val url = getString(MNotificationKeyExtrasEnum.ARG_URL.key) ?: ""

        if (action == MNotificationEnum.FUNCTIONALITY.action){
           navigation.goToActivity(
                context,
                bundleOf(
                    "functionality_id_arg" to functionalityId.toLong(),
                    "functionality_name_arg" to ""
                ),
                functionalityId,
                isStart = false
            )
        } else if (action == MNotificationEnum.NEW.action){
           navigation.goToActivity(
               context,
               bundleOf(
                   "new_id_arg" to newId
               ), "renrotix.news.detail",
               isPackage = false)
        } else if (action == MNotificationEnum.LINK.action){
            // An empty or missing URL opens nothing; otherwise ACTION_VIEW lets the system pick
            // the app for the URI.
            if (url.isNotEmpty()){
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            }
        }
    }catch (e: Exception){
        e.printStackTrace()
    }
}
