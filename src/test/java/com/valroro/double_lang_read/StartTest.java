/*
 * Runs the splash screen to completion and checks what it leaves behind: the user database plus
 * two non-empty databases in internal storage, and an intent for MainActivity. The home screen
 * built from that intent must show the app title, the word-book and history buttons, and the first
 * level tab.
 */
package com.valroro.double_lang_read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valroro.double_lang_read.activity.MainActivity;
import com.valroro.double_lang_read.util.FileManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class StartTest extends AppRun {

    @Test
    public void splashPreparesTheAppAndOpensHome() throws Exception {
        Intent next = splash();

        // Robolectric mounts no SD card, so the app keeps its files in internal storage
        assertTrue(new File(FileManager.getInternalDatabasePath("book_user")).exists());
        // A length above zero rules out a file that was created but left empty.
        assertTrue(new File(FileManager.getInternalDatabasePath("books")).length() > 0);
        assertTrue(new File(FileManager.getInternalDatabasePath("OxfordJMYH")).length() > 0);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The splash's intent is reused, so home starts the way it does after the splash.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("双语阅读", ((TextView) home.findViewById(R.id.text_title)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_scb).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_history).getVisibility());
        assertEquals("初级", ((TextView) home.findViewById(R.id.text_btn_level_1)).getText().toString());
    }
}
