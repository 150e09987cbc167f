/*
 * Picks which runtime permission sets to request for the device API level, joining
 * PermissionsEnums entries into one array.
 */
package com.renrotix.v4.mmedia.utils

import android.os.Build

object MPermissionUtils {

  fun getPermissionDefault(): Array<out String> {
    // From API 33 (TIRAMISU), media-image and notification permissions replace the legacy storage
    // permissions.
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
      PermissionsEnums.READ_IMAGE_CAMERA.permission +
      PermissionsEnums.NOTIFICATION.permission
    }else{
      PermissionsEnums.CAMERA_READ_WRITE.permission
    }
  }

  fun getPermissionLocationDefault(): Array<out String> {
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
      PermissionsEnums.READ_IMAGE_CAMERA.permission +
      PermissionsEnums.NOTIFICATION.permission +
      PermissionsEnums.LOCATION.permission
    }else{
      PermissionsEnums.CAMERA_READ_WRITE.permission +
      PermissionsEnums.LOCATION.permission
    }
  }

  fun getPermissionNotification(): Array<out String> {
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
      PermissionsEnums.NOTIFICATION.permission
    }else{
      // Below API 33, notifications need no runtime permission, so nothing is requested.
      emptyArray()
    }
  }

}
