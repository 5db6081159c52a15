/*
 * Controller for the gallery view. Once FXML injection is done, initialize records the instance
 * statically, binds imageView's fit size to parentPane so the picture scales with the window while
 * keeping its aspect ratio, and shows PrimaryController.resizableImage.
 */
package evlaDex.xtunes;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.image.ImageView;
import javafx.scene.layout.AnchorPane;

import jp.belladex.uenda.Msgf1;
import jp.belladex.uenda.MyLocalDateTime;

/**
 * Controller.
 */
public class ScenePictureGalleryController extends AnchorPane implements Initializable {
	//---------------------------------------------------------------------------------
    // Inner Class Data
    //---------------------
    public static ScenePictureGalleryController instance;

    //---------------------------------------------------------------------------------
    // member part
    //---------------------
    public static boolean alivef = true;
    public boolean  iAmHear         = false;
    
    //---------------------------------------------------------------------------------
    // Phy Layout
    //---------------------
    @FXML
    public AnchorPane parentPane;
	@FXML
	public ImageView imageView;

	//------------
	// util class
	//------------
	public static Msgf1 mf1 = new Msgf1();
	MyLocalDateTime MLocalDateTime = new MyLocalDateTime();

	//******************************************************************
    //******************************************************************
	public ScenePictureGalleryController() {

	  // FXMLLoader injects @FXML fields only after construction, so when it creates this
	  // controller imageView is still null here and the image is set in initialize instead.
	  if(imageView!=null) {
		  imageView.setImage(PrimaryController.resizableImage);
	  }
	}
	//******************************************************************
	//       Initialize
	//******************************************************************
	@Override
	public void initialize(URL location, ResourceBundle resources) {
		//---------------------
		/// Inner class setting
		//---------------------
		instance       = this;
		
		iAmHear        = true;
		// setInitialValue uses imageView and parentPane directly, so both must be injected from
		// the FXML before this call.
		setInitialValue();
		if(imageView!=null) {
			imageView.setImage(PrimaryController.resizableImage);
		} else {
			imageView.setVisible(true);
		}
	}
	//******************************************************************
	// private : set init imageView
	//******************************************************************
	//-----------------
	// Main for imageView
	//-----------------
    private void setInitialValue() {
		//----------------------
		// Fit the image to the parent pane, keeping its ratio
		//----------------------
    	imageView.setVisible(true);
    	// The bound fit sizes follow parentPane on every resize, and while bound they cannot be
    	// set directly.
    	imageView.fitWidthProperty().bind(parentPane.widthProperty());
    	imageView.fitHeightProperty().bind(parentPane.heightProperty());
    	// With the ratio kept, the image fits inside both limits, e.g. a 600 by 300 image in a 300
    	// by 300 pane is shown at 300 by 150.
    	imageView.setPreserveRatio(true);
    }
}
