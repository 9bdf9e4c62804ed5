package app.shared

/**
 * 应用配置
 */
object AppConfig {
    /** 接口地址 */
    val baseUrl: String get() = System.getProperty("tengu.baseUrl", "http://app.example/")

    /** 是否调试模式 */
    val isDebug: Boolean get() = false

    /** 包名 */
    val packageName: String get() = "com.example.app"

    /** 版本号 */
    val versionCode: Int get() = 15

    /** 版本名 */
    val versionName: String get() = "1.1.50"
}
