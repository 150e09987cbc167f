package com.renrotix.v4.mcore.data.common.enums

/*
	Lenguaje
	Español:1, Ingles:2
*/
enum class MLanguageEnum(val id:Long){
    /**
     * Ids are Long values that match the header, with Spanish as 1 and English as 2.
     */
    SPANISH(1L),
    ENGLISH(2L)
}
