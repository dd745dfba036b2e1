package com.valroro.double_lang_read.book;

import com.valroro.double_lang_read.model.Book;
import com.valroro.double_lang_read.model.TextPair;
import com.valroro.double_lang_read.util.Logger;
import com.valroro.double_lang_read.util.StringTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Builds a Book from a catalog JSON object; any parse error yields null rather than a partial
 * Book.
 */
public final class BookParser {
	/**
	 * 解析书籍信息JSON，解析失败时返回null
	 */
	public static Book parse(String value) {
		Book book = null;
		if (!StringTool.isEmpty(value)) {
			try {
				// Throws ClassCastException if the top-level value is not an object, which the
				// catch turns into null.
				JSONObject infoJsonArray = (JSONObject) new JSONTokener(value).nextValue();
				book = new Book();
				book.setIntro(JsonTool.optString(infoJsonArray, "title_en"));
				book.setAuthor(JsonTool.optString(infoJsonArray, "title_zh"));
				book.setCover(JsonTool.optString(infoJsonArray, "author_en"));
				book.setPublisher(JsonTool.optString(infoJsonArray, "author_zh"));
				book.setVersion(JsonTool.optString(infoJsonArray, "words_en"));
				book.setPath(JsonTool.optString(infoJsonArray, "words_zh"));
				book.setLanguage(JsonTool.optString(infoJsonArray, "brief"));
				
				// getJSONArray throws when catalog is absent, so a book without a catalog is
				// rejected entirely.
				JSONArray titles = infoJsonArray.getJSONArray("catalog");
				List<TextPair> chapters = new ArrayList<TextPair>();
				for (int idj = 0; idj < titles.length(); idj++) {
					JSONObject titleItem = titles.getJSONObject(idj);
					String translation = titleItem.getString("zh");
					String text = titleItem.getString("en");
					// Chapters missing either language are skipped; an all-empty catalog leaves
					// chapters unset.
					if (!StringTool.isEmpty(text) && !StringTool.isEmpty(translation)) {
						TextPair titment = new TextPair();
						titment.translation = translation;
						titment.text = text;
						chapters.add(titment);
					}
				}

				if (!StringTool.isEmpty(chapters)) {
					book.setChapters(chapters);
				}
			} catch (Exception e) {
				Logger.error("BookParser", e);
				book = null;
			}
		}
		return book;
	}
}
