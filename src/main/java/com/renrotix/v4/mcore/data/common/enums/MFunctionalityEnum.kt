package com.renrotix.v4.mcore.data.common.enums

/*
Tipo de funcionalidad
2:Enlace web; 3:Abrir APP
*/
enum class MFunctionalityEnum(val type:Int){
    /**
     * Codes follow the header list, and no constant uses 1.
     */
    LINK(2),
    OPEN_APP(3)
}
