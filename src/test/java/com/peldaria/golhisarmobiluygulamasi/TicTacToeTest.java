/*
 * Plays the game only by tapping its cells. cell turns a row-column code such as "12" into the
 * button_12 view through a resource-name lookup, play taps a space-separated list of codes, and
 * board turns the two score labels and the nine cells into one string. For example, "Ateş: 1|Su:
 * 0|F........" means Fire has one win and holds the top-left cell. As the expected strings show,
 * Fire moves first in every round, and after a win or a draw the board clears and the scores are
 * kept.
 */
package com.peldaria.golhisarmobiluygulamasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 18: the game, played by tapping its cells. */
@RunWith(RobolectricTestRunner.class)
public class TicTacToeTest {

    /**
     * board compares cell text with FIRE only, so any other non-empty text prints as W.
     */
    public static final String FIRE = "\uD83D\uDD25", WATER = "\uD83D\uDCA7";
    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh activity
     * with zero scores.
     */
    public ActivityController<Tic_Tac_Toe_Game> game = Robolectric.buildActivity(Tic_Tac_Toe_Game.class).setup();

    public Button cell(String rowColumn) {
        Tic_Tac_Toe_Game page = game.get();
        // A code outside 00–22 finds no identifier (0), so findViewById returns null and the tap
        // throws.
        return page.findViewById(page.getResources().getIdentifier("button_" + rowColumn, "id", page.getPackageName()));
    }

    /** Taps the cells in turn, e.g. "00 10 01". */
    public void play(String cells) {
        // Codes must be separated by single spaces; a double space yields an empty code and the
        // lookup "button_" fails.
        for (String c : cells.split(" ")) {
            cell(c).performClick();
        }
    }

    /** The two score labels and the nine cells, as shown. */
    public String board() {
        StringBuilder shown = new StringBuilder()
                .append(((TextView) game.get().findViewById(R.id.text_view_p1)).getText()).append('|')
                .append(((TextView) game.get().findViewById(R.id.text_view_p2)).getText()).append('|');
        // Row-major order, so the nine characters read 00, 01, 02, then 10, 11, 12, then 20, 21,
        // 22.
        for (String c : "00 01 02 10 11 12 20 21 22".split(" ")) {
            shown.append(cell(c).getText().length() == 0 ? "." : cell(c).getText().equals(FIRE) ? "F" : "W");
        }
        return shown.toString();
    }

    public String toast(int id) {
        return game.get().getString(id);
    }

    @Test
    public void aRowScoresForTheMoverAndClearsTheBoard() {
        // Fire takes 00 and 01 and Water takes 10 and 11; before any win the labels show no
        // number.
        play("00 10 01 11");
        assertEquals("Ateş: |Su: |FF.WW....", board());
        // 02 completes Fire's top row: the win toast appears, the board clears, and the score
        // becomes 1–0.
        play("02");
        assertEquals(toast(R.string.ates_kazandi), ShadowToast.getTextOfLatestToast());
        assertEquals("Ateş: 1|Su: 0|.........", board());
    }

    @Test
    public void columnsAndDiagonalsWinForWhoeverMoved() {
        // Each row holds the moves, the expected labels and the winner's mark, and scores build up
        // from one game to the next. In the first game Fire plays 01, 02, 21 and Water plays 00,
        // 10, 20, so Water wins column 0 and the score is 0–1.
        String[][] games = {{"01 00 02 10 21 20", "Ateş: 0|Su: 1", "W"}, {"01 00 11 02 21", "Ateş: 1|Su: 1", "F"},
                {"00 02 10 12 21 22", "Ateş: 1|Su: 2", "W"}, {"10 00 11 01 12", "Ateş: 2|Su: 2", "F"},
                {"00 20 01 21 12 22", "Ateş: 2|Su: 3", "W"}, {"00 01 11 02 22", "Ateş: 3|Su: 3", "F"},
                {"00 02 01 11 10 20", "Ateş: 3|Su: 4", "W"}};
        for (String[] g : games) {
            play(g[0]);
            // The move list is the failure message, so a failure names the game.
            assertEquals(g[0], g[1] + "|.........", board());
            assertEquals(g[0], toast(g[2].equals("F") ? R.string.ates_kazandi : R.string.su_kazandi),
                    ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void nineMovesWithoutALineAreADrawAndTakenCellsIgnoreTaps() {
        play("00 10 01 11 02");
        // Eight alternating moves fill every cell but 22; the last 00 hits a taken cell, is
        // ignored, and leaves Fire to move.
        play("00 01 02 11 10 12 21 20 00");
        assertEquals("Ateş: 1|Su: 0|FWFFWWWF.", board());
        // Fire's 22 fills the ninth cell without a line: the draw toast appears, the board clears,
        // and the scores stay 1–0.
        play("22");
        assertEquals(toast(R.string.beraberlik_durumu), ShadowToast.getTextOfLatestToast());
        assertEquals("Ateş: 1|Su: 0|.........", board());
    }

    @Test
    public void resetZeroesBothScores() {
        // Fire wins the first round along row 0. The second round, F00 W10 F01 W11 F22 W12, goes
        // to Water along row 1, and the final 00 is Fire's opening move.
        play("00 10 01 11 02 00 10 01 11 22 12 00");
        assertEquals("Ateş: 1|Su: 1|F........", board());
        game.get().findViewById(R.id.button_reset).performClick();
        assertEquals("Ateş: 0|Su: 0|.........", board());
        // After the reset, 11 shows F, so the next move is Fire's again.
        play("11");
        assertEquals("Ateş: 0|Su: 0|....F....", board());
    }

    @Test
    public void infoDialogExplainsTheGameAndCloses() {
        game.get().findViewById(R.id.button_info).performClick();
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(toast(R.string.ates_su_oyunu_info_baslik),
                ((TextView) info.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(toast(R.string.ates_su_oyunu_info),
                ((TextView) info.findViewById(android.R.id.message)).getText().toString());
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog is dismissed through the main looper, so isShowing is false only after this
        // idle.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(info.isShowing());
    }

    @Test
    public void scoresAndTurnSurviveRecreation() {
        // This reaches 1–1 as in resetZeroesBothScores, then F00 and W01, so Fire moves next.
        play("00 10 01 11 02 00 10 01 11 22 12 00 01");
        // recreate destroys and rebuilds the activity; the board, both scores and whose turn it is
        // must all come back.
        game.recreate();
        assertEquals("Ateş: 1|Su: 1|FW.......", board());
        // 02 shows F, which proves the turn came through recreation.
        play("02");
        assertEquals("Ateş: 1|Su: 1|FWF......", board());
        // W11 F10 W12 F21 W20 F22 fill the board with no line for either side, which is a draw.
        play("11 10 12 21 20 22");
        assertEquals(toast(R.string.beraberlik_durumu), ShadowToast.getTextOfLatestToast());
        // Fire opens again after the draw, and W12 completes Water's row 1, making it 1–2.
        play("00 10 01 11 22 12");
        assertEquals("Ateş: 1|Su: 2|.........", board());
    }
}
