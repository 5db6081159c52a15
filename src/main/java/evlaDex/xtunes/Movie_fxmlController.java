/*
 * Controller for a video view that shows the media player held in PrimaryController.mediaplayer.
 * It lets the user play or pause that player and switch between a fixed 900 by 500 view and a
 * maximized one. initialize loads the play and pause icons, sets up the size and play buttons,
 * picks the play button's look from the player's current status and attaches the player to
 * mp4View. mplay later toggles that same shared player, so the play state lives in the player
 * itself, while the expanded state lives in the static is_Expansion. Tooltip texts come from MBank
 * arrays indexed by intregion0 and passed through WinMacFile.UtfFromSjis together with intregion.
 */
package evlaDex.xtunes;

import gl.MBank;
import gl.PBank;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Cursor;
import javafx.scene.control.Button;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.BorderPane;
import javafx.scene.media.MediaPlayer;
import javafx.scene.media.MediaView;
import javafx.stage.Stage;

import jp.belladex.uenda.Msgf1;
import jp.belladex.uenda.MyTitle;
import jp.belladex.uenda.WinMacFile;

import evlaDex.Jersey.MySQLsearch;

public class Movie_fxmlController extends AnchorPane implements Initializable {
	private String email = "";
	@FXML
	public Button paneSize;
	@FXML
	public Button btnPlay;
	@FXML
	public MediaView mp4View;
	@FXML
	public BorderPane mp4Pane;


    /**
     * Loaded in initialize; mplay and iconSet put these images on the button, so they are meant to
     * run after initialize, once these are no longer null.
     */
    private Image icon_pause;
    private Image icon_play;

    public static boolean alivef = true;
    public static String homeServerW = null;
    /**
     * Static, so the expanded or restored state is shared by every instance and carries over to
     * the next view built from this controller; the size button handler flips it on each single
     * primary click.
     */
    private static boolean is_Expansion = false;

	public static final String JAPANESE = "ja-JP";

	public static final Integer JP = 0;
	public static final Integer ENG = 1;
	public static final Integer MAC = 2;
	
	/**
	 * intregion is passed as the second argument of UtfFromSjis, while intregion0 picks the entry
	 * in the MBank message arrays; both start at JP, which is 0, with ENG 1 and MAC 2.
	 */
	public static Integer intregion = JP;
	public static Integer intregion0 = JP;
	
	//------------------------------------
	// 主なフィールド動画再生
	//------------------
	MediaPlayer mediaplayer = null;
	@FXML
	public BorderPane mp4Pane2;
	@FXML
	public MediaView mp4View2;

	//------------------------------------
	// 主なクラスFlag
	//------------------
	private Stage thisStage = null;
	
	//------------------------------------
	// 主なクラス
	//------------------
	public static Msgf1 mf1 = new Msgf1();
    WinMacFile wmf = new WinMacFile();
    MySQLsearch sh = new MySQLsearch();
    MyTitle myTitle = new MyTitle(MyApp.ProgramName);
    MBank mbank = new MBank();
    PBank pbank = new PBank();


  
	//-----------------------------------------------------------
	// Stage that is maximized or restored by the size button.
	//-----------------------------------------------------------
	public void setThisStage(Stage stage) {
		// Without a stage the size button still refits mp4View but cannot maximize or restore the
		// window.
		thisStage = stage;
	}
	//-----------------------------------------------------------
	// player media
	//-----------------------------------------------------------
	@FXML
	public void mplay() {
		// play video
		if (PrimaryController.mediaplayer != null) {
			// 一時停止中
			if (PrimaryController.mediaplayer.getStatus() == MediaPlayer.Status.PAUSED) {
				// PAUSED, STOPPED and READY all start playback and switch the button to the pause icon.
				// PLAYING pauses. Any other status only changes the tooltip and leaves the graphic
				// as it is.
				PrimaryController.mediaplayer.play();
				btnPlay.setGraphic(new ImageView(icon_pause));
				btnPlay.setTooltip(new Tooltip(wmf.UtfFromSjis(mbank.mesbtnPlayPause[intregion0], intregion)));
			} else if (PrimaryController.mediaplayer.getStatus() == MediaPlayer.Status.PLAYING) {
				// Pausing swaps to the play icon and the play tooltip, so the button shows the
				// action the next click will take.
				PrimaryController.mediaplayer.pause();
				btnPlay.setGraphic(new ImageView(icon_play));
				btnPlay.setTooltip(new Tooltip(wmf.UtfFromSjis(mbank.mesbtnPlayPlay[intregion0], intregion)));
			} else if (PrimaryController.mediaplayer.getStatus() == MediaPlayer.Status.STOPPED
					|| PrimaryController.mediaplayer.getStatus() == MediaPlayer.Status.READY) {
				PrimaryController.mediaplayer.play();
				btnPlay.setGraphic(new ImageView(icon_pause));
				btnPlay.setTooltip(new Tooltip(wmf.UtfFromSjis(mbank.mesbtnPlayPause[intregion0], intregion)));
			}
			else {
				// 初期化停止状態
				btnPlay.setTooltip(new Tooltip(wmf.UtfFromSjis(mbank.mesbtnPlayPause[intregion0], intregion)));
			}
		}
	}

    @FXML
    public void playNextSong() {
    }
	
	/**
	 * Puts the button into its idle look, the play icon plus the play tooltip; initialize calls it
	 * first and then overrides the look when the player is already playing.
	 */
	public void iconSet() {
		btnPlay.setGraphic(new ImageView(icon_play));
		btnPlay.setTooltip(new Tooltip(wmf.UtfFromSjis(mbank.mesbtnPlayPlay[intregion0], intregion)));
	}
	
	//--------------------------------------------------------------------------------------------------------------
	// create messages and labels
	//--------------------------------------------------------------------------------------------------------------
	@Override
	public void initialize(URL location, ResourceBundle resources) {
		//-------------------
		// Load the play/pause icons
		//-------------------
		icon_pause = new Image(getClass().getResourceAsStream(PBank.Img_pause));
		icon_play = new Image(getClass().getResourceAsStream(PBank.Img_play));
		//-----
		paneSize.setDisable(false);
		paneSize.setVisible(true);
		paneSize.setText("");
		paneSize.setCursor(Cursor.HAND);
		paneSize.setStyle("-fx-background-color: #baf7f3;");
		// The size button starts with the expansion icon; the click handler swaps between this and
		// the reduction icon as is_Expansion changes.
		paneSize.setGraphic(new ImageView(new Image(getClass().getResourceAsStream(PBank.Img_Expansion))));
		mp4Pane.setVisible(true);
		mp4View.setVisible(true);
		//******************************************************************************

		//------------------------------------
		// Display
		//------------------
		email = PBank.emailfromStatus;
		// Gives the play button a default look before the status check below decides the final
		// one.
		iconSet();
		//------------------
		// Play Buttons
		//------------------
		btnPlay.setDisable(false);
		btnPlay.setText("");
		btnPlay.setCursor(Cursor.HAND);
		// Only a PLAYING player gets the pause icon; any other status, or no player at all, gets
		// the play icon and the play tooltip.
		if (PrimaryController.mediaplayer != null) {
			if (PrimaryController.mediaplayer.getStatus() == MediaPlayer.Status.PLAYING) {
				btnPlay.setGraphic(new ImageView(icon_pause));
				btnPlay.setTooltip(new Tooltip(wmf.UtfFromSjis(mbank.mesbtnPlayPause[intregion0], intregion)));
			} else {
				btnPlay.setGraphic(new ImageView(icon_play));
				btnPlay.setTooltip(new Tooltip(wmf.UtfFromSjis(mbank.mesbtnPlayPlay[intregion0], intregion)));
			}
		} else {
			btnPlay.setGraphic(new ImageView(icon_play));
			btnPlay.setTooltip(new Tooltip(wmf.UtfFromSjis(mbank.mesbtnPlayPlay[intregion0], intregion)));
		} 
		// Only primary-button events with a click count of 1 toggle the size, so the second click
		// of a double-click (count 2) is ignored and a double-click toggles once.
		paneSize.setOnMouseClicked(event -> {
			// 左クリックの場合
			if (event.getButton().equals(MouseButton.PRIMARY)) {
				if (event.getClickCount() == 1) {
					if (is_Expansion == true) {
						// Restoring returns the view to a fixed 900 by 500 fit size, then
						// un-maximizes the stage when one was set.
						mp4View.setFitWidth(900d);
						mp4View.setFitHeight(500d);
						if (thisStage != null)
							thisStage.setMaximized(false);
						is_Expansion = false;
						paneSize.setGraphic(new ImageView(new Image(getClass().getResourceAsStream(PBank.Img_Expansion))));
					} else {
						// Expanding fits the view to mp4Pane's maximum width and height before
						// maximizing the stage.
						mp4View.setFitWidth(mp4Pane.getMaxWidth());
						mp4View.setFitHeight(mp4Pane.getMaxHeight());
						if (thisStage != null)
							thisStage.setMaximized(true);
						is_Expansion = true;
						paneSize.setGraphic(new ImageView(new Image(getClass().getResourceAsStream(PBank.Img_Reduction))));
					}
					// Runs after either branch so the view is laid out again with its new fit
					// size.
					mp4View.autosize();
				}
			}
		});

		//------------------
		// Play Video
		//------------------
		if (PrimaryController.mediaplayer != null) {
				mp4Pane.setVisible(true);
				mp4View.setVisible(true);
				// The view only shows video when the shared player already exists at load time;
				// with no player the view stays empty and mplay does nothing.
				mp4View.setMediaPlayer(PrimaryController.mediaplayer);
		}
	}
}
