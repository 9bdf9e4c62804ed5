package activityresult

import android.content.Context
import android.content.Intent

/**
 * 获取其他界面返回结果
 */
abstract class ResultContract<I, O> {

    /**
     * 创建 intent 对象
     *
     * @param context 上下文对象
     * @param input   输入对象
     * @return intent 对象
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * 直接返回结果，不需要启动对应的 Activity
     *
     * @param context 上下文对象
     * @param input   输入对象
     * @return null 将使用 startActivityForResult 启动对应 Activity
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        // Returning null means the target Activity is always launched; override this to answer
        // without launching it.
        return null
    }

    /**
     * 解析结果
     *
     * @param resultCode 结果码
     * @param intent     intent对象
     * @return 从 [Intent] 获取到的对象
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * 封装一个同步结果
     *
     * @param T 指定结果类型
     */
    class SynchronousResult<T>(// 同步的结果
            val value: T)
}
