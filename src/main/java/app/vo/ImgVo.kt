/*
 * Mutable pair of an image id and its path, both non-null and empty by default.
 */
package app.vo

data class ImgVo(
    var imageId:String="",
    var path:String="",
)
