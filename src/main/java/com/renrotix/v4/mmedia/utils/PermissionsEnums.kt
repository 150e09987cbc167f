/*
 * Groups Android manifest permission names into named sets that callers join with array
 * concatenation before requesting them.
 */
package com.renrotix.v4.mmedia.utils

import android.Manifest

enum class PermissionsEnums(val permission: Array<String>) {
  CAMERA_READ_WRITE(arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
  )),
  LOCATION(arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
  )),
  READ_WRITE(arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
  )),
  /**
   * Unlike READ_WRITE, this set also lists MANAGE_EXTERNAL_STORAGE, and the first two entries are
   * in reverse order.
   */
  READ_WRITE_STORAGE(arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
  )),
  READ_IMAGE_CAMERA(arrayOf(
    Manifest.permission.READ_MEDIA_IMAGES,
    Manifest.permission.CAMERA,
  )),
  NOTIFICATION(arrayOf(
    Manifest.permission.POST_NOTIFICATIONS
  ))
}
