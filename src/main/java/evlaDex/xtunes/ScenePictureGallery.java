/*
 * Utility window for the picture gallery. Constructing it loads ScenePictureGallery.fxml into a
 * 300 by 300 scene, sets a region-dependent title and an icon, and shows the window at once.
 * Closing through the window's close control is refused: the request is consumed, the title
 * changes to the exit message and a sound plays. Each new instance replaces the static instance
 * and stage9 references.
 */
package evlaDex.xtunes;

import gl.MBank;
import gl.PBank;

import java.io.IOException;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.stage.WindowEvent;

import jp.belladex.uenda.PlayWav;

/**
 * Stage showing the picture gallery.
 */
public class ScenePictureGallery extends Stage {
	//---------------------------------------------------------------------------------
    // Inner Class Data
    //---------------------
    public static ScenePictureGallery instance;

    //---------------------------------------------------------------------------------
    // member part
    //---------------------
    public static boolean alivef = true;
    
    //---------------------------------------------------------------------------------
    // Stage getInstance
    //---------------------
    public static Stage stage9 = null;

	//-----------------------------------------------------------
    // MyBank
    //-----------------------------------------------------------
	public static String Img_favicon 		= "/images/ICON-00.jpg";

	/**
	 * Indexed by PBank.intregion0, so that value must be 0, 1 or 2 here.
	 */
	private static String str_page1Name[]  = new String[]{
			"画像描画", "image drawing","图像绘制"
	};

	//---------------------
	// PlayWav
	//---------------------
	PlayWav   snd        = new PlayWav();
	MBank mbank = new MBank();
	//******************************************************************
    //******************************************************************
	public ScenePictureGallery(Stage primaryStage) {
			super();
			//---------------------
			/// Inner class setting
			//---------------------
	        instance = this;
	        stage9    = this;
	        //---------------------
	        // Closing is refused: show the exit message and play a sound
	        //---------------------
	        setOnCloseRequest((WindowEvent event)  -> {
				// Consuming the event keeps the window open.
				event.consume();
				setTitle(MBank.mesExitOp[PBank.intregion0]);
		        // play Sound
				snd.playWav("/media/chord.wav");
			});
			  
	        //-----------------
	        // Create the Scene
	        //-----------------
			String defaultTemplate = "/evlaDex/xtunes/" + "ScenePictureGallery" + ".fxml";
			FXMLLoader loader = new FXMLLoader(getClass().getResource(defaultTemplate));
			Parent root = null;
	        try {
	            // On an IOException the stack trace is printed and root stays null, which the
	            // Scene constructor below does not accept.
	            root = loader.load();
	        } catch (IOException e) { e.printStackTrace(); }

	        //-----------------
	        //  Width 300 x Height 300
	        //-----------------
			Scene scene = new Scene(root, 300, 300);
	        // Style and title are set before show() at the end, since initStyle cannot be changed
	        // once a stage has been shown.
	        this.setScene(scene);
	        //---------------------
			// MUST
			//----------------------------------------------------------------
			initStyle(StageStyle.UTILITY);
			setTitle(str_page1Name[PBank.intregion0]);
			getIcons().add(new Image(getClass().getResource(Img_favicon).toExternalForm()));
			//----------------------------------------------------------------
			//---------------------
			// Inner class setting
			//---------------------
	        stage9 = this;
	        //----------------------------------------------------------------------------
	        // Show the stage
	        //----------------------------------------------------------------------------
	        this.show();
	}

}
