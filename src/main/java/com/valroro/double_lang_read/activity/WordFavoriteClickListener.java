/*
 * Saves the dialog's word to the user's word list when the star is tapped and reports the outcome
 * in a toast.
 */
package com.valroro.double_lang_read.activity;

import android.view.View;
import android.widget.ImageView;

import com.valroro.double_lang_read.R;
import com.valroro.double_lang_read.dao.UserDao;
import com.valroro.double_lang_read.model.WordEntry;
import com.valroro.double_lang_read.util.ExitDialog;

final class WordFavoriteClickListener implements View.OnClickListener {

	WordFavoriteClickListener(ReadActivity activity, WordEntry word, ImageView star) {
		this.activity = activity;
		this.word = word;
		this.star = star;
	}

	@Override
	public final void onClick(View view) {
		boolean success = UserDao.saveWord(word);
		if (success) {
			ExitDialog.showToast(activity, R.string.common_word_save_ok);
			star.setImageResource(R.drawable.star);
			// After a successful save the star turns filled and stops taking clicks, so the word
			// isn't saved again. After a failure it stays clickable for another try.
			star.setClickable(false);
		} else {
			ExitDialog.showToast(activity, R.string.common_word_save_failed);
		}
	}

	final ReadActivity activity;
	private final WordEntry word;
	private final ImageView star;
}
