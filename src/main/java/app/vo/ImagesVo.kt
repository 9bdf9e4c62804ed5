/*
 * Holds a nullable mutable list of image id strings, which is null by default.
 */
package app.vo

data class ImagesVo(val imageId:MutableList<String>? =null)
