/*
 * Keeps a single-table SQLite store of names, keyed by the trimmed name, each with the time it was
 * last stored. It answers exact lookups, substring searches and full listings, newest first. Every
 * DbDao reads and writes through one SQLiteOpenHelper held in the companion, so all instances
 * share the open database. Every method that takes a name ignores null or blank input.
 */
package db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The product names the user has entered before (kept on the device), offered as suggestions
 * when typing a name again.
 */
class DbDao(context: Context) {

    /**
     * The application context is preferred so that every instance passes the same context to
     * helper and reuses the shared Helper. A different context would close the shared Helper and
     * replace it.
     */
    private val helper = helper(context.applicationContext ?: context)

    /** Whether this name is stored. */
    fun contains(name: String?): Boolean {
        if (name.isNullOrBlank()) return false
        // The name is trimmed exactly as insert trims it, so " tea " matches a stored "tea".
        helper.readableDatabase.rawQuery(
            "SELECT 1 FROM $TABLE WHERE $COL_NAME = ? LIMIT 1", arrayOf(name.trim())
        ).use { return it.moveToFirst() }
    }

    fun exists(name: String?): Boolean = contains(name)

    /** Stores the name (once; storing it again only makes it the most recent). */
    fun insert(name: String?) {
        if (name.isNullOrBlank()) return
        val values = ContentValues().apply {
            put(COL_NAME, name.trim())
            put(COL_TIME, System.currentTimeMillis())
        }
        // name is the primary key, so CONFLICT_REPLACE removes the old row and writes a new one. A
        // repeated name therefore keeps a single row with a fresh time.
        helper.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The stored names that contain [keyword], most recent first. */
    fun search(keyword: String?): List<String> {
        if (keyword.isNullOrBlank()) return emptyList()
        // The backslash is escaped first, then % and _, so LIKE matches the keyword literally. For
        // example, 50%_a becomes %50\%\_a%.
        val pattern = "%" + keyword.trim().replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"
        return query("SELECT $COL_NAME FROM $TABLE WHERE $COL_NAME LIKE ? ESCAPE '\\' ORDER BY $COL_TIME DESC", arrayOf(pattern))
    }

    /** All stored names, most recent first. */
    fun list(): List<String> = query("SELECT $COL_NAME FROM $TABLE ORDER BY $COL_TIME DESC", null)

    fun delete(name: String?) {
        if (name.isNullOrBlank()) return
        helper.writableDatabase.delete(TABLE, "$COL_NAME = ?", arrayOf(name.trim()))
    }

    private fun query(sql: String, args: Array<String>?): List<String> {
        val names = ArrayList<String>()
        // use closes the cursor even if reading throws; column 0 is the only selected column, the
        // name.
        helper.readableDatabase.rawQuery(sql, args).use { cursor ->
            while (cursor.moveToNext()) names.add(cursor.getString(0))
        }
        return names
    }

    private class Helper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE $TABLE ($COL_NAME TEXT PRIMARY KEY NOT NULL, $COL_TIME INTEGER NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    private companion object {
        /** One open database for the application, shared by every DbDao. */
        private var shared: Helper? = null
        private var sharedFor: Context? = null

        @Synchronized
        fun helper(context: Context): Helper {
            // Contexts are compared by identity. The first call, or a call with another context,
            // closes the previous helper and opens a new one. @Synchronized keeps two threads from
            // swapping it at once.
            if (sharedFor !== context) {
                shared?.close()
                shared = Helper(context)
                sharedFor = context
            }
            return shared!!
        }

        const val DB_NAME = "product_names.db"
        const val TABLE = "product_name"
        const val COL_NAME = "name"
        const val COL_TIME = "time"
    }
}
