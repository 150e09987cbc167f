/*
 * Inflation and resource lookups on view groups. Layouts are inflated with the group as parent,
 * and colors and drawables are read through the group's context. LinearLayout gets its own copies
 * of the color, drawable and background calls.
 */
package com.renrotix.v4.mcore.ui.extensions

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/**
 * With attachToRoot false, the new view takes this group's layout params but is not added, and the
 * new view is returned. With true, it is added and the group itself is returned.
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false) =
        LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

fun ViewGroup.mInflate(layoutRes: Int, attachToRoot: Boolean = false) =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

fun ViewGroup.mColor(colorResource: Int = 0) =
    ContextCompat.getColor(context, colorResource)

fun ViewGroup.mDrawable(drawableResource: Int = 0) =
    context?.let { ContextCompat.getDrawable(it, drawableResource) }

fun LinearLayout.mColor(colorResource: Int = 0) =
    ContextCompat.getColor(context, colorResource)

fun LinearLayout.mDrawable(drawableResource: Int = 0) =
    context?.let { ContextCompat.getDrawable(it, drawableResource) }

fun LinearLayout.mSetBackgroundDrawable(bitmapDrawable: BitmapDrawable) =
        setBackgroundDrawable(bitmapDrawable)

fun LinearLayout.mSetBackgroundDrawable(drawable: Drawable) = setBackgroundDrawable(drawable)

fun FrameLayout.mVectorDrawable(drawableResource: Int = 0) =
    if (Build.VERSION.SDK_INT <= 23) AppCompatResources.getDrawable(context, drawableResource)
    else ContextCompat.getDrawable(context, drawableResource)
