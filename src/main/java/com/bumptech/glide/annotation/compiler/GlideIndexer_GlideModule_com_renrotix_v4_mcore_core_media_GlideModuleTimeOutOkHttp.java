/*
 * Declares an empty public class with no fields, methods or constructor code.
 */
package com.bumptech.glide.annotation.compiler;

public class GlideIndexer_GlideModule_com_renrotix_v4_mcore_core_media_GlideModuleTimeOutOkHttp {
}
