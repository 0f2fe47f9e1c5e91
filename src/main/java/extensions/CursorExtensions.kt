package extensions

import android.database.Cursor

/** The text in the named column of the current row; null when the column is missing or null. */
fun Cursor.getString(columnName: String): String? {
    val index = getColumnIndex(columnName)
    return if (index < 0 || isNull(index)) null else getString(index)
}
