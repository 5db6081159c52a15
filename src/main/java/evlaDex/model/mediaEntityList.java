/*
 * Extends MediaEntity with an observable list of MediaEntity objects, so one object carries track
 * fields and a list at once.
 */
package evlaDex.model;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

public class mediaEntityList extends MediaEntity {
    private static final long serialVersionUID = 1L;
    
    private ObservableList<MediaEntity> mediaEntityList = FXCollections.observableArrayList();

	public ObservableList<MediaEntity> getMediaEntityList() {
		return mediaEntityList;
	}

	/**
	 * Replaces the list reference, so listeners attached to the old list do not see changes made
	 * to the new one.
	 */
	public void setMediaEntityList(ObservableList<MediaEntity> mediaEntityList1) {
		mediaEntityList = mediaEntityList1;
	}    
    
}
