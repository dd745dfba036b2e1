/*
 * Opens, checks and prepares the app's SQLite files. open tries the external-storage copy of a
 * database before the internal one, and openFile opens book_user read-write, creating it, while
 * every other name opens read-only. initDatabases creates two user tables in book_user, then for
 * each bundled database runs verifyDatabase, which deletes a copy whose digest or open check
 * fails, and copies the asset back to external storage, or internal storage when there is no
 * external path. closeDatabases hands closing to the three DAO classes.
 */
package com.valroro.double_lang_read.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valroro.double_lang_read.util.FileManager;
import com.valroro.double_lang_read.util.Logger;
import com.valroro.double_lang_read.util.StringTool;

public final class DatabaseTool {

	// 类的标签
	public static String TAG = "DataBaseTool";

	/**
	 * 功能：打开数据库
	 * 
	 * @param databaseName
	 *            数据库文件名
	 * @return SQLiteDatabase
	 */
	public static SQLiteDatabase open(String databaseName) {
		// Returns null when neither location yields an openable file, so callers must check for
		// null.
		SQLiteDatabase database = null;
		try {
			// 优先在外部查找
			database = openExternal(databaseName);
			if (database == null) {
				database = openInternal(databaseName);
			}
		} catch (Exception exception) {
			Logger.error(TAG, exception);
		}
		return database;
	}
	
	public static void closeDatabases(){
		BookDao.close();
		UserDao.close();
		DictDao.close();
	}

	/**
	 * 关闭游标
	 * 
	 * @param cursor
	 */
	public static void closeCursor(Cursor cursor) {
		try {
			if (cursor != null) {
				cursor.close();
			}
		} catch (Exception exception) {
			Logger.error(TAG, exception);
		}
	}

	/**
	 * 功能：判断某张表是否存在
	 * 
	 * @param database
	 *            数据库对象
	 * @param tableName
	 *            表名
	 * @return 表是否存在
	 */
	private static boolean tableExists(SQLiteDatabase database, String tableName) {
		boolean flag = false;
		if (database == null) {
			return flag;
		}

		String querySQLString = null;
		Cursor cursor = null;
		try {
			// The table is looked up by name in sqlite_master with a bound parameter; any returned
			// row means it exists.
			querySQLString = "type='table' AND name=?";
			cursor = database.query("sqlite_master", new String[] { "name" }, querySQLString,
					new String[] { tableName }, null, null, null);

			if (cursor != null && cursor.getCount() > 0) {
				Logger.info(TAG, "表" + tableName + "已存在");
				flag = true;
			} else {
				Logger.info(TAG, "表" + tableName + "不存在");
			}
		} catch (Exception exception) {
			Logger.error(TAG, exception);
		} finally {
			// Closing in finally releases the cursor even when the query throws.
			if (cursor != null) {
				cursor.close();
			}
		}
		return flag;
	}

	/**
	 * 功能：创建表
	 * 
	 * @param database
	 *            数据库对象
	 * @param tableName
	 *            表名
	 * @param createSqlString
	 *            创建表SQL语句字符串
	 * @return 表是否创建
	 */
	private static boolean createTableIfMissing(SQLiteDatabase database, String tableName, String createSqlString) {
		boolean flag = false;
		try {
			if (database == null) {
				return flag;
			}
			if (StringTool.isEmpty(tableName) || StringTool.isEmpty(createSqlString)) {
				return flag;
			}
			// Returns true both when the table already existed and when it was just created; false
			// comes only from a null database, empty arguments or a failing execSQL.
			if (!tableExists(database, tableName)) {
				database.execSQL(createSqlString);
			}
			flag = true;
		} catch (Exception exception) {
			Logger.error(TAG, exception);
		}
		return flag;
	}

	/**
	 * 功能：数据库初始化工作，创建用户表，校验并拷贝数据库文件
	 */
	public static void initDatabases() {
		// book_user goes through openInternal and openOrCreateDatabase, so this call creates the
		// internal file if absent and the tables are added to that internal copy.
		SQLiteDatabase db = openInternal("book_user");
		// 创建表，不存在时
		if (db != null) {
			createTableIfMissing(db, "book_history", "CREATE TABLE book_history(pid TEXT,time TEXT)");
			createTableIfMissing(db, "scb", "CREATE TABLE scb(key TEXT primary key,pron TEXT,def TEXT,addtime TEXT)");
			db.close();
		}
		// 初始化数据库文件
		String dbName;
		String dbMd5;

		// Each bundled database is checked against its expected digest; when it is absent or
		// rejected, the asset of the same name under db/ is copied into place.
		dbName = "books";
		dbMd5 = "EF06643DDB9F77E6AB7FEA4929951E3E";
		if (!verifyDatabase(dbName, dbMd5)) {
			String dbPath;
			// The external path is null when external storage is not mounted or not both readable
			// and writable, so the internal path is the fallback.
			dbPath = FileManager.getExternalDatabasePath(dbName);
			if (StringTool.isEmpty(dbPath)) {
				dbPath = FileManager.getInternalDatabasePath(dbName);
			}
			// A failed copy is only logged; startup continues, and opening this name read-only
			// later returns null.
			if (FileManager.copyAssetFile("db", dbName, dbPath)) {
				Logger.debug(TAG, "拷贝数据库文件成功: dbName = " + dbName);
			} else {
				Logger.debug(TAG, "拷贝数据库文件失败: dbName = " + dbName);
			}
		}

		dbName = "OxfordJMYH";
		dbMd5 = "1A918C9236CC91602A3D29BF0455D9FC";
		if (!verifyDatabase(dbName, dbMd5)) {
			String dbPath;
			dbPath = FileManager.getExternalDatabasePath(dbName);
			if (StringTool.isEmpty(dbPath)) {
				dbPath = FileManager.getInternalDatabasePath(dbName);
			}
			if (FileManager.copyAssetFile("db", dbName, dbPath)) {
				Logger.debug(TAG, "拷贝数据库文件成功: dbName = " + dbName);
			} else {
				Logger.debug(TAG, "拷贝数据库文件失败: dbName = " + dbName);
			}
		}
	}

	/**
	 * 功能：根据游标判断是否有数据
	 * 
	 * @param cursor
	 *            游标
	 * @return 是否有数据
	 */
	public static boolean hasRows(Cursor cursor) {
		// A null cursor counts as having no rows.
		return (cursor != null && cursor.getCount() > 0);
	}

	/**
	 * 功能：检查数据库文件
	 * 
	 * @param dbName
	 *            数据库文件名
	 * @param dbMd5
	 *            数据库文件的md5
	 * @return 是否存在正确
	 */
	private static boolean verifyDatabase(String dbName, String dbMd5) {
		// The lookup order matches open: the file in the external app folder first, then the
		// internal database directory.
		Logger.debug(TAG, "校验数据库文件：dbName = " + dbName);
		String sdCardPath = FileManager.getSdCardPath();
		String dbPath = null;
		if (sdCardPath != null) {
			sdCardPath += "/.double_lang_read/";
			dbPath = sdCardPath + "database/" + dbName;
			if (!FileManager.fileExists(dbPath)) {
				dbPath = null;
			}
		}

		if (StringTool.isEmpty(dbPath)) {
			String internalDir = FileManager.getInternalDir();
			// getInternalDir already ends with a slash, so plain concatenation gives a valid path.
			dbPath = internalDir + "database/" + dbName;
			if (!FileManager.fileExists(dbPath)) {
				dbPath = null;
			}
		}

		String fileMd5;
		if (StringTool.isEmpty(dbPath)) {
			Logger.debug(TAG, "数据库文件不存在");
			return false;
		}

		Logger.debug(TAG, "数据库文件存在：dbPath = " + dbPath);
		fileMd5 = StringTool.fileMd5(dbPath);
		// fileMd5 returns uppercase hex like the stored constants; if hashing fails it returns
		// null, which also counts as a mismatch and deletes the file.
		if (!dbMd5.equals(fileMd5)) {
			Logger.debug(TAG, "数据库文件md5错误 : md5 = " + fileMd5 + ", dbMd5 = " + dbMd5);
			FileManager.deleteFiles(dbPath);
			return false;
		}

		Logger.debug(TAG, "数据库文件md5正确");
		// A matching digest is not enough: the file must also open through openFile, otherwise it
		// is deleted so initDatabases recopies it.
		SQLiteDatabase database = openFile(dbName, dbPath);
		if (database == null) {
			Logger.debug(TAG, "打开数据库失败");
			FileManager.deleteFiles(dbPath);
			return false;
		} else {
			try {
				// The probe connection is closed at once; only the verdict is kept.
				database.close();
			} catch (Exception e) {
				Logger.error(TAG, e);
			}
		}

		Logger.debug(TAG, "数据库文件正确");
		return true;
	}

	/**
	 * 功能：打开外部数据库
	 * 
	 * @param databaseName
	 *            数据库文件名
	 * @return SQLiteDatabase
	 */
	private static SQLiteDatabase openExternal(String databaseName) {
		SQLiteDatabase database = null;
		try {
			// The path is null when external storage is unusable, so this returns null without
			// trying to open anything.
			String dbPath = FileManager.getExternalDatabasePath(databaseName);
			if (!StringTool.isEmpty(dbPath)) {
				database = openFile(databaseName, dbPath);
			}
		} catch (Exception exception) {
			Logger.error(TAG, exception);
		}
		return database;
	}

	/**
	 * 功能：打开内部数据库
	 * 
	 * @param databaseName
	 *            数据库文件名
	 * @return SQLiteDatabase
	 */
	public static SQLiteDatabase openInternal(String databaseName) {
		SQLiteDatabase database = null;
		try {
			// getInternalDatabasePath creates the database folder if needed, so a writable
			// database can be created inside it.
			String dbPath = FileManager.getInternalDatabasePath(databaseName);
			if (!StringTool.isEmpty(dbPath)) {
				database = openFile(databaseName, dbPath);
			}
		} catch (Exception exception) {
			Logger.error(TAG, exception);
		}
		return database;
	}

	/**
	 * 功能：打开数据库
	 * 
	 * @param databaseName
	 *            数据库文件名
	 * @param dbPath
	 *            数据库文件路径
	 * @return SQLiteDatabase
	 */
	private static SQLiteDatabase openFile(String databaseName, String dbPath) {
		SQLiteDatabase database = null;
		try {
			// Only book_user is writable and may be created; opening any other missing file
			// read-only throws, is logged and gives null.
			if ("book_user".equals(databaseName)) {
				database = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
			} else {
				database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
			}
		} catch (Exception exception) {
			Logger.error(TAG, exception);
		}
		return database;
	}
}
