/*
 * Runs a two-player tic-tac-toe game on a 3x3 grid of buttons and keeps a running score for each
 * player. Every grid tap goes to onClick, which places the current player's symbol, reads the
 * board from the button texts and checks rows, columns and diagonals. A win adds a point, updates
 * the labels and clears the board through resetBoard, and a ninth move with no win is a draw. The
 * reset button sets both scores to zero, and onSaveInstanceState and onRestoreInstanceState carry
 * the counters and the turn across activity recreation.
 */
package com.peldaria.golhisarmobiluygulamasi;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;

public class Tic_Tac_Toe_Game extends AppCompatActivity implements View.OnClickListener {

    public TextView textViewPlayer1;
    public TextView textViewPlayer2;

    /**
     * Indexed [row][column]. The button texts are the only record of the board, and an empty text
     * means a free cell.
     */
    public Button[][] buttons = new Button[3][3];
    public Button buttonInfo;

    /**
     * True while player 1 is to move; resetBoard sets it back to true, so player 1 opens every new
     * board.
     */
    public boolean player1Turn = true;

    /**
     * Number of symbols placed on the current board; when it reaches 9 with no winner, the game is
     * a draw.
     */
    public int roundCount;
    public int player1Points;
    public int player2Points;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tic__tac__toe__game);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        textViewPlayer1 = findViewById(R.id.text_view_p1);
        textViewPlayer2 = findViewById(R.id.text_view_p2);

        for (int i = 0; i < buttons.length; i++) {
            for (int j = 0; j < buttons[i].length; j++) {
                // Layout ids follow the pattern button_<row><column>, so i=1, j=2 looks up
                // "button_12".
                String buttonID = "button_" + i + j;
                int resID = getResources().getIdentifier(buttonID,"id", getPackageName());
                buttons[i][j] = findViewById(resID);
                // All nine cells share this activity's onClick.
                buttons[i][j].setOnClickListener(this);
            }
        }

        Button buttonReset = findViewById(R.id.button_reset);
        buttonReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both scores as well as the board, unlike the automatic reset after a win
                // or draw, which keeps the scores.
                player1Points = 0;
                player2Points = 0;
                updateScores();
                resetBoard();
            }
        });

        buttonInfo = findViewById(R.id.button_info);
        buttonInfo.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               AlertDialog.Builder uyari = new AlertDialog.Builder(Tic_Tac_Toe_Game.this);
               uyari.setIcon(R.mipmap.question);
               uyari.setCancelable(true);

               uyari.setTitle(getResources().getString(R.string.ates_su_oyunu_info_baslik));
               uyari.setMessage(getResources().getString(R.string.ates_su_oyunu_info));

               uyari.setPositiveButton(getResources().getString(R.string.anladim), new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       // Only closes the dialog; no game state changes.
                       dialog.cancel();
                   }
                  });

               uyari.create().show();

           }
        });

    }

    @Override
    public void onClick(View v) {
        // A tap on a filled cell is ignored and does not use up the turn.
        if (!((Button)v).getText().toString().equals("")) {
            return;
        }

        ((Button)v).setText(player1Turn ? "\uD83D\uDD25" : "\uD83D\uDCA7");

        // Counted before the win check, so the ninth placed symbol is already included in the draw
        // test below.
        roundCount++;

        // Copies the button texts into a string grid so the checks below compare plain strings.
        String[][] field = new String[3][3];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                field[i][j] = buttons[i][j].getText().toString();
            }
        }

        boolean winnerFound = false;

        for (int i = 0; i < 3; i++) {
            // A row wins when its three texts are equal and not empty; the empty check stops a
            // blank row from counting as a line.
            if (field[i][0].equals(field[i][1]) && field[i][0].equals(field[i][2]) && !field[i][0].equals("")) {
                winnerFound = true;
                break;
            }
        }

        for (int i = 0; i < 3; i++) {
            // The same test per column, with the row index varying.
            if (field[0][i].equals(field[1][i]) && field[0][i].equals(field[2][i]) && !field[0][i].equals("")) {
                winnerFound = true;
                break;
            }
        }

        // The top-left to bottom-right diagonal.
        if (field[0][0].equals(field[1][1]) && field[0][0].equals(field[2][2]) && !field[0][0].equals("")) {
            winnerFound = true;
        }

        // The top-right to bottom-left diagonal.
        if (field[0][2].equals(field[1][1]) && field[0][2].equals(field[2][0]) && !field[0][2].equals("")) {
            winnerFound = true;
        }

        // The turn has not been switched yet, so player1Turn still names the player who just moved
        // and won.
        if (winnerFound) {
            if (player1Turn) {
                player1Points++;
                Toast.makeText(this, getResources().getString(R.string.ates_kazandi), Toast.LENGTH_SHORT).show();
                updateScores();
                resetBoard();
            } else {
                player2Points++;
                Toast.makeText(this, getResources().getString(R.string.su_kazandi), Toast.LENGTH_SHORT).show();
                updateScores();
                resetBoard();
            }
        } else if (roundCount == 9) {
            Toast.makeText(this, getResources().getString(R.string.beraberlik_durumu), Toast.LENGTH_SHORT).show();
            resetBoard();
        } else {
            // The turn passes only when the game goes on; after a win or draw, resetBoard has
            // already given the turn back to player 1.
            player1Turn = !player1Turn;
        }

    }


    @SuppressLint("SetTextI18n")
    public final void updateScores() {
        // Each label is the localized player caption followed directly by the score, for example
        // the caption then "3".
        textViewPlayer1.setText(getResources().getString(R.string.oyuncu_1) + player1Points);
        textViewPlayer2.setText(getResources().getString(R.string.oyuncu_2) + player2Points);
    }

    public final void resetBoard() {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                buttons[i][j].setText("");
            }
        }

        // Starts a fresh board count, so the next draw needs nine new moves.
        roundCount = 0;
        player1Turn = true;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only the counters and the turn flag, under keys matching those read in
        // onRestoreInstanceState.
        outState.putInt("roundCount", roundCount);
        outState.putInt("player1Points", player1Points);
        outState.putInt("player2Points", player2Points);
        outState.putBoolean("player1Turn", player1Turn);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate on recreation, so these values replace the field defaults set there.
        roundCount = savedInstanceState.getInt("roundCount");
        player1Points = savedInstanceState.getInt("player1Points");
        player2Points = savedInstanceState.getInt("player2Points");
        player1Turn = savedInstanceState.getBoolean("player1Turn");
    }

}
