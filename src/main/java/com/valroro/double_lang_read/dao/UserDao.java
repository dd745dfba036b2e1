/*
 * Stores the user's saved words (table scb) and reading history (table book_history) in the
 * internal "book_user" database. One lazily opened static connection is shared and guarded by the
 * "user_lock" monitor, which every public method holds. Write methods report success as a boolean;
 * list methods return null when there are no rows or on error. listWords sorts words newest first
 * and passes them through groupByDate, which inserts a header entry before each day's words.
 */
package com.valroro.double_lang_read.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valroro.double_lang_read.model.WordEntry;
import com.valroro.double_lang_read.util.Logger;
import com.valroro.double_lang_read.util.StringTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * User's dictionary and history
 */
public final class UserDao {

	/**
	 * Touched only while holding "user_lock"; openDatabase replaces it when it is null or closed.
	 */
	private static SQLiteDatabase database = null;

	public static void close() {
		synchronized ("user_lock") {
			try {
				if (database != null)
					database.close();
			} catch (Exception e) {
				Logger.error("DaoUser", e);
			}
			database = null;
		}
	}

	// Dictionary =============================================================
	// Dictionary =============================================================

	/**
	 * Save word to dictionary
	 */

	public static boolean saveWord(WordEntry we) {
		if (we == null)
			return false;

		synchronized ("user_lock") {
			Cursor c = null;

			try {
				SQLiteDatabase db = openDatabase();
				c = db.rawQuery("select * from scb where key = ?",
						new String[] { we.getKey() });
				// Inserts only when the key is absent, so a saved word keeps its first pron, def
				// and addtime; both cases return true.
				if (!DatabaseTool.hasRows(c)) {
					// addtime is epoch milliseconds, used for newest-first ordering and for date
					// grouping.
					db.execSQL(
							"INSERT INTO scb(key,pron,def,addtime) VALUES(?,?,?,?);",
							new Object[] { we.getKey(), we.getPron(),
									we.getDef(), System.currentTimeMillis() });
				}
				return true;
			} catch (Exception e) {
				Logger.error("DaoUser", e);
			} finally {
				DatabaseTool.closeCursor(c);
			}
		}
		// Reached only after an exception was logged.
		return false;
	}

	/**
	 * List all words
	 */
	public static List listWords() {
		synchronized ("user_lock") {
			Cursor c = null;
			List words = null;

			try {
				SQLiteDatabase db = openDatabase();
				c = db.rawQuery("select * from scb order by addtime desc", null);
				if (DatabaseTool.hasRows(c)) {
					c.moveToFirst();
					words = new ArrayList();
					while (!c.isAfterLast()) {
						WordEntry we = new WordEntry();
						// Columns are read by position from select *: key, pron, def, addtime.
						we.setKey(c.getString(0));
						we.setPron(c.getString(1));
						we.setDef(c.getString(2));
						we.setAddTime(c.getLong(3));
						words.add(we);
						c.moveToNext();
					}
					// The result holds header entries between the words, so its size exceeds the
					// number of saved words.
					words = groupByDate(words);
				}
			} catch (Exception e) {
				Logger.error("DaoUser", e);
				// A partially built list is discarded so callers see null on any error.
				words = null;
			} finally {
				DatabaseTool.closeCursor(c);
			}
			return words;
		}
	}

	/**
	 * Remove word from dictionary
	 */
	public static boolean removeWord(String key) {
		if (StringTool.isEmpty(key))
			return false;

		synchronized ("user_lock") {
			try {
				SQLiteDatabase db = openDatabase();
				// Deleting a key that is not saved still returns true.
				db.execSQL("delete from scb where key=?;",
						new Object[] { key });
			} catch (Exception e) {
				Logger.error("DaoUser", e);
				return false;
			}
		}
		return true;
	}

	// History ================================================================
	// History ================================================================

	/**
	 * Add pid into reading history
	 */
	public static boolean addHistory(String bookPid) {
		if (StringTool.isEmpty(bookPid))
			return false;

		synchronized ("user_lock") {
			Cursor c = null;

			try {
				SQLiteDatabase db = openDatabase();
				c = db.rawQuery("select * from book_history where pid=?",
						new String[] { bookPid });
				// An existing pid gets the current time, which moves it to the top of the
				// newest-first history.
				if (DatabaseTool.hasRows(c)) {
					// update time
					db.execSQL("update book_history set time=? where pid = ?",
							new Object[] { System.currentTimeMillis(), bookPid });
				} else {
					// add
					db.execSQL(
							"insert into book_history(pid,time) VALUES(?,?);",
							new Object[] { bookPid, System.currentTimeMillis() });
				}
				return true;
			} catch (Exception e) {
				Logger.error("DaoUser", e);
			} finally {
				DatabaseTool.closeCursor(c);
			}
		}
		return false;
	}

	/**
	 * List Reading History
	 */
	public static List listHistory() {
		synchronized ("user_lock") {
			Cursor c = null;
			List ids = null;

			try {
				SQLiteDatabase db = openDatabase();
				c = db.rawQuery(
						"select * from book_history order by time desc", null);
				if (DatabaseTool.hasRows(c)) {
					c.moveToFirst();
					ids = new ArrayList();
					while (!c.isAfterLast()) {
						// Only pids are returned, newest first by time.
						ids.add(c.getString(0));
						c.moveToNext();
					}
				}
			} catch (Exception e) {
				Logger.error("DaoUser", e);
				ids = null;
			} finally {
				DatabaseTool.closeCursor(c);
			}

			return ids;
		}
	}

	/**
	 * Remove a pid from history
	 */
	public static boolean removeHistory(String bookPid) {
		if (StringTool.isEmpty(bookPid))
			return false;

		synchronized ("user_lock") {
			try {
				SQLiteDatabase db = openDatabase();
				db.execSQL("delete from book_history where pid=?",
						new Object[] { bookPid });
				// True even when no row matched the pid.
				return true;
			} catch (Exception e) {
				Logger.error("DaoUser", e);
			}
		}

		return false;
	}

	/**
	 * Words w1, w2 saved on day D1 and w3 on D2, in newest-first order, become [header "D1 ( 2 )",
	 * w1, w2, header "D2 ( 1 )", w3].
	 */
	private static List groupByDate(List list) {
		Map map = new HashMap();
		List dates = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			WordEntry we = (WordEntry) list.get(i);
			// Dates are formatted in the default time zone.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String addDate = sdf.format(new Date(we.getAddTime()));
			List group = (List) map.get(addDate);
			if (group == null) {
				group = new ArrayList();
				group.add(we);
				map.put(addDate, group);
				// The HashMap keeps no order, so this list records each date on first sight and
				// preserves the input's newest-first order.
				dates.add(addDate);
			} else {
				group.add(we);
			}
		}

		List entries = new ArrayList();
		Iterator iterator = dates.iterator();
		while (iterator.hasNext()) {
			String s = (String) iterator.next();
			List group = (List) map.get(s);
			if (group != null && group.size() > 0) {
				WordEntry we = new WordEntry();
				we.setHeader();
				we.setSentence(s + " ( " + group.size() + " )");
				entries.add(we);
				entries.addAll(group);
			}
		}
		return entries;
	}

	/**
	 * Does not lock itself; callers must already hold "user_lock". Opens through
	 * DatabaseTool.openInternal, unlike the book and dictionary databases.
	 */
	private static SQLiteDatabase openDatabase() {
		if (database == null || !database.isOpen()) {
			database = DatabaseTool.openInternal("book_user");
		}
		return database;
	}

	/**
	 * True when at least one scb row has this key; false for an empty key, no match, or an error.
	 */
	public static boolean hasWord(String key) {
		if (StringTool.isEmpty(key)) {
			return false;
		}

		synchronized ("user_lock") {
			Cursor c = null;

			try {
				SQLiteDatabase db = openDatabase();
				c = db.rawQuery("select * from scb where key = ?",
						new String[] { key });
				if (DatabaseTool.hasRows(c)) {
					return true;
				}
			} catch (Exception e) {
				Logger.error("DaoUser", e);
			} finally {
				DatabaseTool.closeCursor(c);
			}
		}

		return false;
	}
}
