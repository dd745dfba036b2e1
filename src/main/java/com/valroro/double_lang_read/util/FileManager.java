/*
 * Resolves and prepares the app's storage: an app folder in external storage, used only when it is
 * mounted, readable and writable, and the app's internal files directory, each with a database
 * subfolder. The path helpers create that subfolder on demand, first deleting a plain file that
 * has its name. copyAssetFile streams a bundled asset to a target path, and deleteFiles removes a
 * file or the direct children of a folder.
 */
package com.valroro.double_lang_read.util;

import android.content.res.AssetManager;
import android.os.Environment;

import com.valroro.double_lang_read.app.BookApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileManager {

	/**
	 * 功能：创建外部及内部存储的应用目录和数据库目录
	 * 
	 * @return 目录是否创建
	 */
	public static boolean createAppDirs() {
		File file;
		boolean flag = false;
		try {
			// flag is reassigned by the internal-storage step, so the returned value reflects that
			// step; the external result only decides whether its database folder is made.
			String result = getSdCardPath();
			if (result != null) {
				String destDirName = result + "/." + "double_lang_read" + "/";
				file = new File(destDirName);
				// A plain file holding the folder's name is deleted first so mkdir can create the
				// folder in its place.
				if (file.isFile()) {
					file.delete();
					flag = file.mkdir();
				} else {
					if (!file.isDirectory()) {
						// mkdir makes only the last level, so this needs the storage root to exist
						// already.
						flag = file.mkdir();
					} else {
						flag = true;
					}
				}
				if (flag) {
					String dbPath = destDirName + "database/";
					file = new File(dbPath);
					if (!file.exists()) {
						file.mkdir();
					}
				}
			}
			
			//生成内部存储文件夹
			result = getInternalDir();
			if (result != null) {
				file = new File(result);
				if (file.isFile()) {
					file.delete();
					flag = file.mkdir();
				} else {
					if (!file.isDirectory()) {
						flag = file.mkdir();
					} else {
						flag = true;
					}
				}
				if (flag) {
					String dbPath = result + "database/";
					file = new File(dbPath);
					if (!file.exists()) {
						file.mkdir();
					}
				}
			}
		} catch (Exception e) {
			Logger.error("FileManagerTool", e);
		}
		return flag;
	}

	/**
	 * 功能：检查文件是否存在
	 * 
	 * @param path
	 *            文件路径
	 * @return 文件是否存在
	 */
	public static boolean fileExists(String path) {
		// True for folders as well as files.
		File file = new File(path);
		return file.exists();
	}

	/**
	 * 功能：拷贝assets资源文件
	 *
	 * @param assetDir
	 *            资源文件所在目录
	 * @param asset
	 *            资源文件名
	 * @param newPath
	 *            存放文件名
	 * @return 是否拷贝成功
	 */
	public static boolean copyAssetFile(String assetDir, String asset, String newPath) {
		InputStream inputStream = null;
		OutputStream outputStream = null;
		try {
			AssetManager assetManager = BookApplication.getInstance().getApplicationContext().getAssets();
			// With a folder, the asset is searched in its listing first, so a missing name returns
			// false without an exception; with a null folder the asset is opened directly, and a
			// missing one throws and returns false.
			if (assetDir != null) {
				String[] assets = assetManager.list(assetDir);
				if (!StringTool.isEmpty(assets)) {
					for (String s : assets) {
						if (s.equals(asset)) {
							inputStream = assetManager.open(assetDir + "/" + asset);
							break;
						}
					}
				}
			} else {
				inputStream = assetManager.open(asset);
			}
			if (inputStream != null) {
				File file = new File(newPath);
				// FileOutputStream truncates an existing file, so old contents are fully replaced.
				if (!file.exists()) {
					file.createNewFile();
				}
				outputStream = new FileOutputStream(file);
				byte[] buffer = new byte[1024];
				// Copies in 1024-byte chunks until read reports the end of the stream.
				for (int count = 0; (count = inputStream.read(buffer)) > 0;) {
					outputStream.write(buffer, 0, count);
				}
				outputStream.flush();
			} else {
				return false;
			}
		} catch (Exception exception) {
			Logger.error("FileManagerTool", exception);
			return false;
		} finally {
			// Both streams are closed even on failure; a close error is only logged and does not
			// change a true result.
			try {
				if (inputStream != null) {
					inputStream.close();
				}
				if (outputStream != null) {
					outputStream.close();
				}
			} catch (Exception exception) {
				Logger.error("FileManagerTool", exception);
			}
		}
		return true;
	}

	/**
	 * 功能：获取SdCard路径
	 * 
	 * @return SdCard路径
	 */
	public static String getSdCardPath() {
		// Yields null unless external storage is mounted and both writable and readable; callers
		// treat null as no external storage.
		String path = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				&& Environment.getExternalStorageDirectory().canWrite()
				&& Environment.getExternalStorageDirectory().canRead()
				? Environment.getExternalStorageDirectory().getPath() : null;
		return path;
	}

	/**
	 * 功能：删除文件，或者删除文件夹下一层的文件
	 * 
	 * @param filePath
	 *            文件或者文件夹路径
	 * @return 文件是否删除成功，文件夹时为true，路径不存在时为false
	 */
	public static boolean deleteFiles(String filePath) {
		// Example: a folder holding a.db and sub deletes a.db and tries sub, which is removed only
		// if empty; nested contents stay and the result is still true. A null or empty path also
		// returns true.
		boolean flag = true;
		if (!StringTool.isEmpty(filePath)) {
			File file = new File(filePath);
			if (file.isFile()) {
				flag = file.delete();
			} else if (file.isDirectory()) {
				String filePathSave = filePath;
				// The separator is added only when missing, so x/ and x both lead to x/name.
				if (!filePath.endsWith(File.separator)) {
					filePathSave += File.separator;
				}
				String fileList[] = file.list();
				if (fileList != null && fileList.length > 0) {
					for (String fileName : fileList) {
						file = new File(filePathSave + fileName);
						if (file.exists()) {
							file.delete();
						}
					}
				}
			} else {
				flag = false;
			}
		}
		return flag;
	}
	
	/**
	 * 
	 * 功能：获取内部存储目录
	 * @return 内部存储目录路径，以"/"结尾
	 */
	public static String getInternalDir() {
		// Always ends with a slash, so callers append names directly.
		String path = BookApplication.getInstance().getFilesDir().getAbsolutePath()+"/";
		return path;
	}

	/**
	 * 功能：获取内部存储数据库文件
	 *
	 * @param databaseName
	 *            数据库文件名
	 * @return 数据库文件路径
	 */
	public static String getInternalDatabasePath(String databaseName) {
		String dbDir = getInternalDir() + "database/";
		if (!StringTool.isEmpty(dbDir)) {
			File file = new File(dbDir);
			if (file.isFile()) {
				file.delete();
				// A failed mkdir is not reported; the path is returned anyway.
				file.mkdir();
			} else if (!file.isDirectory()) {
				file.mkdir();
			}
			dbDir += databaseName;
		}
		return dbDir;
	}

	/**
	 * 功能：获取外部存储数据库文件
	 * 
	 * @param databaseName
	 *            数据库文件名
	 * @return 数据库文件路径
	 */
	public static String getExternalDatabasePath(String databaseName) {
		String dbPath = getSdCardPath();
		if (dbPath != null) {
			// Example: with storage at /sdcard and name books this gives
			// /sdcard/.double_lang_read/database/books.
			dbPath += "/." + "double_lang_read" + "/" + "database/";
			File file = new File(dbPath);
			if (file.isFile()) {
				file.delete();
				file.mkdir();
			} else if (!file.isDirectory()) {
				file.mkdir();
			}
			dbPath += databaseName;
		}
		return dbPath;
	}
}
