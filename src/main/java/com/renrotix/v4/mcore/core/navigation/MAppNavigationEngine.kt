package com.renrotix.v4.mcore.core.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import com.renrotix.v4.mcore.core.model.MFeatureView

/**
 * Navigation engine based on the app flow. A view id ("renrotix.login") or a server functionality
 * id is looked up in [features] and the Activity named by its path is started, with the caller's
 * bundle as extras. An id with no entry throws, and callers catch it.
 */
class MAppNavigationEngine {

    companion object {
        /**
         * The "ui" entries of appConfig.json, set by RenrotixApplication once they are loaded.
         */
        var features: List<MFeatureView> = emptyList()
    }

    /**
     * @param isStart Also finishes the calling activity, as the start screens do.
     * @param isPackage Accepted from callers; the target does not depend on it.
     * @param isWithoutToken Accepted from callers; the target does not depend on it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun goToActivity(
        context: Context,
        bundle: Bundle?,
        viewId: String,
        isStart: Boolean = false,
        isPackage: Boolean = true,
        isWithoutToken: Boolean = true
    ) {
        start(context, intentOf(context, path(viewId) { it.id == viewId }), bundle, isStart)
    }

    /**
     * Opens the view of a server functionality id.
     */
    @Suppress("UNUSED_PARAMETER")
    fun goToActivity(
        context: Context,
        bundle: Bundle?,
        viewId: Int,
        isStart: Boolean = false,
        isWithoutToken: Boolean = true
    ) {
        start(context, intentOf(context, path(viewId) { it.functionality == viewId }), bundle, isStart)
    }

    /**
     * @param title View id.
     * @param isNewTask Clears the task, so the view opens alone.
     */
    fun goToActivity(context: Context, title: String, isNewTask: Boolean) {
        val intent = intentOf(context, path(title) { it.id == title })
        if (isNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        start(context, intent, null, false)
    }

    /**
     * Opens [clazz] directly; [finish] also finishes the calling activity.
     */
    fun goToActivity(activity: Context, block: Bundle?, clazz: Class<*>, finish: Boolean) {
        start(activity, Intent(activity, clazz), block, finish)
    }

    /**
     * Opens the view in a cleared task, so back leaves the app.
     */
    fun goToClearActivity(activity: Context, bundle: Bundle?, viewId: String) {
        val intent = intentOf(activity, path(viewId) { it.id == viewId })
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        start(activity, intent, bundle, false)
    }

    fun goToView(navController: NavController, actionId: Int, args: Bundle?) {
        navController.navigate(actionId, args)
    }

    fun popBackStack(navController: NavController) {
        navController.popBackStack()
    }

    private fun path(viewId: Any, predicate: (MFeatureView) -> Boolean): String =
        features.firstOrNull(predicate)?.path ?: throw Exception("View $viewId not found in appConfig")

    private fun intentOf(context: Context, path: String) = Intent().setClassName(context, path)

    private fun start(context: Context, intent: Intent, bundle: Bundle?, finish: Boolean) {
        bundle?.let { intent.putExtras(it) }
        context.startActivity(intent)
        if (finish) (context as? Activity)?.finish()
    }
}
