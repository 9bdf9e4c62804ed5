/*
 * Holds a version number, name, content and isForce flag; versionName returns version_name
 * unchanged.
 */
package app.vo

data class VersionVo(val version:Int=0,
                     val version_name:String?=null,
                     val content:String?=null,
                     val isForce:Int=0)
{
    val versionName get() = version_name
}
