/*
 * Names the image libraries that MAppImageLoader can route calls to.
 */
package com.renrotix.v4.mcore.core.media

enum class MImageLoaderType {
    GLIDE,
    PICASSO
}
