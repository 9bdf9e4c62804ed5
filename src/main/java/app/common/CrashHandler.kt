/*
 * Installs a singleton as the process-wide handler for uncaught exceptions. On a crash it writes a
 * report to the log and to a file under the app cache directory, closes activities through
 * AppManager, and passes the exception on to the handler that was there before. init must run
 * first, because it stores the application, fixes the crash directory and saves the old handler
 * before installing this one. On a crash, handleException gathers fixed version values and every
 * Build field, joins them with the stack trace, and saves the result.
 */
package app.common

import android.app.Application
import android.os.Build
import android.util.Log
import app.ui.base.AppManager
import app.util.CacheDirUtils
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * 统一捕获未捕获的异常，并写入崩溃日志文件
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    /**
     * Holds the handler that was installed before init. When it is null, uncaughtException kills
     * the process itself.
     */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    private lateinit var application: Application
    private var crashDir: String? = null
    /**
     * Entries are overwritten by key on each crash, so repeated crashes add no duplicate lines.
     * HashMap iteration order is unspecified, so the lines of a report may come in any order.
     */
    private val deviceInfo: MutableMap<String, String> = HashMap()
    /**
     * The millisecond stamp appended after this formatted time in saveCrashLog keeps apart two
     * crash files written within the same second.
     */
    private val dateFormat: DateFormat =
        SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA)
    /**
     * 收集版本信息及设备Build对象中的反射信息
     */
    private fun collectDeviceInfo() {
        deviceInfo["versionName"] = "1.1.50"
        deviceInfo["versionCode"] = 15.toString()
        // Reads the static Build fields by reflection, so field[null] needs no instance. A field
        // whose value is null throws on !!, gets logged, and is left out of the map.
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                deviceInfo[field.name] = field[null]!!.toString()
                Log.d(TAG, field.name + " : " + field[null])
            } catch (e: Exception) {
                Log.e(TAG, "an error occured when collect crash info", e)
            }
        }
    }

    /**
     * 将deviceInfo和stackTrace拼接成异常报告
     *
     * @param throwable 异常堆栈
     * @return 异常报告
     */
    private fun buildCrashReport(throwable: Throwable): String {
        val sb = StringBuilder()
        for ((key, value) in deviceInfo) {
            sb.append(key).append("=").append(value).append("\n")
        }
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        // printStackTrace writes the whole trace, including its Caused by sections, into the
        // StringWriter.
        throwable.printStackTrace(printWriter)
        var cause = throwable.cause
        if (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        // Closing flushes the PrintWriter, so the StringWriter holds the full trace before it is
        // read.
        printWriter.close()
        sb.append(writer.toString())
        return sb.toString()
    }

    /**
     * 捕获到异常，进行相关的处理
     */
    private fun handleException(throwable: Throwable?): Boolean {
        if (throwable == null) {
            return false
        }
        collectDeviceInfo()
        val crashReport = buildCrashReport(throwable)
        Log.e(TAG, crashReport)
        saveCrashLog(crashReport)
        return true
    }

    fun init(application: Application) {
        this.application = application
        // Reports go to a hidden .crash folder inside the directory that CacheDirUtils returns.
        // The trailing slash lets saveCrashLog append the file name directly.
        crashDir = CacheDirUtils.getCacheDirectory(application) + File.separator + ".crash/"
        // The previous handler is read before this one is installed, so the crash can still be
        // passed along to it afterwards.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }
    private fun saveCrashLog(crashReport: String) {
        try {
            val time = System.currentTimeMillis()
            val fileName = "crash-" + dateFormat.format(Date()) + "-" + time + ".log"
            // Any I/O failure is only logged, so uncaughtException goes on to close activities
            // whether or not the file was written.
            if (crashDir != null) {
                val dir = crashDir?.let { File(it) }
                if (dir != null && !dir.exists()) {
                    dir.mkdirs()
                }
                // Because crashDir ends in a slash, plain concatenation gives a path such as the
                // cache directory followed by .crash/crash-time-millis.log.
                val fos = FileOutputStream(crashDir + fileName)
                val b = crashReport.toByteArray(Charsets.UTF_8)
                fos.write(b)
                fos.close()
            }
        } catch (e: Exception) {
            Log.e(TAG, "an error occured while writing file...", e)
        }
    }

    /**
     * 处理未捕获的异常
     * - 未处理且存在默认处理器时，交给默认处理器
     * - 否则等待3秒后调用 AppManager 的 finishAll
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // A false result with a previous handler hands the exception over at once. A true result,
        // or false with no previous handler, takes the else path: a 3 second pause, then
        // AppManager closes all activities, then the previous handler runs, or without one the
        // process is killed and exit(1) is called.
        if (!handleException(ex) && defaultHandler != null) {
            defaultHandler!!.uncaughtException(thread, ex)
        } else {
            try {
                // An interruption is ignored, so the pause may end early.
                Thread.sleep(3000)
            } catch (e: InterruptedException) {
            }
            AppManager.instance.finishAll()
            if (defaultHandler != null) {
                defaultHandler!!.uncaughtException(thread, ex)
            } else {
                android.os.Process.killProcess(android.os.Process.myPid())
                System.exit(1)
            }
        }
    }

    companion object {
        private val TAG: String = CrashHandler::class.java.simpleName

        /**
         * SingletonHolder is initialised on first access to instance, so exactly one CrashHandler
         * is created and the private constructor allows no other.
         */
        val instance: CrashHandler  // 使用静态内部类实现单例
                get() = SingletonHolder.crashHandler
        val tag: String
            get() = TAG

        private object SingletonHolder {
            val crashHandler = CrashHandler()
        }
    }
}
