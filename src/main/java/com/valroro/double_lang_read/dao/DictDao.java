/*
 * Looks up words in the "OxfordJMYH" dictionary database through one lazily opened static
 * connection guarded by the "user_dict_lock" monitor, and turns the first matching row's
 * definition into a WordEntry. close drops the connection so the next lookup reopens it.
 */
package com.valroro.double_lang_read.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valroro.double_lang_read.model.WordEntry;
import com.valroro.double_lang_read.util.Logger;
import com.valroro.double_lang_read.util.StringTool;

/**
 * Dictionary database.
 */
public final class DictDao {

	private static SQLiteDatabase database = null;

	public static void close() {
		synchronized ("user_dict_lock") {
			try {
				if (database != null)
					database.close();
			} catch (Exception e) {
				Logger.error("DaoUserDict", e);
			}
			database = null;
		}
	}

	// Dictionary =============================================================
	// Dictionary =============================================================

	public static WordEntry findWord(String word) {
		if (StringTool.isEmpty(word)) {
			return null;
		}

		synchronized ("user_dict_lock") {
			WordEntry entry = null;
			Cursor cursor = null;

			try {

				if (database == null || !database.isOpen()) {

					database = DatabaseTool.open("OxfordJMYH");
				}

				cursor = database.rawQuery(
						"select * from OxfordJMYH where _spell = ?",
						new String[] { word });

				// The match on _spell is exact, so only the first row for that spelling is used.
				if (DatabaseTool.hasRows(cursor)) {
					cursor.moveToFirst();
					String def = cursor.getString(1);
					if (!StringTool.isEmpty(def)) {
						WordEntry wordEntry = new WordEntry();
						wordEntry.setKey(word);

						// Only an entry whose definition text parses is returned.
						if (wordEntry.parseDef(def)) {
							entry = wordEntry;
						}
					}
				}

			} catch (Exception e) {
				Logger.error("DaoUserDict", e);
			} finally {
				DatabaseTool.closeCursor(cursor);
			}

			// Null when the word is empty, no row matches, the definition is empty, or an
			// exception was logged.
			return entry;
		}
	}
}
