/*
 * Two relative API paths, without scheme or host, kept as enum constants.
 */
package com.renrotix.v4.mcore.data.common.enums

enum class MUrlEnum(val path:String){
    URL_JSON("services/public/api/get_jsons"),
    URL_INIT("services/public/api/get_funcini")
}
