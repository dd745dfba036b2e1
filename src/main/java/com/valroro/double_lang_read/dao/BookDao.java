/*
 * Reads the book list and chapter text from the "books" database through one lazily opened static
 * connection. Each row's blob is decrypted by SecureTool with the row's own id and decoded as
 * UTF-8; book rows are then parsed by BookParser into Book objects. Every public method holds the
 * "book_lock" monitor, which also guards the shared connection. close releases the connection and
 * the next query reopens it. Errors are logged and surface to callers as a null result.
 */
package com.valroro.double_lang_read.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valroro.double_lang_read.book.BookParser;
import com.valroro.double_lang_read.model.Book;
import com.valroro.double_lang_read.util.Logger;
import com.valroro.double_lang_read.util.SecureTool;
import com.valroro.double_lang_read.util.StringTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Book database
 */
public final class BookDao {

	/**
	 * Shared by all queries and touched only while holding "book_lock"; openDatabase replaces it
	 * when it is null or has been closed.
	 */
	private static SQLiteDatabase database = null;

	/**
	 * List books by category
	 */
	public static List listBooksByCategory(String cateId) {
		// Callers must handle null, which is returned both for an empty category and when no row
		// survives decryption and parsing.
		if (StringTool.isEmpty(cateId))
			return null;

		// String literals are interned, so every block synchronizing on this same literal text
		// shares one monitor.
		synchronized ("book_lock") {
			Cursor c = null;
			List books = null;

			try {
				SQLiteDatabase db = openDatabase();
				c = db.rawQuery("select * from book_list where cateid = ?",
						new String[] { cateId });
				if (DatabaseTool.hasRows(c)) {
					c.moveToFirst();
					while (!c.isAfterLast()) {

						// Columns are read by position from select *: 0 is the pid and decryption
						// key input, 1 the category id, 2 the encrypted blob, 3 the display name.
						String pid = c.getString(0);

						// decrypt
						byte dec[] = SecureTool
								.decrypt(c.getBlob(2), pid, new int[1]);
						// A row whose blob fails to decrypt, decodes to an empty string, or fails
						// to parse is skipped without error.
						if (dec != null) {
							String s = new String(dec, "UTF-8");
							if (!StringTool.isEmpty(s)) {

								// model
								Book b = BookParser.parse(s);
								if (b != null) {

									b.setPid(pid);
									b.setName(c.getString(3));
									b.setCateId(cateId);

									// The list is created only on the first match, so a category
									// with no usable rows yields null rather than an empty list.
									if (books == null)
										books = new ArrayList();
									books.add(b);
								}
							}
						}

						c.moveToNext();
					}
				}

			} catch (Exception e) {
				// An exception mid-loop stops reading, but the books collected so far are still
				// returned.
				Logger.error("DaoBook", e);
			} finally {
				DatabaseTool.closeCursor(c);
			}

			return books;
		}
	}

	/**
	 * List books by pid
	 */
	public static List listBooksByIds(List ids) {
		if (StringTool.isEmpty(ids))
			return null;

		synchronized ("book_lock") {
			Cursor c = null;
			List books = null;

			try {
				SQLiteDatabase db = openDatabase();
				StringBuffer b = new StringBuffer();
				b.append("select * from book_list where pid in (");
				// For ids a and b this builds "...pid in ('a','b'," and the next step swaps the
				// trailing comma for ")".
				for (String id : (List<String>) ids) {
					// quotes are doubled so an id cannot end the SQL literal
					b.append("'").append(String.valueOf(id).replace("'", "''"))
							.append("',");
				}
				b.deleteCharAt(b.length() - 1).append(")");

				c = db.rawQuery(b.toString(), null);
				if (DatabaseTool.hasRows(c)) {
					c.moveToFirst();
					while (!c.isAfterLast()) {

						String pid = c.getString(0);

						// decrypt
						byte dec[] = SecureTool
								.decrypt(c.getBlob(2), pid, new int[1]);
						if (dec != null) {
							String s = new String(dec, "UTF-8");
							if (!StringTool.isEmpty(s)) {

								// model
								Book bk = BookParser.parse(s);
								if (bk != null) {

									bk.setPid(pid);
									bk.setName(c.getString(3));
									bk.setCateId(c.getString(1));

									if (books == null)
										books = new ArrayList();
									books.add(bk);
								}
							}
						}

						c.moveToNext();
					}
				}

			} catch (Exception e) {
				Logger.error("DaoBook", e);
			} finally {
				DatabaseTool.closeCursor(c);
			}

			// Rows come back in table order; the caller's order of ids (history: newest first)
			// is restored here.
			if (books != null)
				Collections.sort(books, new Comparator<Book>() {
					@Override
					public int compare(Book left, Book right) {
						// Each book's position in the caller's id list decides its order; with ids
						// [x, y], x sorts before y whatever the table order.
						return ids.indexOf(left.getPid()) - ids.indexOf(right.getPid());
					}
				});
			return books;
		}
	}

	/**
	 * Load chapter data
	 */
	public static String loadChapter(String pid, int chapterNum) {
		// Chapter numbers start at 1; zero or negative numbers return null without touching the
		// database.
		if (StringTool.isEmpty(pid) || chapterNum <= 0)
			return null;

		synchronized ("book_lock") {
			Cursor c = null;

			try {
				SQLiteDatabase db = openDatabase();
				c = db
						.rawQuery(
								"select * from book_chapter where pid = ? and chapterNum=?",
								new String[] { pid, "" + chapterNum });
				if (DatabaseTool.hasRows(c)) {
					c.moveToFirst();

					// Only the first matching row is used; its column 0 is the chapter id that
					// keys decryption.
					String chapterId = c.getString(0);

					byte[] bs = SecureTool.decrypt(c.getBlob(2), chapterId,
							new int[] { 1 });
					if (bs != null) {
						String text = new String(bs, "UTF-8");
						if (!StringTool.isEmpty(text)) {
							return text;
						}
					}
				}
			} catch (Exception e) {
				Logger.error("DaoBook", e);
			} finally {
				DatabaseTool.closeCursor(c);
			}
		}

		// Reached when no row matches, decryption fails, the text is empty, or an exception was
		// logged.
		return null;
	}

	public static void close() {
		synchronized ("book_lock") {
			try {
				if (database != null)
					database.close();
			} catch (Exception e) {
				Logger.error("DaoBook", e);
			}
			// Cleared even if close threw, so the next query opens a fresh connection.
			database = null;
		}
	}

	/**
	 * Does not lock itself; callers must already hold "book_lock".
	 */
	private static SQLiteDatabase openDatabase() {
		if (database == null || !database.isOpen()) {
			database = DatabaseTool.open("books");
		}
		return database;
	}

}
