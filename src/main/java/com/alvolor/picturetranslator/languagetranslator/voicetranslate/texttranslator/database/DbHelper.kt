/*
 * Keeps translation pairs in an SQLite database with two tables of the same shape, history and
 * favourites, where each row holds a source language tag and text and a target language tag and
 * text. addHistory and addTransaltionTofavorite first read candidate rows through cursor-returning
 * queries. They compare each row with trailing whitespace trimmed, and they insert only when
 * nothing matches. The history table's trFavorite column holds the text "fav" or "null". Adding a
 * favourite sets "fav" through addTranaltionToHitoryFavorite, and removing one resets it through
 * removeFavoriteFromHistoryTable. Query methods hand back open cursors for the caller to close,
 * while write methods close the database after their statement.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

class DbHelper(context: Context, factory: SQLiteDatabase.CursorFactory?
) : SQLiteOpenHelper(context, databaseName, factory, databaseVersion) {


    companion object{
        private const val databaseName="trDatabase"
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade, which drops both tables, so
         * every stored row is lost.
         */
        private const val databaseVersion=1

        const val trFavoriteTable="trFavorite"
        const val trHistoryTable="trHistory"

        const val ID="id"
        const val trFromLanTag="trFromLanTag"
        const val trFromLanTxt="trFromLanTxt"
        /**
         * SQLite compares column names case-insensitively, so the lower-case "to" in these strings
         * does not change how they are matched.
         */
        const val trToLanTag="trtoLanTag"
        const val trToLanTxt="trtoLanTxt"
        /**
         * The same string names the favourites table and the flag column in both tables; SQLite
         * keeps table and column names apart, so this is legal.
         */
        const val trFavorite="trFavorite"
    }


    override fun onCreate(sqLiteDatabase: SQLiteDatabase) {

        // Neither table has a unique constraint, so duplicate rows are kept out only by the checks
        // in addHistory and addTransaltionTofavorite.
        val createFavorite="CREATE TABLE $trFavoriteTable ($ID INTEGER PRIMARY KEY AUTOINCREMENT,$trFromLanTag TEXT, $trFromLanTxt TEXT, $trToLanTag TEXT, $trToLanTxt TEXT, $trFavorite TEXT )"
        sqLiteDatabase.execSQL(createFavorite)

        val createHistory="CREATE TABLE $trHistoryTable ($ID INTEGER PRIMARY KEY AUTOINCREMENT,$trFromLanTag TEXT, $trFromLanTxt TEXT, $trToLanTag TEXT, $trToLanTxt TEXT, $trFavorite TEXT )"
        sqLiteDatabase.execSQL(createHistory)
    }

    /**
     * Rather than migrating, this drops both tables and rebuilds them through onCreate.
     */
    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        database.execSQL("DROP TABLE IF EXISTS $trHistoryTable")
        database.execSQL("DROP TABLE IF EXISTS $trFavoriteTable")
        onCreate(database)
    }


    /**
     * A row is added only when no history row matches the four values; its flag is "fav" when the
     * favourites table already holds the pair. For example, adding ("en", "Hello ", "fr",
     * "Bonjour") while favourites hold ("en", "Hello", "fr", "Bonjour") matches, because trimEnd
     * removes both the trailing space and the appended "\n".
     */
    fun addHistory(fromLanTag: String, fromLan: String, toLanTag: String, toLan: String) {

        // a history entry is stored as favourite when the same translation is already in the favourites
        val favoriteCursor=tranaltionFavorite()
        var isAlreadyFavorite=false


        // moveToFirst checks row one and the while loop below goes on from row two, so together
        // they visit every row; on an empty cursor both return false and the flag stays false.
        if (favoriteCursor!=null && favoriteCursor.moveToFirst()) {
            val storedFromTag= (favoriteCursor.getString(favoriteCursor.getColumnIndex(trFromLanTag)) + "\n")
            val storedFromText= (favoriteCursor.getString(favoriteCursor.getColumnIndex(trFromLanTxt)) + "\n")
            val storedToTag= (favoriteCursor.getString(favoriteCursor.getColumnIndex(trToLanTag)) + "\n")
            val storedToText= (favoriteCursor.getString(favoriteCursor.getColumnIndex(trToLanTxt)) + "\n")
            if(fromLanTag.trimEnd() ==storedFromTag.trimEnd() && fromLan.trimEnd() ==storedFromText.trimEnd() &&
                toLanTag.trimEnd()==storedToTag.trimEnd()&& toLan.trimEnd()==storedToText.trimEnd()){
                isAlreadyFavorite=true
            }
        }


        while (favoriteCursor!!.moveToNext()) {
            val storedFromTag= (favoriteCursor.getString(favoriteCursor.getColumnIndex(trFromLanTag)) + "\n")
            val storedFromText= (favoriteCursor.getString(favoriteCursor.getColumnIndex(trFromLanTxt)) + "\n")
            val storedToTag= (favoriteCursor.getString(favoriteCursor.getColumnIndex(trToLanTag)) + "\n")
            val storedToText= (favoriteCursor.getString(favoriteCursor.getColumnIndex(trToLanTxt)) + "\n")
            if(fromLanTag.trimEnd() ==storedFromTag.trimEnd() && fromLan.trimEnd() ==storedFromText.trimEnd() &&
                toLanTag.trimEnd()==storedToTag.trimEnd()&& toLan.trimEnd()==storedToText.trimEnd()){
                isAlreadyFavorite=true
            }
        }
        favoriteCursor.close()


        // The SQL matches the untrimmed values exactly, and the loops below then re-check each
        // returned row with trimmed values. A stored row that differs only by trailing whitespace
        // is therefore never returned and does not count as a duplicate.
        val cursor=isTransaltionAlradyInHistory(fromLanTag, fromLan, toLanTag, toLan)
        var isNewTranslation=true


        if (cursor!=null && cursor.moveToFirst()) {
            val storedFromTag= (cursor.getString(cursor.getColumnIndex(trFromLanTag)) + "\n")
            val storedFromText= (cursor.getString(cursor.getColumnIndex(trFromLanTxt)) + "\n")
            val storedToTag= (cursor.getString(cursor.getColumnIndex(trToLanTag)) + "\n")
            val storedToText= (cursor.getString(cursor.getColumnIndex(trToLanTxt)) + "\n")
            if(fromLanTag.trimEnd() ==storedFromTag.trimEnd() && fromLan.trimEnd() ==storedFromText.trimEnd() &&
                toLanTag.trimEnd()==storedToTag.trimEnd()&& toLan.trimEnd()==storedToText.trimEnd()){
                isNewTranslation=false
            }
        }


        while (cursor.moveToNext()) {
            val storedFromTag= (cursor.getString(cursor.getColumnIndex(trFromLanTag)) + "\n")
            val storedFromText= (cursor.getString(cursor.getColumnIndex(trFromLanTxt)) + "\n")
            val storedToTag= (cursor.getString(cursor.getColumnIndex(trToLanTag)) + "\n")
            val storedToText= (cursor.getString(cursor.getColumnIndex(trToLanTxt)) + "\n")
            if(fromLanTag.trimEnd() ==storedFromTag.trimEnd() && fromLan.trimEnd() ==storedFromText.trimEnd() &&
                toLanTag.trimEnd()==storedToTag.trimEnd()&& toLan.trimEnd()==storedToText.trimEnd()){
                isNewTranslation=false
            }
        }
        cursor.close()




        // The two branches differ only in the flag: "fav" when the pair is a favourite, otherwise
        // the literal text "null", not SQL NULL.
        if(isNewTranslation) {


            if (isAlreadyFavorite) {


                val contentValues = ContentValues()

                contentValues.put(trFromLanTag, fromLanTag)
                contentValues.put(trFromLanTxt, fromLan)
                contentValues.put(trToLanTag, toLanTag)
                contentValues.put(trToLanTxt, toLan)
                contentValues.put(trFavorite, "fav")


                val db = this.writableDatabase
                db.insert(trHistoryTable, null, contentValues)
                db.close()

            } else {
                val contentValues = ContentValues()

                contentValues.put(trFromLanTag, fromLanTag)
                contentValues.put(trFromLanTxt, fromLan)
                contentValues.put(trToLanTag, toLanTag)
                contentValues.put(trToLanTxt, toLan)
                contentValues.put(trFavorite, "null")


                val db = this.writableDatabase
                db.insert(trHistoryTable, null, contentValues)
                db.close()
            }
        }


    }

    /**
     * AUTOINCREMENT ids only grow, so descending id order lists the newest entries first; "ID"
     * matches the id column because SQLite ignores case. The caller must close the cursor.
     */
    fun transaltionHistory():Cursor?{
        val db=this.readableDatabase
        return db.rawQuery("SELECT * FROM $trHistoryTable ORDER BY ID DESC",null)
    }


    /**
     * Newest favourites first, ordered the same way as the history list.
     */
    fun tranaltionFavorite():Cursor?{
        val db=this.readableDatabase
        return db.rawQuery("SELECT * FROM $trFavoriteTable ORDER BY ID DESC",null)
    }


    /**
     * This clears the history only; favourites stay, and new rows continue from the old
     * AUTOINCREMENT counter.
     */
    fun deleteAllTransaltionHistory(){
        val db=this.writableDatabase
        db.execSQL("DELETE FROM $trHistoryTable")
        db.close()
    }

    /**
     * All four arguments are trimmed before matching, so only rows whose stored values equal the
     * trimmed input are deleted.
     */
    fun deleteTranaltionHistory(fromLanTag:String,fromLan:String,toLanTag:String,toLan:String) {

        val db = this.writableDatabase
        if (db.isOpen) {
            db.delete(trHistoryTable, "$trFromLanTag=? and $trFromLanTxt=?  and $trToLanTag=? and $trToLanTxt=?", arrayOf(fromLanTag.trimEnd(),fromLan.trimEnd(),toLanTag.trimEnd(),toLan.trimEnd()))
        }

        db.close()
    }



    /**
     * Flags every history row holding exactly these four values; addTransaltionTofavorite calls it
     * just before inserting the favourite.
     */
    fun addTranaltionToHitoryFavorite(fromLanTag:String,fromLangTxt:String,toLangTag:String,toLangTxt:String){
        val db = this.writableDatabase
        val query="Update $trHistoryTable SET $trFavorite='fav' WHERE $trFromLanTag=? AND $trFromLanTxt=? and  $trToLanTag=? AND $trToLanTxt=?"
        db.execSQL(query, arrayOf(fromLanTag,fromLangTxt,toLangTag,toLangTxt))
        db.close()
    }

    fun removeFavoriteFromFavoriteTable(fromLanTag:String,fromLangTxt:String,toLangTag:String,toLangTxt:String){
        val db = this.writableDatabase
        val query = "DELETE FROM $trFavoriteTable WHERE $trFromLanTag=? AND $trFromLanTxt=? and  $trToLanTag=? AND $trToLanTxt=?"
        db.execSQL(query, arrayOf(fromLanTag,fromLangTxt,toLangTag,toLangTxt))
        db.close()
    }

    /**
     * Exact, case-sensitive match on all four columns; addHistory reads and closes the returned
     * cursor.
     */
    fun isTransaltionAlradyInHistory(fromLangTag:String,fromLangTxt:String,toLangTag:String,toLangTxt:String):Cursor{
        val db = this.readableDatabase
        val selectQuery = "SELECT * FROM $trHistoryTable WHERE $trFromLanTag=? AND $trFromLanTxt=? AND $trToLanTag=? AND $trToLanTxt=?"
        return db.rawQuery(selectQuery, arrayOf(fromLangTag,fromLangTxt,toLangTag,toLangTxt))
    }

    /**
     * The favourite row is deleted first and the history flag reset afterwards. Each step opens
     * and closes the database on its own without a transaction, so a failure between them leaves
     * the two tables out of step.
     */
    fun removeFavoriteFromHistoryTable(fromLanTag:String,fromLangTxt:String,toLangTag:String,toLangTxt:String){

        removeFavoriteFromFavoriteTable(fromLanTag, fromLangTxt, toLangTag, toLangTxt)

        val db = this.writableDatabase
        val query="UPDATE $trHistoryTable SET $trFavorite='null' WHERE $trFromLanTag=? AND $trFromLanTxt=? and  $trToLanTag=? AND $trToLanTxt=?"
        db.execSQL(query, arrayOf(fromLanTag,fromLangTxt,toLangTag,toLangTxt))
        db.close()

    }




    /**
     * Exact match on all four columns, used by addTransaltionTofavorite to look for an existing
     * favourite.
     */
    fun isTransaltionAlradyInFavorite(fromLangTag:String,fromLangTxt:String,toLangTag:String,toLangTxt:String):Cursor{
        val db = this.readableDatabase
        val selectQuery = "SELECT * FROM $trFavoriteTable WHERE $trFromLanTag=? AND $trFromLanTxt=? and $trToLanTag=? and $trToLanTxt=?"
        return db.rawQuery(selectQuery, arrayOf(fromLangTag,fromLangTxt,toLangTag,toLangTxt))
    }

    /**
     * Any exception thrown during the check or the insert is caught and ignored, so a failed add
     * ends silently with no row written.
     */
    fun addTransaltionTofavorite(fromLanTag: String, fromLan: String, toLanTag: String, toLan: String){
        try {
            val cursor=isTransaltionAlradyInFavorite(fromLanTag, fromLan, toLanTag, toLan)
            var isNewTranslation=true

            if (cursor!=null && cursor.moveToFirst()) {
                val storedFromTag= (cursor.getString(cursor.getColumnIndex(trFromLanTag)) + "\n")
                val storedFromText= (cursor.getString(cursor.getColumnIndex(trFromLanTxt)) + "\n")
                val storedToTag= (cursor.getString(cursor.getColumnIndex(trToLanTag)) + "\n")
                val storedToText= (cursor.getString(cursor.getColumnIndex(trToLanTxt)) + "\n")
                if(fromLanTag.trimEnd() ==storedFromTag.trimEnd() && fromLan.trimEnd() ==storedFromText.trimEnd() &&
                    toLanTag.trimEnd()==storedToTag.trimEnd()&& toLan.trimEnd()==storedToText.trimEnd()){
                    isNewTranslation=false
                }
            }


            while (cursor.moveToNext()) {
                val storedFromTag= (cursor.getString(cursor.getColumnIndex(trFromLanTag)) + "\n")
                val storedFromText= (cursor.getString(cursor.getColumnIndex(trFromLanTxt)) + "\n")
                val storedToTag= (cursor.getString(cursor.getColumnIndex(trToLanTag)) + "\n")
                val storedToText= (cursor.getString(cursor.getColumnIndex(trToLanTxt)) + "\n")
                if(fromLanTag.trimEnd() ==storedFromTag.trimEnd() && fromLan.trimEnd() ==storedFromText.trimEnd() &&
                    toLanTag.trimEnd()==storedToTag.trimEnd()&& toLan.trimEnd()==storedToText.trimEnd()){
                    isNewTranslation=false
                }
            }
            cursor.close()


            if(isNewTranslation) {
                // The history flag is set before the favourites insert. The favourites row leaves
                // its own trFavorite column unset, so that column is SQL NULL.
                addTranaltionToHitoryFavorite(fromLanTag, fromLan, toLanTag, toLan)
                val contentValues = ContentValues()

                contentValues.put(trFromLanTag, fromLanTag)
                contentValues.put(trFromLanTxt, fromLan)
                contentValues.put(trToLanTag, toLanTag)
                contentValues.put(trToLanTxt, toLan)


                val db = this.writableDatabase
                db.insert(trFavoriteTable, null, contentValues)
                db.close()
            }
        } catch (e:Exception){

        }
    }

    /**
     * Substring search on the source text only: the input is wrapped in %, so any % or _ it
     * contains also acts as a wildcard, and SQLite's LIKE ignores case for ASCII letters. Rows
     * come back in table order.
     */
    fun trSearchHistory(trInput:String): Cursor {
        val db = this.readableDatabase
        Log.d("a", "$trInput is text")
        val query = "SELECT * FROM $trHistoryTable WHERE $trFromLanTxt LIKE ?"
        return db.rawQuery(query, arrayOf("%$trInput%"))
    }

    /**
     * Same substring search as trSearchHistory, run against the favourites table; the caller
     * closes the cursor.
     */
    fun trSearchFavorite(trInput: String):Cursor{
        val db=this.readableDatabase
        Log.d("a", "$trInput is text")
        val query="SELECT * From $trFavoriteTable WHERE $trFromLanTxt LIKE ?"
        return db.rawQuery(query, arrayOf("%$trInput%"))
    }
}
